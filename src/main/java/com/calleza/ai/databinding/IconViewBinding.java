/*
 * Holds the two views of an icon layout, a background view and a label text, which
 * IconViewBindingImpl supplies from indices 2 and 1 of its bindings array.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconViewBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final TextView labelText;

  public IconViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.labelText = labelText;
  }
}
