/*
 * Abstract data-binding holder for one form field row. It exposes the EditText and RecyclerView
 * that carry ids, so outside code can reach them, and keeps the bound ConfigBean in mItem for the
 * Impl subclass to show.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norbevex.basal.model.ConfigBean;

/**
 * One form field: its title, the choices in tagList and the text input etItem.
 */
public abstract class ItemCreationConfigBinding extends ViewDataBinding {
  @NonNull
  public final EditText etItem;

  @NonNull
  public final RecyclerView tagList;

  @Bindable
  protected ConfigBean mItem;

  /**
   * The subclass hands in the two views from its mapBindings array, already cast to their types.
   */
  protected ItemCreationConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etItem, RecyclerView tagList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etItem = etItem;
    this.tagList = tagList;
  }

  @Nullable
  public ConfigBean getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable ConfigBean item);
}
