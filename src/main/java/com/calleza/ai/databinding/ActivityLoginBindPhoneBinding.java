/*
 * Declares the views and bindable variables of the bind-phone login screen, for a subclass to
 * fill. The constructor stores each view, already found by that subclass, in a final field. The
 * click adapter and view model are plain fields that subclass setters assign. titleBar holds the
 * binding of an included title layout rather than a single view.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.ui.video.LoginBindPhoneActivity;
import com.melrodor.ai.ui.view.RoundCornerImageView;
import com.melrodor.ai.ui.web.BindClickAdapter;

public abstract class ActivityLoginBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RoundCornerImageView avatarImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TitleViewLayoutBinding titleBar;

  @NonNull
  public final TextView sendCodeText;

  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final TextView loginButtonText;

  @NonNull
  public final LinearLayout bottomLayout;

  @Bindable
  public BindClickAdapter clickAdapter;

  @Bindable
  public LoginBindPhoneActivity.LoginBindPhoneViewModel viewModel;

  public ActivityLoginBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, RoundCornerImageView avatarImage, TextView titleText,
      TextView subtitleText, EditText phoneInput, EditText codeInput, LinearLayout phoneLayout,
      TitleViewLayoutBinding titleBar, TextView sendCodeText, LinearLayout agreementLayout,
      TextView loginButtonText, LinearLayout bottomLayout) {
    // The field count goes to ViewDataBinding, which sizes its slots for observable fields from
    // it, so it must match the number of fields the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.phoneLayout = phoneLayout;
    this.titleBar = titleBar;
    this.sendCodeText = sendCodeText;
    this.agreementLayout = agreementLayout;
    this.loginButtonText = loginButtonText;
    this.bottomLayout = bottomLayout;
  }
}
