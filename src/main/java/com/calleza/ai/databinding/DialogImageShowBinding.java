/*
 * Exposes a VideoView, a cover image and a close icon of the preview dialog. The subclass locates
 * them, and the constructor stores each once. Starting playback and loading the cover are left to
 * the callers of these fields.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Full-size video preview with its cover picture.
 */
public abstract class DialogImageShowBinding extends ViewDataBinding {
  @NonNull
  public final VideoView vv;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgClose;

  public DialogImageShowBinding(Object _bindingComponent, View _root, int _localFieldCount, VideoView vv, ImageView imgCover, ImageView imgClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vv = vv;
    this.imgCover = imgCover;
    this.imgClose = imgClose;
  }
}
