/*
 * Abstract base for the picture tab text binding; it only passes its constructor arguments to
 * ViewDataBinding and declares no views or variables.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Tab text view; nothing is bound.
 */
public abstract class TabPicTxtBinding extends ViewDataBinding {
  public TabPicTxtBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
