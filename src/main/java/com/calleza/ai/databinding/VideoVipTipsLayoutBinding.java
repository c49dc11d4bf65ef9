/*
 * Abstract binding for the VIP retention offer. It holds the icon, buy button and tips views
 * handed in by the subclass constructor, plus a tipsTitle string that only the subclass's
 * setTipsTitle writes and binds. getTipsTitle returns the last stored value, which is null before
 * any set.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * VIP retention offer: its price, agreement text, buy button and the close icon shown late.
 */
public abstract class VideoVipTipsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iconView;

  @NonNull
  public final android.widget.TextView buyBtn;

  @NonNull
  public final android.widget.TextView vipTipsTv;

  @Bindable
  protected String mTipsTitle;

  protected VideoVipTipsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView iconView, android.widget.TextView buyBtn, android.widget.TextView vipTipsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.buyBtn = buyBtn;
    this.vipTipsTv = vipTipsTv;
  }

  public abstract void setTipsTitle(@Nullable String tipsTitle);

  @Nullable
  public String getTipsTitle() {
    return mTipsTitle;
  }
}
