/*
 * Base binding that exposes no views or variables; its constructor only passes its arguments on to
 * ViewDataBinding.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Layout with no bound views.
 */
public abstract class ShowCommonDialogBinding extends ViewDataBinding {
  public ShowCommonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
