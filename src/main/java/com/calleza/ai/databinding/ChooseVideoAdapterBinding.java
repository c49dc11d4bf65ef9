package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.VideoChooseData;

/**
 * One clip the video is made from: its cover and its storyboard name.
 */
public abstract class ChooseVideoAdapterBinding extends ViewDataBinding {
  @Bindable
  protected VideoChooseData mItem;

  public ChooseVideoAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable VideoChooseData item);
}
