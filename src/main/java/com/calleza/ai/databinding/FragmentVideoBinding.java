package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.ui.video.VideoFragment;

/**
 * The video tab: a header with the promotion videos and my videos over the container of the samples page.
 */
public abstract class FragmentVideoBinding extends ViewDataBinding {
  @Bindable
  protected VideoFragment.ClickProxy mClick;

  public FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClick(@Nullable VideoFragment.ClickProxy click);
}
