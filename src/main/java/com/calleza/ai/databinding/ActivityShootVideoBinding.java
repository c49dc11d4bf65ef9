/*
 * Declares the shooting screen's binding: the record button, camera surface, script and timer
 * views, plus the bindable click proxy and view model that the generated implementation turns into
 * a header title and two click actions.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Shooting through the camera while the script shows; the title follows viewModel.type.
 */
public abstract class ActivityShootVideoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnRecord;

  @NonNull
  public final android.view.SurfaceView surfaceView;

  @NonNull
  public final android.widget.TextView tvScript;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Read at click time by the implementation's callback, not during binding.
   */
  @Bindable
  protected com.melrodor.ai.ui.chan.ShootVideoActivity.ClickProxy mClick;

  @Bindable
  protected com.melrodor.ai.ui.chan.ShootVideoViewModel mViewModel;

  /**
   * The subclass passes the four views it found by binding position and id; they stay fixed for
   * the binding's life.
   */
  protected ActivityShootVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnRecord, android.view.SurfaceView surfaceView, android.widget.TextView tvScript, android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecord = btnRecord;
    this.surfaceView = surfaceView;
    this.tvScript = tvScript;
    this.tvTime = tvTime;
  }

  public abstract void setClick(@Nullable com.melrodor.ai.ui.chan.ShootVideoActivity.ClickProxy click);

  public abstract void setViewModel(@Nullable com.melrodor.ai.ui.chan.ShootVideoViewModel viewModel);
}
