/*
 * Abstract binding for the storyboard title layout. It keeps the titleText view handed in by the
 * subclass constructor and the item that the subclass's setItem stores and binds.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.VideoStoryboardDataList;

/**
 * One storyboard title tab; the text comes from item.title.
 */
public abstract class TitleLyBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @Bindable
  protected VideoStoryboardDataList mItem;

  public TitleLyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setItem(@Nullable VideoStoryboardDataList item);
}
