/*
 * Binding base for the feedback layout: the constructor takes four views in a fixed order and
 * keeps each in a final field for screen code to use, while ActivityFeedbackBindingImpl pulls them
 * from its bindings array and passes them in.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Feedback screen: the content and contact inputs and the back and submit buttons, used from code.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPhone;

  public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView btnSubmit, EditText etContent, EditText etPhone) {
    // The local-field count goes to the base class, and ActivityFeedbackBindingImpl passes 0
    // because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.etPhone = etPhone;
  }
}
