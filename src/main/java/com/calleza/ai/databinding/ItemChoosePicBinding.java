package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.DrawTaskDetailsBean;

/**
 * A drawing to pick for the video; the row itself shows the selection.
 */
public abstract class ItemChoosePicBinding extends ViewDataBinding {
  @Bindable
  protected DrawTaskDetailsBean mItem;

  public ItemChoosePicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable DrawTaskDetailsBean item);
}
