/*
 * Declares the bindable inputs of one category's list (view model, refresh and load-more listener,
 * and adapter), each with an abstract setter that the subclass implements to mark its own dirty
 * bit.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.adapter.CreationChildAdapter;
import com.melrodor.ai.ui.creation.CreationChildViewModel;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * One category's paged list: refresh layout, list and the empty hint, all bound.
 */
public abstract class FragmentCreationChildBinding extends ViewDataBinding {
  @Bindable
  protected CreationChildViewModel mViewModel;

  @Bindable
  protected OnRefreshLoadMoreListener mRefreshListener;

  @Bindable
  protected CreationChildAdapter mAdapter;

  /**
   * No views are passed up; the subclass locates its four views itself and supplies the
   * observed-slot count.
   */
  protected FragmentCreationChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CreationChildViewModel viewModel);

  public abstract void setRefreshListener(@Nullable OnRefreshLoadMoreListener refreshListener);

  public abstract void setAdapter(@Nullable CreationChildAdapter adapter);
}
