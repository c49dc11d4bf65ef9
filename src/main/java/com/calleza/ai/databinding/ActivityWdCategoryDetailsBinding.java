/*
 * Holds the three id-found views of a category-details screen (a back image, a title text and a
 * list) and has no bindable variables, so the screen's code sets them directly.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Examples of a photo-effect category: back, title and the example grid, all set from code.
 */
public abstract class ActivityWdCategoryDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Takes the views from the subclass's mapped array, whose _localFieldCount is 0.
   */
  public ActivityWdCategoryDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backView, TextView titleText, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
  }
}
