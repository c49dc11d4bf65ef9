/*
 * Exposes the close icon, the title label, the name field and the confirm label of the name
 * dialog. The subclass finds these four views, and the constructor stores each once. Reading the
 * typed name from nameEdit is left to the callers.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Asks for the user's name.
 */
public abstract class DialogInputNameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TextView okBtn;

  public DialogInputNameBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeBtn, TextView titleText, EditText nameEdit, TextView okBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.titleText = titleText;
    this.nameEdit = nameEdit;
    this.okBtn = okBtn;
  }
}
