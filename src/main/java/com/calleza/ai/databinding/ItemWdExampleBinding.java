/*
 * Base binding for a photo-effect example card. It keeps the WdExampleBean that the subclass's
 * setItem stores.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.WdExampleBean;

/**
 * A photo-effect example: its cover and title.
 */
public abstract class ItemWdExampleBinding extends ViewDataBinding {
  /**
   * The field is null until setItem is called, and getItem returns it as stored.
   */
  @Bindable
  protected WdExampleBean mItem;

  public ItemWdExampleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable WdExampleBean item);

  @Nullable
  public WdExampleBean getItem() {
    return mItem;
  }
}
