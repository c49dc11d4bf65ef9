package com.calleza.ai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the splash layout, which has no views the code reads.
 */
public abstract class SplashActivityBinding extends ViewDataBinding {
  public SplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
