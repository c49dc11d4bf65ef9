/*
 * Exposes the style cell's root layout and the AIStyleBean it shows; the subclass loads the style
 * picture and writes the name from that bean.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.AIStyleBean;

/**
 * A painting style as a grid cell: picture over name; itemLayout is marked selected.
 */
public abstract class ItemDrawStylesGridBinding extends ViewDataBinding {
  /**
   * The root view, taken from slot 0 of the subclass's bindings array rather than found by id.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @Bindable
  protected AIStyleBean mItem;

  public ItemDrawStylesGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
  }

  public abstract void setItem(@Nullable AIStyleBean item);
}
