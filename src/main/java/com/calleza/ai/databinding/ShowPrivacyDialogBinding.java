/*
 * Exposes three TextView fields, each assigned once from an argument that the subclass takes out
 * of its mapped slots 1 to 3. No variable or expression is declared, so callers set the text and
 * the click handling on these views directly.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Privacy / tips dialog: the message and its two buttons, all set from code.
 */
public abstract class ShowPrivacyDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView okBtn;

  public ShowPrivacyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text, TextView cancelBtn, TextView okBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
    this.cancelBtn = cancelBtn;
    this.okBtn = okBtn;
  }
}
