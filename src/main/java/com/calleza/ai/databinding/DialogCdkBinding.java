/*
 * Keeps direct references to three views of the activation code dialog, so callers can reach them
 * without looking them up by id. A subclass finds the views and passes them in. The constructor
 * stores each view once and hands the root and the field count to the base class.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Activation code dialog: close, code input and submit, handled in code.
 */
public abstract class DialogCdkBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.EditText etCdk;

  @NonNull
  public final android.widget.TextView tvSubmit;

  /**
   * Each view argument is kept as given. The int is the number of observed local fields, and it
   * goes straight to the base class.
   */
  protected DialogCdkBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.widget.EditText etCdk, android.widget.TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.etCdk = etCdk;
    this.tvSubmit = tvSubmit;
  }
}
