/*
 * Base binding for a dialog that has a close image, a code EditText and a confirm TextView. It
 * declares no bindable variables, so callers only read the three view fields.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Device-bound code dialog: code input, confirm and close, handled in code.
 */
public abstract class JhmDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closeButton;

  @NonNull
  public final android.widget.EditText inputCode;

  @NonNull
  public final android.widget.TextView confirmButton;

  /**
   * The subclass supplies the three views from slots 1 to 3 of its mapped array. The base
   * constructor stores them without checks.
   */
  protected JhmDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView closeButton, android.widget.EditText inputCode, android.widget.TextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.inputCode = inputCode;
    this.confirmButton = confirmButton;
  }
}
