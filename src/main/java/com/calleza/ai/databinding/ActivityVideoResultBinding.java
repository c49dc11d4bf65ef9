/*
 * Declares the views and bindable variables of the video result layout and leaves the binding
 * logic to a subclass. The subclass passes the mapped views into the constructor and implements
 * both setters. The view model feeds the cover and the loading text, and the click proxy receives
 * the back and save taps.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.ui.video.VideoResultActivity;
import com.melrodor.ai.ui.video.VideoResultViewModel;

/**
 * The generated video: player, cover and loading text, with back, feedback and save.
 */
public abstract class ActivityVideoResultBinding extends ViewDataBinding {
  @NonNull
  public final VideoView videoView;

  @NonNull
  public final ImageView coverView;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView feedbackView;

  @Bindable
  protected VideoResultViewModel mViewModel;

  @Bindable
  protected VideoResultActivity.ClickProxy mClickProxy;

  /**
   * _localFieldCount sizes the table of observable slots that the base tracks. The implementing
   * subclass passes 2, one slot for each State it observes.
   */
  public ActivityVideoResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView videoView, ImageView coverView, TextView loadingText, TextView feedbackView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
    this.coverView = coverView;
    this.loadingText = loadingText;
    this.feedbackView = feedbackView;
  }

  public abstract void setViewModel(@Nullable VideoResultViewModel viewModel);

  public abstract void setClickProxy(@Nullable VideoResultActivity.ClickProxy clickProxy);
}
