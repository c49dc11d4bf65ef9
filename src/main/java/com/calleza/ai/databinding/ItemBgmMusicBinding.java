/*
 * Base binding for a music-picker row. It exposes noneTag and ivPlay for callers to drive
 * directly, while the bean set through setData feeds the title that the subclass binds.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.MusicBgmBean;

/**
 * A track of the music picker: title, the "none" tag of entry 0, and the preview indicator.
 */
public abstract class ItemBgmMusicBinding extends ViewDataBinding {
  @NonNull
  public final TextView noneTag;

  @NonNull
  public final ImageView ivPlay;

  @Bindable
  protected MusicBgmBean mData;

  public ItemBgmMusicBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView noneTag, ImageView ivPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noneTag = noneTag;
    this.ivPlay = ivPlay;
  }

  /**
   * Implemented by the subclass, which stores the bean that getData returns and schedules a
   * rebind.
   */
  public abstract void setData(@Nullable MusicBgmBean data);

  @Nullable
  public MusicBgmBean getData() {
    return mData;
  }
}
