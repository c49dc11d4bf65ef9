/*
 * Keeps typed references to four views of one dialog layout: a close ImageView, a VideoView and
 * two TextViews. All four are final and set only by the constructor, from the views its subclass
 * mapped.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * VIP guide of the photo effects: looping video and offer countdown.
 */
public abstract class DialogVdVipGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView okBtn;

  /**
   * Argument order matches lookup slots 1 to 4 in the implementation.
   */
  public DialogVdVipGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeBtn, VideoView videoView, TextView countdownText, TextView okBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.videoView = videoView;
    this.countdownText = countdownText;
    this.okBtn = okBtn;
  }
}
