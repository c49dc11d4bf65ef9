/*
 * Base binding for a credit-record row that holds one bean. The subclass's setData stores it and
 * schedules the row's three texts to be rewritten, and getData hands back the last bean stored.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A credit record row.
 */
public abstract class ItemChanCoinRecordBinding extends ViewDataBinding {
  @Bindable
  protected com.norbevex.basal.model.CoinRecordBean mData;

  protected ItemChanCoinRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable com.norbevex.basal.model.CoinRecordBean data);

  @Nullable
  public com.norbevex.basal.model.CoinRecordBean getData() {
    return mData;
  }
}
