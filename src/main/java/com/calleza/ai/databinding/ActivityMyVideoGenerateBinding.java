/*
 * Declares the views and bindable variables of the video-generation screen. The constructor stores
 * fifteen views that a subclass has already located. Three @Bindable fields hold a loading flag,
 * the click proxy and the view model, which subclass setters assign.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melrodor.ai.ui.video.MyVideoGenerateActivity;
import com.melrodor.ai.ui.video.MyVideoGenerateVm;

public abstract class ActivityMyVideoGenerateBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LottieAnimationView loadingAnim;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final LottieAnimationView generatingAnim;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout videoContainer;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final CardView cardView;

  /**
   * A boxed Boolean, so it can be null as well as true or false; reading it as a primitive while
   * it is null would throw a NullPointerException on auto-unboxing.
   */
  @Bindable
  public Boolean showLoading;

  @Bindable
  public MyVideoGenerateActivity.ClickProxy clickProxy;

  @Bindable
  public MyVideoGenerateVm viewModel;

  public ActivityMyVideoGenerateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView subtitleText,
      LottieAnimationView loadingAnim, ImageView coverImage, ConstraintLayout contentLayout,
      ConstraintLayout emptyLayout, LinearLayout actionLayout,
      LottieAnimationView generatingAnim, TextView statusText, TextView timeText, TextView nameText,
      RelativeLayout videoContainer, VideoView videoView, TextView durationText,
      CardView cardView) {
    // The local field count sizes ViewDataBinding's slots for observable fields. It has to be
    // passed first because Java requires the superclass call before any field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.loadingAnim = loadingAnim;
    this.coverImage = coverImage;
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.actionLayout = actionLayout;
    this.generatingAnim = generatingAnim;
    this.statusText = statusText;
    this.timeText = timeText;
    this.nameText = nameText;
    this.videoContainer = videoContainer;
    this.videoView = videoView;
    this.durationText = durationText;
    this.cardView = cardView;
  }
}
