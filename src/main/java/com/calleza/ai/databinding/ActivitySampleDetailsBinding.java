/*
 * Declares the sample details screen's player, plain view and save text, plus the bindable click
 * proxy and view model that a subclass sets and binds. The constructor stores the views after
 * ViewDataBinding's own setup.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.ui.chan.ChanVideoViewModel;
import com.melrodor.ai.ui.chan.SampleDetailsActivity;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class ActivitySampleDetailsBinding extends ViewDataBinding {

  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  @NonNull
  public final View view;

  @NonNull
  public final TextView saveTextView;

  /**
   * Written by the subclass's setters and read by its bindings and click callbacks.
   */
  @Bindable
  public SampleDetailsActivity.ClickProxy mClickProxy;

  @Bindable
  public ChanVideoViewModel mViewModel;

  public ActivitySampleDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StandardGSYVideoPlayer videoPlayer, View view, TextView saveTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
    this.view = view;
    this.saveTextView = saveTextView;
  }
}
