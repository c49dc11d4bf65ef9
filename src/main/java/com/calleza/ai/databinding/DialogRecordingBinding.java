/*
 * Exposes the start, cancel and confirm labels of the recording dialog. The subclass locates the
 * three views, and the constructor stores each once. The recording itself and the button listeners
 * are left to the callers of these fields.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Voice recording dialog buttons.
 */
public abstract class DialogRecordingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnStart;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  public DialogRecordingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnStart, TextView btnCancel, TextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }
}
