/*
 * Exposes the script input and the two recorded-state containers as fields. It declares the click
 * proxy and view model as bindable variables, which the implementation's setters store, flag and
 * rebind.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Voice sample recording: the text to read, the running time, start/stop, and reset or use once recorded.
 */
public abstract class ActivityAudioRecordingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etContent;

  @NonNull
  public final android.widget.LinearLayout recordedPanel;

  @NonNull
  public final android.widget.LinearLayout recordedActions;

  /**
   * Protected so the implementation can read it when a click arrives; it is set through setClick.
   */
  @Bindable
  protected com.melrodor.ai.ui.chan.AudioRecordingActivity.ClickProxy mClick;

  @Bindable
  protected com.melrodor.ai.ui.chan.AudioRecordingViewModel mViewModel;

  /**
   * The three views arrive from the implementation's bindings array. The local field count sizes
   * the parent's table of observable listeners.
   */
  protected ActivityAudioRecordingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etContent, android.widget.LinearLayout recordedPanel, android.widget.LinearLayout recordedActions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.recordedPanel = recordedPanel;
    this.recordedActions = recordedActions;
  }

  public abstract void setClick(@Nullable com.melrodor.ai.ui.chan.AudioRecordingActivity.ClickProxy click);

  public abstract void setViewModel(@Nullable com.melrodor.ai.ui.chan.AudioRecordingViewModel viewModel);
}
