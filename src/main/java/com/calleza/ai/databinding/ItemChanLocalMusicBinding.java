package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A local audio row: title and length; the row is marked when chosen, the icon while it plays.
 */
public abstract class ItemChanLocalMusicBinding extends ViewDataBinding {
  @Bindable
  protected com.norbevex.basal.model.LocalMusicBean mData;

  @Bindable
  protected Boolean mSel;

  @Bindable
  protected Boolean mPlay;

  protected ItemChanLocalMusicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable com.norbevex.basal.model.LocalMusicBean data);

  public abstract void setSel(@Nullable Boolean sel);

  public abstract void setPlay(@Nullable Boolean play);
}
