/*
 * Base binding for a lip-sync sample tile. It keeps tvCount for callers to fill directly, while
 * the bean stored by the subclass's setData supplies the image and getData returns it.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.ChanSampleVideoBean;

/**
 * A lip-sync sample: a frame of its video and a view count.
 */
public abstract class ItemChanSampleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCount;

  @Bindable
  protected ChanSampleVideoBean mData;

  /**
   * Takes the count view, which the subclass pulls from the mapped view array.
   */
  public ItemChanSampleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount = tvCount;
  }

  public abstract void setData(@Nullable ChanSampleVideoBean data);

  @Nullable
  public ChanSampleVideoBean getData() {
    return mData;
  }
}
