/*
 * Base binding for a conversation row in the chat sidebar. clRecord and ivDelete are exposed as
 * fields for callers to use directly, while the bean stored by the subclass's setData fills the
 * row's texts and comes back from getData.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.ConversationBean;

/**
 * One conversation of the chat sidebar: its title and time (clRecord switches to it) and a delete
 * button.
 */
public abstract class ItemChatRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clRecord;

  @NonNull
  public final ImageView ivDelete;

  @Bindable
  protected ConversationBean mData;

  /**
   * Takes the two id-located views from the subclass and keeps them in final fields.
   */
  public ItemChatRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clRecord, ImageView ivDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRecord = clRecord;
    this.ivDelete = ivDelete;
  }

  @Nullable
  public ConversationBean getData() {
    return mData;
  }

  public abstract void setData(@Nullable ConversationBean data);
}
