package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Title bar included by the phone-binding screen; no views are bound.
 */
public abstract class TitleViewLayoutBinding extends ViewDataBinding {
  public TitleViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
