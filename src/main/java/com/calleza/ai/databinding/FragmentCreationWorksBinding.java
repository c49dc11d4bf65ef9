/*
 * Holds three bindable values for a list screen: a view model, a refresh and load-more listener
 * and a list adapter. It declares the setters that a concrete subclass implements to store each
 * value and schedule a rebind.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.adapter.CreationWorksAdapter;
import com.melrodor.ai.ui.creation.CreationWorksViewModel;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * My articles, paged: refresh layout, list and the empty hint, all bound.
 */
public abstract class FragmentCreationWorksBinding extends ViewDataBinding {
  @Bindable
  protected CreationWorksViewModel mVm;

  @Bindable
  protected OnRefreshLoadMoreListener mLoadMoreListener;

  @Bindable
  protected CreationWorksAdapter mAdapter;

  /**
   * Passes the local field count through; the subclass gives 4, one slot for each State of the
   * view model that it watches.
   */
  protected FragmentCreationWorksBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable CreationWorksViewModel vm);

  public abstract void setLoadMoreListener(@Nullable OnRefreshLoadMoreListener loadMoreListener);

  public abstract void setAdapter(@Nullable CreationWorksAdapter adapter);
}
