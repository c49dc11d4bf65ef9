/*
 * Holds the music-dialog row's play indicator view and the MusicBean it shows; the concrete
 * subclass supplies setItem and binds the title from that bean.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.MusicBean;

/**
 * A track of the text-to-video music dialog: title and preview indicator.
 */
public abstract class ItemDialogBgmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView playView;

  @Bindable
  protected MusicBean mItem;

  public ItemDialogBgmBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView playView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playView = playView;
  }

  /**
   * The subclass stores the bean in mItem and schedules a rebind; getItem only returns that field.
   */
  public abstract void setItem(@Nullable MusicBean item);

  @Nullable
  public MusicBean getItem() {
    return mItem;
  }
}
