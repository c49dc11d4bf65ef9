/*
 * Declares the advisor screen's binding: the TextView exposed to code, and the bindable ClickProxy
 * whose back and toQYWx methods the generated click listeners call. The subclass implements
 * setClick and also schedules the rebind.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.ui.consult.ConsultActivity;

/**
 * Advisor page: back, and the breathing add button (tvLookMoreGoods) that opens the advisor's
 * WeChat page.
 */
public abstract class ConsultActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLookMoreGoods;

  @Bindable
  protected ConsultActivity.ClickProxy mClick;

  public ConsultActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLookMoreGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLookMoreGoods = tvLookMoreGoods;
  }

  public abstract void setClick(@Nullable ConsultActivity.ClickProxy click);
}
