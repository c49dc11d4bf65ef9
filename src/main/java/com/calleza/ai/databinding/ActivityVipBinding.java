/*
 * Declares the views and bindable variables of the list-style VIP layout, with the binding logic
 * in a subclass. It stores the view model, the click proxy and the comment adapter, and each
 * getter returns the value last set. The two pay-method radio buttons and the goods RecyclerView
 * are public, so the caller can drive them directly.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The list-style VIP page: countdown, goods list, pay method, buy button, agreement and comments.
 */
public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RadioButton rbWxPay;

  @NonNull
  public final android.widget.RadioButton rbAliPay;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvVipGoods;

  @Bindable
  protected com.melrodor.ai.ui.vip.VipViewModel mVm;

  @Bindable
  protected com.melrodor.ai.ui.vip.VipActivity.ClickProxy mClick;

  @Bindable
  protected com.melrodor.ai.adapter.VipCommentAdapter mAdapter;

  /**
   * The subclass passes 2 as _localFieldCount, one slot each for the countdown State and the
   * comments State.
   */
  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RadioButton rbWxPay, android.widget.RadioButton rbAliPay, androidx.recyclerview.widget.RecyclerView rvVipGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbWxPay = rbWxPay;
    this.rbAliPay = rbAliPay;
    this.rvVipGoods = rvVipGoods;
  }

  public abstract void setVm(@Nullable com.melrodor.ai.ui.vip.VipViewModel vm);

  /**
   * Returns the stored field, which is null until setVm has run.
   */
  @Nullable
  public com.melrodor.ai.ui.vip.VipViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.melrodor.ai.ui.vip.VipActivity.ClickProxy click);

  @Nullable
  public com.melrodor.ai.ui.vip.VipActivity.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setAdapter(@Nullable com.melrodor.ai.adapter.VipCommentAdapter adapter);

  @Nullable
  public com.melrodor.ai.adapter.VipCommentAdapter getAdapter() {
    return mAdapter;
  }
}
