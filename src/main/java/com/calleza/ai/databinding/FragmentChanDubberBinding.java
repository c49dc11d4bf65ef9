/*
 * Declares a fragment binding with three bindable variables: a view model, a refresh and load-more
 * listener, and a list adapter. It has no view fields. The setters are abstract, so the
 * implementation can flag which input changed and redo only the view steps that depend on it.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A voice category's page: the voices, paged with pull to refresh and load more.
 */
public abstract class FragmentChanDubberBinding extends ViewDataBinding {
  @Bindable
  protected com.melrodor.ai.ui.chan.ChanDubberViewModel mVm;

  @Bindable
  protected com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener mRefreshListener;

  @Bindable
  protected com.melrodor.ai.adapter.ChanDubberAdapter mAdapter;

  /**
   * The implementation passes 3 here, one slot for each observable it watches.
   */
  protected FragmentChanDubberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable com.melrodor.ai.ui.chan.ChanDubberViewModel vm);

  public abstract void setRefreshListener(@Nullable com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener refreshListener);

  public abstract void setAdapter(@Nullable com.melrodor.ai.adapter.ChanDubberAdapter adapter);
}
