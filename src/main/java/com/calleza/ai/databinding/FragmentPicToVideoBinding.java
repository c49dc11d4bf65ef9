/*
 * Holds one view reference, titleText, plus five bindable variables: a view model, a click proxy,
 * an OnRefreshLoadMoreListener kept as mUiState, and two adapters. The constructor takes only the
 * title view.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.adapter.MusicChooseAdapter;
import com.melrodor.ai.adapter.PicChooseAdapter;
import com.melrodor.ai.ui.video.PicToVideoFragment;
import com.melrodor.ai.ui.video.PicToVideoViewModel;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public abstract class FragmentPicToVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @Bindable
  public PicToVideoViewModel mViewModel;

  @Bindable
  public PicToVideoFragment.ClickProxy mClickProxy;

  /**
   * Typed as OnRefreshLoadMoreListener despite the field name, so only such a listener can be
   * stored here.
   */
  @Bindable
  public OnRefreshLoadMoreListener mUiState;

  @Bindable
  public PicChooseAdapter mPicAdapter;

  @Bindable
  public MusicChooseAdapter mMusicAdapter;

  public FragmentPicToVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
