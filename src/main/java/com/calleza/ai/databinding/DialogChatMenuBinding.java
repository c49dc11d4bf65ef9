package com.calleza.ai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The chat menu dialog's layout; no code shows it, so it holds no views.
 */
public abstract class DialogChatMenuBinding extends ViewDataBinding {
  public DialogChatMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
