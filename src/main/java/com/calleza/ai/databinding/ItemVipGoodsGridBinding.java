/*
 * Base binding for a goods grid cell. It keeps the GoodsDataState that the subclass's setData
 * writes and its rebind reads.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A VIP goods cell: name and price.
 */
public abstract class ItemVipGoodsGridBinding extends ViewDataBinding {
  /**
   * Assignments come only from setData. The value is null before the first call.
   */
  @Bindable
  protected com.norbevex.basal.model.GoodsDataState mData;

  protected ItemVipGoodsGridBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable com.norbevex.basal.model.GoodsDataState data);

  @Nullable
  public com.norbevex.basal.model.GoodsDataState getData() {
    return mData;
  }
}
