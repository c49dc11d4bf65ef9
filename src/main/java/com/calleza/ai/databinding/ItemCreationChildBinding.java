/*
 * Abstract data-binding holder for a creation template row that keeps the bound CreationListBean
 * in mData; the Impl subclass implements setData and writes the bean's title and description.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.CreationListBean;

/**
 * A creation template row: title and description of data.
 */
public abstract class ItemCreationChildBinding extends ViewDataBinding {
  @Bindable
  protected CreationListBean mData;

  protected ItemCreationChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Returns null until setData is first called.
   */
  @Nullable
  public CreationListBean getData() {
    return mData;
  }

  public abstract void setData(@Nullable CreationListBean data);
}
