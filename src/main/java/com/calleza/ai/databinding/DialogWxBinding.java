/*
 * Declares a dialog binding with one EditText field and two bindable variables, a click proxy and
 * a view model. The getters return the stored fields. The setters are abstract, so the
 * implementation can set its dirty bit and schedule a rebind when either value changes.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Customer service and activation code dialog: close, contact service, code input and submit.
 */
public abstract class DialogWxBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etCdk;

  /**
   * The implementation reads this at click time, so replacing it takes effect without attaching
   * listeners again.
   */
  @Bindable
  protected com.melrodor.ai.dialog.WxDialog.ClickProxy mClick;

  @Bindable
  protected com.melrodor.ai.dialog.WxDialogViewModel mVm;

  protected DialogWxBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etCdk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCdk = etCdk;
  }

  /**
   * Implementations set mClick, notify observers of the click property and request a rebind.
   */
  public abstract void setClick(@Nullable com.melrodor.ai.dialog.WxDialog.ClickProxy click);

  @Nullable
  public com.melrodor.ai.dialog.WxDialog.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable com.melrodor.ai.dialog.WxDialogViewModel vm);

  @Nullable
  public com.melrodor.ai.dialog.WxDialogViewModel getVm() {
    return mVm;
  }
}
