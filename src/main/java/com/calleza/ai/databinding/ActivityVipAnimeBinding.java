/*
 * Declares the views and bindable variables of a VIP purchase layout, with the binding logic in a
 * subclass. It holds the view model, the click proxy and the comment adapter, each with a getter
 * that returns whatever was last set. It also exposes the two pay-method radio buttons and a
 * RecyclerView for the caller to drive directly.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The VIP page: countdown, goods grid, pay method, buy button, agreement and comments.
 */
public abstract class ActivityVipAnimeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RadioButton cbWxPay;

  @NonNull
  public final android.widget.RadioButton cbAliPay;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvVip;

  @Bindable
  protected com.melrodor.ai.ui.vip.VipAnimeViewModel mVm;

  @Bindable
  protected com.melrodor.ai.ui.vip.VipAnimeActivity.ClickProxy mClick;

  @Bindable
  protected com.melrodor.ai.adapter.VipCommentAdapter mAdapter;

  /**
   * _localFieldCount is the number of States the subclass observes. Here it is 2: the countdown
   * times and the comment list.
   */
  protected ActivityVipAnimeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RadioButton cbWxPay, android.widget.RadioButton cbAliPay, androidx.recyclerview.widget.RecyclerView rvVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbWxPay = cbWxPay;
    this.cbAliPay = cbAliPay;
    this.rvVip = rvVip;
  }

  public abstract void setVm(@Nullable com.melrodor.ai.ui.vip.VipAnimeViewModel vm);

  /**
   * Returns the stored field, which is null until setVm runs.
   */
  @Nullable
  public com.melrodor.ai.ui.vip.VipAnimeViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.melrodor.ai.ui.vip.VipAnimeActivity.ClickProxy click);

  @Nullable
  public com.melrodor.ai.ui.vip.VipAnimeActivity.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setAdapter(@Nullable com.melrodor.ai.adapter.VipCommentAdapter adapter);

  @Nullable
  public com.melrodor.ai.adapter.VipCommentAdapter getAdapter() {
    return mAdapter;
  }
}
