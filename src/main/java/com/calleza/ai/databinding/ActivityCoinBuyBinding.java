/*
 * Exposes the credit purchase screen's package list and two radio buttons as final fields. It also
 * holds the click proxy that the subclass reads when back or buy is tapped; getClick returns the
 * current proxy, which may be null.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Credits purchase: back, packages grid, pay method and buy button.
 */
public abstract class ActivityCoinBuyBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCoin;

  @NonNull
  public final android.widget.RadioButton cbWxPay;

  @NonNull
  public final android.widget.RadioButton cbAliPay;

  @Bindable
  protected com.melrodor.ai.ui.vip.CoinBuyActivity.ClickProxy mClick;

  /**
   * The three views come from slots 3 to 5 of the subclass's bindings array, found by view id.
   */
  protected ActivityCoinBuyBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvCoin, android.widget.RadioButton cbWxPay, android.widget.RadioButton cbAliPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCoin = rvCoin;
    this.cbWxPay = cbWxPay;
    this.cbAliPay = cbAliPay;
  }

  public abstract void setClick(@Nullable com.melrodor.ai.ui.vip.CoinBuyActivity.ClickProxy click);

  @Nullable
  public com.melrodor.ai.ui.vip.CoinBuyActivity.ClickProxy getClick() {
    return mClick;
  }
}
