/*
 * Declares the three bindable inputs of a paged works list (the view model, the refresh and
 * load-more listener, and the list adapter), each held in a protected field and changed only
 * through an abstract setter that the subclass implements.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * My lip-sync works, paged, with the empty hint.
 */
public abstract class FragmentChanVideoRecordBinding extends ViewDataBinding {
  @Bindable
  protected com.melrodor.ai.ui.chan.ChanVideoRecordViewModel mVm;

  @Bindable
  protected com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener mRefreshClick;

  @Bindable
  protected com.melrodor.ai.adapter.ChanVideoRecordAdapter mWorksAdapter;

  /**
   * The local field count tells the base class how many observable slots the subclass may
   * register.
   */
  protected FragmentChanVideoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable com.melrodor.ai.ui.chan.ChanVideoRecordViewModel vm);

  public abstract void setRefreshClick(@Nullable com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener refreshClick);

  public abstract void setWorksAdapter(@Nullable com.melrodor.ai.adapter.ChanVideoRecordAdapter worksAdapter);
}
