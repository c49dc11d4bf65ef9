package com.calleza.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.adapter.VideoFinishAdapter;
import com.melrodor.ai.ui.video.MyVideosRecordsActivity;
import com.melrodor.ai.ui.video.MyVideosRecordsVm;

import refresh.LoadMoreListener;
import refresh.RefreshListener;

/**
 * Only titleText is a view reference. The list, refresh and load-more behaviour is supplied
 * through the bindable adapter and listeners, which are null until set.
 */
public abstract class ActivityMyVideoRecordsBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @Bindable
  public VideoFinishAdapter adapter;

  @Bindable
  public MyVideosRecordsActivity.ClickProxy clickProxy;

  @Bindable
  public RefreshListener refreshListener;

  @Bindable
  public MyVideosRecordsVm viewModel;

  @Bindable
  public LoadMoreListener loadMoreListener;

  public ActivityMyVideoRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
