/*
 * Carries the DrawListBean shown by a gallery tile; the subclass implements setItem and loads the
 * cover into the tile.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.DrawListBean;

/**
 * A gallery drawing: its cover.
 */
public abstract class ItemDrawChildBinding extends ViewDataBinding {
  @Bindable
  protected DrawListBean mItem;

  public ItemDrawChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the bean and schedules a rebind; no view fields are exposed here.
   */
  public abstract void setItem(@Nullable DrawListBean item);

  @Nullable
  public DrawListBean getItem() {
    return mItem;
  }
}
