/*
 * Abstract binding for the one-tap VIP offer layout. The subclass constructor hands over the title
 * image, the goods RecyclerView and the pay TextView. The layout binds no variables, so calling
 * code works with these final fields directly.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One-tap VIP offer: close, goods row and pay button, handled in code.
 */
public abstract class VideoVipOnecBuyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView titleView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView productList;

  @NonNull
  public final android.widget.TextView payOnceBy;

  protected VideoVipOnecBuyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView titleView, androidx.recyclerview.widget.RecyclerView productList, android.widget.TextView payOnceBy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.productList = productList;
    this.payOnceBy = payOnceBy;
  }
}
