/*
 * Gives final, typed access to a title TextView, an EditText for input and two TextView buttons of
 * one dialog layout. All four are set once by the constructor from views its subclass looked up.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Asks for a video title.
 */
public abstract class DialogVideoTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView okBtn;

  /**
   * Order matches slots 1 to 4 of the implementation's lookup.
   */
  public DialogVideoTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, EditText inputEdit, TextView cancelBtn, TextView okBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.inputEdit = inputEdit;
    this.cancelBtn = cancelBtn;
    this.okBtn = okBtn;
  }
}
