/*
 * Exposes the lip-sync start screen's video view as a final field and holds the click proxy that
 * the subclass's click handler reads; callers supply it through setClickProxy.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Lip-sync start: the demo video, my works, and create.
 */
public abstract class ActivityChanVideoSelectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.VideoView videoView;

  @Bindable
  protected com.melrodor.ai.ui.chan.ChanVideoSelectActivity.ClickProxy mClickProxy;

  /**
   * videoView is slot 4 of the subclass's bindings array, found by its view id.
   */
  protected ActivityChanVideoSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
  }

  public abstract void setClickProxy(@Nullable com.melrodor.ai.ui.chan.ChanVideoSelectActivity.ClickProxy clickProxy);
}
