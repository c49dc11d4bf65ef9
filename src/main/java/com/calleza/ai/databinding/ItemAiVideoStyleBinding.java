/*
 * Keeps the bound AiVideoStyleBean in a bindable field and leaves setItem to a subclass.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.AiVideoStyleBean;

/**
 * A picture style of text to video: cover and name.
 */
public abstract class ItemAiVideoStyleBinding extends ViewDataBinding {
  @Bindable
  protected AiVideoStyleBean mItem;

  public ItemAiVideoStyleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable AiVideoStyleBean item);

  /**
   * Returns the stored item, which is null until an item is set.
   */
  @Nullable
  public AiVideoStyleBean getItem() {
    return mItem;
  }
}
