/*
 * Gives typed access to three TextViews of one dialog layout. The fields are final and are set
 * once, by the constructor, from views its subclass looked up.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Customer-service guide; okBtn appears when the countdown ends.
 */
public abstract class DialogServiceGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreeBtn;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView okBtn;

  /**
   * The views must arrive in the order agree, countdown, okay, which matches the implementation's
   * lookup slots 1, 2 and 3.
   */
  public DialogServiceGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView agreeBtn, TextView countdownText, TextView okBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeBtn = agreeBtn;
    this.countdownText = countdownText;
    this.okBtn = okBtn;
  }
}
