/*
 * Base binding for one authorization-video row, holding the bean that the subclass's setData
 * stores and its views read.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * An authorization video row: its script.
 */
public abstract class ItemAuthVideosBinding extends ViewDataBinding {
  @Bindable
  protected com.norbevex.basal.model.ChanAuthVideosBean mData;

  protected ItemAuthVideosBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable com.norbevex.basal.model.ChanAuthVideosBean data);

  @Nullable
  public com.norbevex.basal.model.ChanAuthVideosBean getData() {
    return mData;
  }
}
