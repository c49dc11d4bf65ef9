/*
 * Abstract binding that holds the four bindable variables of the screen: view model, click proxy,
 * refresh and load-more listener, and list adapter. The getters return the stored fields. The
 * abstract setters are implemented by a subclass that also marks the binding dirty, so callers
 * change values through the setters.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Credit records, paged: back, refresh layout, list and the empty hint.
 */
public abstract class ActivityChanCoinRecordBinding extends ViewDataBinding {
  @Bindable
  protected com.melrodor.ai.ui.chan.ChanCoinRecordViewModel mVm;

  @Bindable
  protected com.melrodor.ai.ui.chan.ChanCoinRecordActivity.ClickProxy mClick;

  @Bindable
  protected com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener mRefreshListener;

  @Bindable
  protected com.melrodor.ai.adapter.ChanCoinRecordAdapter mAdapter;

  /**
   * No view fields are passed up, since no view is named here; the local field count goes straight
   * to the base class.
   */
  protected ActivityChanCoinRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable com.melrodor.ai.ui.chan.ChanCoinRecordViewModel vm);

  @Nullable
  public com.melrodor.ai.ui.chan.ChanCoinRecordViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.melrodor.ai.ui.chan.ChanCoinRecordActivity.ClickProxy click);

  @Nullable
  public com.melrodor.ai.ui.chan.ChanCoinRecordActivity.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setRefreshListener(@Nullable com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener refreshListener);

  @Nullable
  public com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener getRefreshListener() {
    return mRefreshListener;
  }

  public abstract void setAdapter(@Nullable com.melrodor.ai.adapter.ChanCoinRecordAdapter adapter);

  @Nullable
  public com.melrodor.ai.adapter.ChanCoinRecordAdapter getAdapter() {
    return mAdapter;
  }
}
