/*
 * Holds the sample card and its VideoView as final view fields, supplied by the caller, alongside
 * three bindable variables: a ChanSampleAdapter, an OnRefreshLoadMoreListener and a
 * VideoChanViewModel.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.adapter.ChanSampleAdapter;
import com.melrodor.ai.ui.video.VideoChanViewModel;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Lip-sync samples: the demo video card over the refreshable grid of samples.
 */
public abstract class FragmentVideoChanBinding extends ViewDataBinding {
  @NonNull
  public final CardView chanSampleCard;

  @NonNull
  public final VideoView chanSampleVideo;

  @Bindable
  protected ChanSampleAdapter mAdapter;

  @Bindable
  protected OnRefreshLoadMoreListener mRefreshLoadListener;

  @Bindable
  protected VideoChanViewModel mViewModel;

  /**
   * The two views are stored as final, so they stay the same for the life of the binding.
   */
  public FragmentVideoChanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView chanSampleCard, VideoView chanSampleVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chanSampleCard = chanSampleCard;
    this.chanSampleVideo = chanSampleVideo;
  }
}
