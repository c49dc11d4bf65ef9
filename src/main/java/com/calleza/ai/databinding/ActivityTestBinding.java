package com.calleza.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Device test screen: a button and the user agent, Android id and IP texts it fills.
 */
public abstract class ActivityTestBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnTest;

  @NonNull
  public final TextView tvAndroidId;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvUa;

  public ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnTest, TextView tvAndroidId, TextView tvIp, TextView tvUa) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTest = btnTest;
    this.tvAndroidId = tvAndroidId;
    this.tvIp = tvIp;
    this.tvUa = tvUa;
  }
}
