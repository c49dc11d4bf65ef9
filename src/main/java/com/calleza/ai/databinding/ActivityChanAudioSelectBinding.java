/*
 * Exposes the views that activity code drives directly: the play icon, video player, script input,
 * length and time labels, three seek bars and the feedback button. It also declares the click
 * proxy and view model as bindable variables. The implementation stores these through its setters,
 * flags the change and rebinds. The seek bars, player and input get no expressions in the
 * implementation.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Voice for a lip-sync video: text to speech with a chosen voice, or an uploaded or recorded audio file; speed, volume, credits and submit.
 */
public abstract class ActivityChanAudioSelectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivPlay;

  @NonNull
  public final com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer videoPlayer;

  @NonNull
  public final android.widget.EditText etContent;

  @NonNull
  public final android.widget.TextView tvMaxTxt;

  @NonNull
  public final android.widget.TextView tvCurrentTime;

  @NonNull
  public final android.widget.SeekBar sbProgress;

  @NonNull
  public final android.widget.SeekBar sbSpeed;

  @NonNull
  public final android.widget.SeekBar sbVolume;

  @NonNull
  public final android.widget.TextView btnFeedback;

  @Bindable
  protected com.melrodor.ai.ui.chan.ChanAudioSelectActivity.ClickProxy mClick;

  /**
   * Protected so the implementation can read its States during a binding pass; it is set through
   * setViewModel.
   */
  @Bindable
  protected com.melrodor.ai.ui.chan.ChanAudioSelectViewModel mViewModel;

  /**
   * Views arrive from the implementation's bindings array. ivPlay comes from slot 13 and the rest
   * from the id-mapped slots 21 to 28. The local field count sizes the observable listener table.
   */
  protected ActivityChanAudioSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivPlay, com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer videoPlayer, android.widget.EditText etContent, android.widget.TextView tvMaxTxt, android.widget.TextView tvCurrentTime, android.widget.SeekBar sbProgress, android.widget.SeekBar sbSpeed, android.widget.SeekBar sbVolume, android.widget.TextView btnFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.videoPlayer = videoPlayer;
    this.etContent = etContent;
    this.tvMaxTxt = tvMaxTxt;
    this.tvCurrentTime = tvCurrentTime;
    this.sbProgress = sbProgress;
    this.sbSpeed = sbSpeed;
    this.sbVolume = sbVolume;
    this.btnFeedback = btnFeedback;
  }

  public abstract void setClick(@Nullable com.melrodor.ai.ui.chan.ChanAudioSelectActivity.ClickProxy click);

  public abstract void setViewModel(@Nullable com.melrodor.ai.ui.chan.ChanAudioSelectViewModel viewModel);
}
