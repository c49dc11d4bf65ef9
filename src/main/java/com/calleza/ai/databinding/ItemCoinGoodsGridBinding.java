/*
 * Abstract data-binding holder for a credits package cell that keeps the bound CoinGoodsBean in
 * mData; the Impl subclass supplies setData and turns the bean into text.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A credits package cell: name and price.
 */
public abstract class ItemCoinGoodsGridBinding extends ViewDataBinding {
  @Bindable
  protected com.norbevex.basal.model.CoinGoodsBean mData;

  protected ItemCoinGoodsGridBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable com.norbevex.basal.model.CoinGoodsBean data);

  /**
   * Returns the last bean given to setData, or null before the first call.
   */
  @Nullable
  public com.norbevex.basal.model.CoinGoodsBean getData() {
    return mData;
  }
}
