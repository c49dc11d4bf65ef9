/*
 * Declares the video-records screen's one located view, the title text, and five @Bindable fields:
 * a list adapter, a click proxy, refresh and load-more listeners and the view model. All five stay
 * null until a subclass setter assigns them.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.adapter.VideoFinishAdapter;
import com.melrodor.ai.ui.video.MyVideosRecordsActivity;
import com.melrodor.ai.ui.video.MyVideosRecordsVm;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public abstract class ActivityMyVideoRecordsBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @Bindable
  public VideoFinishAdapter mAdapter;

  @Bindable
  public MyVideosRecordsActivity.ClickProxy mClickProxy;

  @Bindable
  public OnRefreshListener mRefreshListener;

  @Bindable
  public MyVideosRecordsVm mViewModel;

  @Bindable
  public OnLoadMoreListener mLoadMoreListener;

  public ActivityMyVideoRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    // The superclass call must come first, passing the observable-field count before the title
    // view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
