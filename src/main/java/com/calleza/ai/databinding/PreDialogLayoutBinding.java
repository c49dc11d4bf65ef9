package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Permission explanation shown above the system prompt; no views are bound.
 */
public abstract class PreDialogLayoutBinding extends ViewDataBinding {
  public PreDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
