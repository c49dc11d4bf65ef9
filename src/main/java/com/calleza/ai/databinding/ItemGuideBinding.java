/*
 * Declares the binding for a guide row that shows one string; the text view is found at inflation
 * and a subclass writes the string into it.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One guide row: guideView shows the row's string item.
 */
public abstract class ItemGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView guideView;

  /**
   * Public as well as bindable; it holds the last string set, which may be null.
   */
  @Bindable
  public String mItem;

  public ItemGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView guideView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideView = guideView;
  }

  public abstract void setItem(@Nullable String item);
}
