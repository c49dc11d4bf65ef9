/*
 * Base binding for a comment row. It keeps the CommentBean that the subclass's setData stores.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A user comment row.
 */
public abstract class ItemVipCommentBinding extends ViewDataBinding {
  /**
   * This reference is replaced whole by setData. It is null before the first call.
   */
  @Bindable
  protected com.norbevex.basal.model.CommentBean mData;

  protected ItemVipCommentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable com.norbevex.basal.model.CommentBean data);

  @Nullable
  public com.norbevex.basal.model.CommentBean getData() {
    return mData;
  }
}
