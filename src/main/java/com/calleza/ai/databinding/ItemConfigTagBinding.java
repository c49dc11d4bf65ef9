package com.calleza.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One choice of a form field: tagText shows the item and is selected while chosen.
 */
public abstract class ItemConfigTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tagText;

  @Bindable
  protected String mItem;

  protected ItemConfigTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagText = tagText;
  }

  @Nullable
  public String getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable String item);
}
