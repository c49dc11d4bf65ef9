/*
 * Exposes the one TextView of a dialog layout as a final field, set once by the constructor from
 * the view its subclass found.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Upload progress: a spinner and a status line.
 */
public abstract class DialogUploadLoadingBinding extends ViewDataBinding {
  @NonNull
  public final TextView statusText;

  public DialogUploadLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusText = statusText;
  }
}
