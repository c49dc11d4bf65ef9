/*
 * Base binding for a photo-effect category tab. It holds the WdCategoryBean that the subclass's
 * setItem stores.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.WdCategoryBean;

/**
 * A photo-effect category: its title.
 */
public abstract class ItemWdCategoryBinding extends ViewDataBinding {
  /**
   * This is null until setItem is first called, and getItem returns it unchanged.
   */
  @Bindable
  protected WdCategoryBean mItem;

  public ItemWdCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable WdCategoryBean item);

  @Nullable
  public WdCategoryBean getItem() {
    return mItem;
  }
}
