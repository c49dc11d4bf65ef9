/*
 * Exposes the style row's root layout and picture, along with the AIStyleBean and select flag that
 * the subclass binds into the picture, the name and the check mark.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.AIStyleBean;

/**
 * A painting style as a row: picture, name and a check mark while select is true.
 */
public abstract class ItemDrawStylesLinearBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView image;

  @Bindable
  protected AIStyleBean mItem;

  /**
   * Drives only the check mark; the subclass rebinds it on its own dirty bit, apart from item.
   */
  @Bindable
  protected boolean mSelect;

  /**
   * Takes the root layout from slot 0 and the picture from slot 1 of the subclass's bindings
   * array.
   */
  public ItemDrawStylesLinearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLayout, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.image = image;
  }

  public abstract void setItem(@Nullable AIStyleBean item);

  public abstract void setSelect(boolean select);
}
