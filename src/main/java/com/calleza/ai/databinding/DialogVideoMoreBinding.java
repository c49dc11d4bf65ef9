/*
 * Holds final references to seven TextViews of one dialog layout: two text lines, four option
 * buttons and a close button. The constructor fills them once from the views its subclass mapped.
 * No data variables are declared, so the layout binds nothing to these views itself.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Actions on one lip-sync video: rename, compose, save, delete.
 */
public abstract class DialogVideoMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView option0Btn;

  @NonNull
  public final TextView option1Btn;

  @NonNull
  public final TextView option2Btn;

  @NonNull
  public final TextView option3Btn;

  @NonNull
  public final TextView closeBtn;

  /**
   * Parameters follow lookup slots 1 to 7 of the implementation, in the same order as the fields.
   */
  public DialogVideoMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView timeText, TextView option0Btn, TextView option1Btn, TextView option2Btn, TextView option3Btn, TextView closeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.timeText = timeText;
    this.option0Btn = option0Btn;
    this.option1Btn = option1Btn;
    this.option2Btn = option2Btn;
    this.option3Btn = option3Btn;
    this.closeBtn = closeBtn;
  }
}
