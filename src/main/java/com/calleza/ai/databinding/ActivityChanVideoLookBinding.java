/*
 * Gives the video preview screen typed, final references to its reset and next text views, video
 * view, two check boxes and feedback view. It also holds the click proxy, which the subclass fills
 * and reads on each click; callers set it through setClickProxy.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Preview of the shot or chosen video: the two consents enable next; reset and feedback.
 */
public abstract class ActivityChanVideoLookBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvReset;

  @NonNull
  public final android.widget.TextView btnNext;

  @NonNull
  public final android.widget.VideoView videoView;

  @NonNull
  public final android.widget.CheckBox checkBoxFirst;

  @NonNull
  public final android.widget.CheckBox checkBoxSecond;

  @NonNull
  public final android.widget.TextView tvFeedback;

  /**
   * Null until a proxy is set, and while it is null the subclass drops every click.
   */
  @Bindable
  protected com.melrodor.ai.ui.chan.ChanVideoLookActivity.ClickProxy mClickProxy;

  /**
   * The subclass passes 0 for _localFieldCount because no observable values are watched on this
   * screen.
   */
  protected ActivityChanVideoLookBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvReset, android.widget.TextView btnNext, android.widget.VideoView videoView, android.widget.CheckBox checkBoxFirst, android.widget.CheckBox checkBoxSecond, android.widget.TextView tvFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReset = tvReset;
    this.btnNext = btnNext;
    this.videoView = videoView;
    this.checkBoxFirst = checkBoxFirst;
    this.checkBoxSecond = checkBoxSecond;
    this.tvFeedback = tvFeedback;
  }

  public abstract void setClickProxy(@Nullable com.melrodor.ai.ui.chan.ChanVideoLookActivity.ClickProxy clickProxy);
}
