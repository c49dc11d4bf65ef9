/*
 * Abstract binding for a layout with one named VideoView and a bindable click proxy. A subclass
 * attaches the layout's click listeners and implements setClickProxy, and callers go through that
 * method rather than writing mClickProxy so that a rebind is requested.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Preview of the shot authorization video: reshoot or go on to verification.
 */
public abstract class ActivityChanAuthLookBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.VideoView videoView;

  @Bindable
  protected com.melrodor.ai.ui.chan.ChanAuthLookActivity.ClickProxy mClickProxy;

  protected ActivityChanAuthLookBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
  }

  public abstract void setClickProxy(@Nullable com.melrodor.ai.ui.chan.ChanAuthLookActivity.ClickProxy clickProxy);
}
