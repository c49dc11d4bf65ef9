/*
 * Holds the activation code page's back icon, content container, code input and submit button for
 * activity code. No variables or observables are bound.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Activation code page: back, code input and submit, all handled in code.
 */
public abstract class ActivityCdkBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.LinearLayout layoutContent;

  @NonNull
  public final android.widget.EditText etCdk;

  @NonNull
  public final android.widget.TextView tvSubmit;

  /**
   * Views come in from the implementation's bindings array in slot order 1 to 4, and are kept in
   * final fields for the page to wire up.
   */
  protected ActivityCdkBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, android.widget.LinearLayout layoutContent, android.widget.EditText etCdk, android.widget.TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
    this.etCdk = etCdk;
    this.tvSubmit = tvSubmit;
  }
}
