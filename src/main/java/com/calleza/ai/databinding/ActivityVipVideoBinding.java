/*
 * Exposes the VIP page's four id-found views (two pay-method radio buttons, a goods list and a
 * video view) and holds three bindable variables: view model, click proxy and comment adapter. The
 * subclass implements the setters, which store the value, mark it dirty and schedule a rebind. The
 * getters only return the stored field, which stays null until a setter runs.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The VIP page over a looping video: countdown, goods grid, pay method, buy, credits link, comments.
 */
public abstract class ActivityVipVideoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RadioButton cbWxPay;

  @NonNull
  public final android.widget.RadioButton cbAliPay;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvVip;

  @NonNull
  public final android.widget.VideoView videoView;

  @Bindable
  protected com.melrodor.ai.ui.vip.VipVideoViewModel mVm;

  @Bindable
  protected com.melrodor.ai.ui.vip.VipVideoActivity.ClickProxy mClick;

  @Bindable
  protected com.melrodor.ai.adapter.VipCommentAdapter mAdapter;

  /**
   * The four views come from the subclass's mapped-view array. _localFieldCount tells the base
   * class how many observable slots to track, and the implementation passes two.
   */
  protected ActivityVipVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RadioButton cbWxPay, android.widget.RadioButton cbAliPay, androidx.recyclerview.widget.RecyclerView rvVip, android.widget.VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbWxPay = cbWxPay;
    this.cbAliPay = cbAliPay;
    this.rvVip = rvVip;
    this.videoView = videoView;
  }

  public abstract void setVm(@Nullable com.melrodor.ai.ui.vip.VipVideoViewModel vm);

  @Nullable
  public com.melrodor.ai.ui.vip.VipVideoViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.melrodor.ai.ui.vip.VipVideoActivity.ClickProxy click);

  @Nullable
  public com.melrodor.ai.ui.vip.VipVideoActivity.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setAdapter(@Nullable com.melrodor.ai.adapter.VipCommentAdapter adapter);

  @Nullable
  public com.melrodor.ai.adapter.VipCommentAdapter getAdapter() {
    return mAdapter;
  }
}
