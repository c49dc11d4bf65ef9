/*
 * Abstract data-binding holder for one credit record row that keeps the bound CreditBean in mItem;
 * the Impl subclass implements setItem and writes the title, creation time and credit amount.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.CreditBean;

/**
 * One credit record: its title, time and credits.
 */
public abstract class ItemCreditHistoryBinding extends ViewDataBinding {
  @Bindable
  protected CreditBean mItem;

  public ItemCreditHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable CreditBean item);

  @Nullable
  public CreditBean getItem() {
    return mItem;
  }
}
