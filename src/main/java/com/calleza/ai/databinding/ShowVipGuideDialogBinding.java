/*
 * Exposes the price and button TextViews and a nullable Integer type. The subclass's setType
 * stores the type, and its binding pass uses it to set the price line's visibility. getType
 * returns the stored value, which is null until setType or setVariable has supplied one.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * VIP guide by type; the price line shows for type 1 only.
 */
public abstract class ShowVipGuideDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView okBtn;

  /**
   * The Integer is boxed, so it can be null, and the binding pass unboxes null as 0.
   */
  @Bindable
  protected Integer mType;

  public ShowVipGuideDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView priceText, TextView okBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceText = priceText;
    this.okBtn = okBtn;
  }

  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }
}
