package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.VdTaskBean;

/**
 * One of my photo-effect works: its cover, and its state until it is done.
 */
public abstract class ItemVdWorksBinding extends ViewDataBinding {
  @Bindable
  protected VdTaskBean mItem;

  public ItemVdWorksBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable VdTaskBean item);

  @Nullable
  public VdTaskBean getItem() {
    return mItem;
  }
}
