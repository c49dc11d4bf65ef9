/*
 * Binding base for the my-info layout. Six views are passed to the constructor and kept in final
 * fields for screen code to fill: a ShapeableImageView avatar, an ImageView, a spacer View and
 * three TextViews.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * My-info screen: back (infoImage), phone (infoDetailText) and membership (infoExtraText) are set
 * from code.
 */
public abstract class ActivityMyInfoBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView infoAvatarImage;

  @NonNull
  public final ImageView infoImage;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView infoTitleText;

  @NonNull
  public final TextView infoDetailText;

  @NonNull
  public final TextView infoExtraText;

  public ActivityMyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView infoAvatarImage, ImageView infoImage, View topView, TextView infoTitleText,
      TextView infoDetailText, TextView infoExtraText) {
    // Fields are stored in parameter order; infoDetailText and infoExtraText share a type, so
    // swapping them at the call site would not be caught by the compiler.
    super(_bindingComponent, _root, _localFieldCount);
    this.infoAvatarImage = infoAvatarImage;
    this.infoImage = infoImage;
    this.topView = topView;
    this.infoTitleText = infoTitleText;
    this.infoDetailText = infoDetailText;
    this.infoExtraText = infoExtraText;
  }
}
