/*
 * Exposes the cancel and confirm labels of the tip shown before picking pictures. The subclass
 * locates them, and the constructor stores both once.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Tip shown before picking pictures.
 */
public abstract class DialogPicSelectTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView okBtn;

  public DialogPicSelectTipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelBtn, TextView okBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.okBtn = okBtn;
  }
}
