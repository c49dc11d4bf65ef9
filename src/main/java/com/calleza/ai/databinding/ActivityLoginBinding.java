/*
 * Holds the views and bindable variables of the phone login screen. The constructor stores
 * thirteen views that a subclass has already located. Five @Bindable fields carry the agreement
 * text, the click proxy, the two text watchers and the view model, which that subclass's setters
 * and binding run use.
 */
package com.calleza.ai.databinding;

import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrodor.ai.ui.login.LoginActivity;
import com.melrodor.ai.ui.login.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final ImageView eyeImage;

  @NonNull
  public final TextView sendCodeText;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final View divider;

  @Bindable
  public SpannableString agreementText;

  @Bindable
  public LoginActivity.ClickProxy clickProxy;

  /**
   * The phone and code inputs each have their own watcher field, so one can be replaced without
   * touching the other; both are null until set.
   */
  @Bindable
  public TextWatcher phoneWatcher;

  @Bindable
  public TextWatcher codeWatcher;

  @Bindable
  public LoginViewModel viewModel;

  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView logoImage, ImageView closeImage,
      ShapeableImageView avatarImage, TextView titleText, TextView subtitleText,
      EditText phoneInput, EditText codeInput, ImageView eyeImage, TextView sendCodeText,
      ConstraintLayout formLayout, ConstraintLayout bottomLayout, View divider) {
    // Java requires the superclass call first, so the count reaches ViewDataBinding before any
    // field is stored. The views are then kept as given, with no null checks here despite the
    // @NonNull marks.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.logoImage = logoImage;
    this.closeImage = closeImage;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.eyeImage = eyeImage;
    this.sendCodeText = sendCodeText;
    this.formLayout = formLayout;
    this.bottomLayout = bottomLayout;
    this.divider = divider;
  }

  @Nullable
  public SpannableString getAgreementText() {
    return agreementText;
  }
}
