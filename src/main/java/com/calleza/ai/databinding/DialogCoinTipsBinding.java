/*
 * Exposes the close icon and the confirm label of the low-credit dialog. The subclass locates both
 * views, and the constructor stores them once alongside the base class's root.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Not enough credits: close or go to recharge.
 */
public abstract class DialogCoinTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView okBtn;

  public DialogCoinTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeBtn, TextView okBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.okBtn = okBtn;
  }
}
