package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.ui.video.MyVideoGenerateVm;
import com.melrodor.ai.ui.video.VideoAnimationActivity;

/**
 * The video task was submitted: the product's cover and title while it is made, back and a way to
 * my videos.
 */
public abstract class ActivityVideoAnimationBinding extends ViewDataBinding {
  @Bindable
  protected MyVideoGenerateVm mVm;

  @Bindable
  protected VideoAnimationActivity.ClickProxy mClick;

  public ActivityVideoAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable MyVideoGenerateVm vm);

  public abstract void setClick(@Nullable VideoAnimationActivity.ClickProxy click);
}
