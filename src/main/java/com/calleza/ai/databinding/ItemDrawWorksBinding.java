/*
 * Carries the DrawTaskDetailsBean for one of the user's drawings; the subclass derives the picture
 * and state text from it.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.DrawTaskDetailsBean;

/**
 * One of my drawings: its picture, and its state until it is done.
 */
public abstract class ItemDrawWorksBinding extends ViewDataBinding {
  @Bindable
  protected DrawTaskDetailsBean mItem;

  public ItemDrawWorksBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, which also derives the state text from the task's status.
   */
  public abstract void setItem(@Nullable DrawTaskDetailsBean item);

  @Nullable
  public DrawTaskDetailsBean getItem() {
    return mItem;
  }
}
