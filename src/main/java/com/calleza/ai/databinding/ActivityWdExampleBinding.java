/*
 * Holds the four id-found views of a photo-effect example screen: a back image, a title text, a
 * video player and a next text. There are no bindable variables, so the screen's code configures
 * these views directly.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * A photo-effect example: its looping video and the button to make the same, all set from code.
 */
public abstract class ActivityWdExampleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  @NonNull
  public final TextView nextView;

  /**
   * Receives the views from the subclass's mapped array in slot order 1 to 4.
   */
  public ActivityWdExampleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backView, TextView titleText, StandardGSYVideoPlayer videoPlayer, TextView nextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.titleText = titleText;
    this.videoPlayer = videoPlayer;
    this.nextView = nextView;
  }
}
