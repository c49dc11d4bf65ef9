/*
 * Declares the views of an item layout, a title text, a shapeable cover image, a play icon and a
 * LinearLayout root, plus a bindable AiVideoDubberBean slot for binding expressions. The
 * constructor stores the views as passed after the superclass records the root and slot count.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.norbevex.basal.model.AiVideoDubberBean;

public abstract class ItemAiVideoDubberBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final LinearLayout rootLayout;

  @Bindable
  public AiVideoDubberBean mDubberData;

  public ItemAiVideoDubberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ShapeableImageView coverImage, ImageView playIcon, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.coverImage = coverImage;
    this.playIcon = playIcon;
    this.rootLayout = rootLayout;
  }

  /**
   * An abstract setter for the item data, which may be null; a concrete subclass supplies the body
   * that stores it and requests a rebind.
   */
  public abstract void setDubberData(@Nullable AiVideoDubberBean dubberData);
}
