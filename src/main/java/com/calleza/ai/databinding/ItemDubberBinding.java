/*
 * Declares the binding for a voice row: the root LinearLayout, held as itemLayout, plus three
 * bindable values. A subclass writes these values into the row's views once a setter marks them
 * changed.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A voice row: name and label; the play mark shows on the chosen voice and lights while its demo plays.
 */
public abstract class ItemDubberBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemLayout;

  /**
   * The voice whose name and label the row shows; getData returns it as last set, which may be
   * null.
   */
  @Bindable
  protected com.norbevex.basal.model.DubberListState mData;

  @Bindable
  protected Boolean mIsUse;

  @Bindable
  protected Boolean mIsPlayer;

  /**
   * The root layout arrives already found in the inflated view tree, and _localFieldCount tells
   * the base class how many observed fields it tracks.
   */
  protected ItemDubberBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout itemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
  }

  public abstract void setData(@Nullable com.norbevex.basal.model.DubberListState data);

  @Nullable
  public com.norbevex.basal.model.DubberListState getData() {
    return mData;
  }

  /**
   * Unlike data, this value and isPlayer have no getter here.
   */
  public abstract void setIsUse(@Nullable Boolean isUse);

  public abstract void setIsPlayer(@Nullable Boolean isPlayer);
}
