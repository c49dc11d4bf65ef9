/*
 * Declares the binding for a finished-video row; it keeps the video task as a bindable value and
 * relies on a subclass to write the cover, texts and colors into the row.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.VideoTaskTWDetailsBean;

/**
 * One of my product videos: cover, title, state and its action label.
 */
public abstract class ItemMyVideoFinishBinding extends ViewDataBinding {
  /**
   * The task last passed to setItem; null until one is set.
   */
  @Bindable
  protected VideoTaskTWDetailsBean mItem;

  public ItemMyVideoFinishBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable VideoTaskTWDetailsBean item);
}
