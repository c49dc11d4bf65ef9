/*
 * Abstract data-binding holder for one stock clip cell. It exposes the cover ImageView to outside
 * code and keeps the bound VideoListData in mItem; the Impl subclass supplies setItem and fills
 * the cover, check mark and length.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.VideoListData;

/**
 * One stock clip: its cover (tap to preview), a check mark (iv_select) and its length.
 */
public abstract class ItemDataVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView videoCover;

  @Bindable
  protected VideoListData mItem;

  public ItemDataVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView videoCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoCover = videoCover;
  }

  public abstract void setItem(@Nullable VideoListData item);

  @Nullable
  public VideoListData getItem() {
    return mItem;
  }
}
