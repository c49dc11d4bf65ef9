/*
 * Declares the views of an item layout, a delete icon, a shapeable thumbnail and a RelativeLayout
 * root, plus a bindable VideoListData slot. The constructor stores the views as given after the
 * superclass records the root.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.norbevex.basal.model.VideoListData;

public abstract class ItemAddDataVideoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final ShapeableImageView thumbnail;

  @NonNull
  public final RelativeLayout rootLayout;

  @Bindable
  public VideoListData mVideoData;

  public ItemAddDataVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDelete, ShapeableImageView thumbnail, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.thumbnail = thumbnail;
    this.rootLayout = rootLayout;
  }

  /**
   * Left abstract, so each concrete subclass must implement how a VideoListData item, which may be
   * null, is stored and applied.
   */
  public abstract void setVideoData(@Nullable VideoListData videoData);
}
