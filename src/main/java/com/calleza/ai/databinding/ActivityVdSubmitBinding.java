/*
 * Exposes the submit screen's back image, title text, two photo image views and works text as
 * final fields, for code that fills them directly. The generated subclass passes them from slots 1
 * to 5. The constructor only stores them and declares no bindable variables.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A submitted photo-effect task: the submitted photos and the way to my works, all set from code.
 */
public abstract class ActivityVdSubmitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView worksView;

  public ActivityVdSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backView, TextView titleText, ImageView firstImage, ImageView secondImage, TextView worksView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.titleText = titleText;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.worksView = worksView;
  }
}
