/*
 * Declares the binding for one video product card; it holds the product as a bindable value and
 * leaves writing it to the views to a subclass's setItem.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.VideoCommodityBean;

/**
 * One product of a video category: its cover and title.
 */
public abstract class ItemGoodVideoBinding extends ViewDataBinding {
  /**
   * The last product passed to setItem, which may be null.
   */
  @Bindable
  protected VideoCommodityBean mItem;

  public ItemGoodVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable VideoCommodityBean item);
}
