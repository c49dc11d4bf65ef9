/*
 * Declares the binding for a music track row. musicView is handed in after inflation and exposed
 * to callers, and a subclass's setItem writes the bindable track to the row.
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
 * A background track: its title and the preview indicator musicView.
 */
public abstract class ItemMusicBinding extends ViewDataBinding {
  /**
   * Only exposed here; the row's bindings never write to this view.
   */
  @NonNull
  public final ImageView musicView;

  /**
   * The last track passed to setItem, which may be null.
   */
  @Bindable
  protected MusicBean mItem;

  public ItemMusicBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView musicView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.musicView = musicView;
  }

  public abstract void setItem(@Nullable MusicBean item);
}
