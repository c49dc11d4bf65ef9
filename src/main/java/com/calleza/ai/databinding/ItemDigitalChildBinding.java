/*
 * Holds the companion row's ad container, companion layout, chat button and tag container, plus
 * the isAd and item values; the subclass binds title and description from item, while isAd only
 * stores its value.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.DigitalListBean;

/**
 * One AI companion (title and description bound from item, tags added by DigitalChildAdapter, a
 * chat button), or the ad row, whose view DigitalChildAdapter puts into adContainer.
 */
public abstract class ItemDigitalChildBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout normalView;

  @NonNull
  public final TextView digitalChat;

  @NonNull
  public final LinearLayout tagContainer;

  /**
   * Set through setIsAd, which in the subclass stores it and schedules no rebind, so changing it
   * redraws nothing.
   */
  @Bindable
  protected Boolean mIsAd;

  @Bindable
  protected DigitalListBean mItem;

  /**
   * Receives the four views that the subclass's bindings array holds at slots 3 to 6.
   */
  public ItemDigitalChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, LinearLayout normalView, TextView digitalChat, LinearLayout tagContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.normalView = normalView;
    this.digitalChat = digitalChat;
    this.tagContainer = tagContainer;
  }

  @Nullable
  public Boolean getIsAd() {
    return mIsAd;
  }

  public abstract void setIsAd(@Nullable Boolean isAd);

  @Nullable
  public DigitalListBean getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable DigitalListBean item);
}
