/*
 * Base binding for a video list row. It exposes the status TextView and holds the
 * VideoTaskDetailsBean. The subclass writes that bean in setItem and reads it when it rebinds.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.VideoTaskDetailsBean;

/**
 * One of my videos: its cover, and its state until it is done.
 */
public abstract class ItemVideoWorksBinding extends ViewDataBinding {
  @NonNull
  public final TextView statusText;

  /**
   * This is written only through the subclass's setItem, so every change also marks the row dirty.
   * It stays null until the first set.
   */
  @Bindable
  protected VideoTaskDetailsBean mItem;

  public ItemVideoWorksBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusText = statusText;
  }

  public abstract void setItem(@Nullable VideoTaskDetailsBean item);

  @Nullable
  public VideoTaskDetailsBean getItem() {
    return mItem;
  }
}
