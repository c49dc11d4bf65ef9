/*
 * Abstract data-binding holder for one article row that keeps the bound CreationWorksBean in
 * mItem; the Impl subclass implements setItem and turns the bean's title, answer and status into
 * text.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.CreationWorksBean;

/**
 * One of my articles: title, state and the start of the answer.
 */
public abstract class ItemCreationWorksBinding extends ViewDataBinding {
  @Bindable
  protected CreationWorksBean mItem;

  protected ItemCreationWorksBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public CreationWorksBean getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable CreationWorksBean item);
}
