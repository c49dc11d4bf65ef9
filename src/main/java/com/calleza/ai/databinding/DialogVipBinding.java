/*
 * Holds final references to a close ImageView, a RecyclerView and a buy TextView of one dialog
 * layout. They are set once in the constructor from the views its subclass mapped. No bindable
 * variables are declared, so filling the list and handling clicks are left to callers of these
 * fields.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The leave offer: close, goods grid and buy button, handled in code.
 */
public abstract class DialogVipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGoods;

  @NonNull
  public final android.widget.TextView tvBuy;

  /**
   * Protected, so only a subclass can call it. Argument order follows the implementation's slots 1
   * to 3.
   */
  protected DialogVipBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, androidx.recyclerview.widget.RecyclerView rvGoods, android.widget.TextView tvBuy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvGoods = rvGoods;
    this.tvBuy = tvBuy;
  }
}
