/*
 * Holds three bindable values for a paged list layout: a view model, a refresh and load-more
 * listener and a list adapter. It declares their setters, which the concrete binding implements to
 * store each value, mark it dirty and schedule a rebind.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.adapter.DrawChildAdapter;
import com.melrodor.ai.ui.draw.DrawChildViewModel;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * One gallery category: a refreshable grid of drawings, and a hint when it is empty.
 */
public abstract class FragmentDrawChildBinding extends ViewDataBinding {
  @Bindable
  protected DrawChildViewModel mVm;

  @Bindable
  protected OnRefreshLoadMoreListener mRefreshListener;

  @Bindable
  protected DrawChildAdapter mAdapter;

  public FragmentDrawChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable DrawChildViewModel vm);

  public abstract void setRefreshListener(@Nullable OnRefreshLoadMoreListener refreshListener);

  public abstract void setAdapter(@Nullable DrawChildAdapter adapter);
}
