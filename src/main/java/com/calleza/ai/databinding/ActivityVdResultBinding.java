/*
 * Exposes the result screen's back image and StandardGSYVideoPlayer as final fields for code that
 * drives them directly. The constructor only stores what the generated subclass passes in and
 * declares no bindable variables.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * A finished photo-effect work playing, set from code.
 */
public abstract class ActivityVdResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backView;

  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  public ActivityVdResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backView, StandardGSYVideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.videoPlayer = videoPlayer;
  }
}
