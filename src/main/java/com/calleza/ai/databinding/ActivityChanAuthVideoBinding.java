/*
 * Abstract binding that exposes six named views of the layout, among them a VideoView, a
 * StandardGSYVideoPlayer and the empty and selected video containers, plus a bindable click proxy.
 * A subclass assigns these views from its bindings array and implements setClickProxy.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Authorization for a chosen video: shoot one or pick one already made, then verify.
 */
public abstract class ActivityChanAuthVideoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView feedbackButton;

  @NonNull
  public final android.widget.VideoView videoView;

  @NonNull
  public final android.widget.LinearLayout emptyVideoLayout;

  @NonNull
  public final android.widget.FrameLayout selectedVideoLayout;

  @NonNull
  public final com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer authVideoPlayer;

  @NonNull
  public final android.widget.LinearLayout selectedVideoActions;

  /**
   * Change it only through setClickProxy, which also marks the binding dirty and sends the
   * property change notice.
   */
  @Bindable
  protected com.melrodor.ai.ui.chan.ChanAuthVideoActivity.ClickProxy mClickProxy;

  /**
   * The view parameters arrive in the order the subclass passes them, from bindings slots 8 to 13;
   * swapping two of the same type would bind the wrong view to a field.
   */
  protected ActivityChanAuthVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView feedbackButton, android.widget.VideoView videoView, android.widget.LinearLayout emptyVideoLayout, android.widget.FrameLayout selectedVideoLayout, com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer authVideoPlayer, android.widget.LinearLayout selectedVideoActions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackButton = feedbackButton;
    this.videoView = videoView;
    this.emptyVideoLayout = emptyVideoLayout;
    this.selectedVideoLayout = selectedVideoLayout;
    this.authVideoPlayer = authVideoPlayer;
    this.selectedVideoActions = selectedVideoActions;
  }

  public abstract void setClickProxy(@Nullable com.melrodor.ai.ui.chan.ChanAuthVideoActivity.ClickProxy clickProxy);
}
