package com.calleza.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.ui.mine.SettingActivity;

/**
 * Settings: one row per click-proxy action; the activation and account-deletion rows are shown per
 * channel from code; versionStr is the version shown.
 */
public abstract class SettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView cdkChannelView;

  @NonNull
  public final TextView huaweiChannelView;

  @Bindable
  protected SettingActivity.ClickProxy mClick;

  @Bindable
  protected String mVersionStr;

  public SettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cdkChannelView, TextView huaweiChannelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdkChannelView = cdkChannelView;
    this.huaweiChannelView = huaweiChannelView;
  }

  public abstract void setClick(@Nullable SettingActivity.ClickProxy click);

  public abstract void setVersionStr(@Nullable String versionStr);
}
