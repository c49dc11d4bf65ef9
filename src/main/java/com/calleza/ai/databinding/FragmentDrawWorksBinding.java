/*
 * Declares the data-binding base for the drawings screen: three bindable slots (view model,
 * refresh and load-more listener, adapter) that a subclass stores and turns into view updates
 * through the abstract setters.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.adapter.DrawWorksAdapter;
import com.melrodor.ai.ui.draw.DrawWorksViewModel;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * My drawings: a refreshable grid of draw tasks, and a hint when there are none.
 */
public abstract class FragmentDrawWorksBinding extends ViewDataBinding {
  @Bindable
  protected DrawWorksViewModel mVm;

  @Bindable
  protected OnRefreshLoadMoreListener mUiListener;

  @Bindable
  protected DrawWorksAdapter mAdapter;

  /**
   * Passes the layout's local field count straight to the base, which gives observed fields that
   * many registration slots.
   */
  public FragmentDrawWorksBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable DrawWorksViewModel vm);

  public abstract void setUiListener(@Nullable OnRefreshLoadMoreListener uiListener);

  public abstract void setAdapter(@Nullable DrawWorksAdapter adapter);
}
