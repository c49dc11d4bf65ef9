/*
 * Declares the credit history screen's four bindable variables: a view model, a click proxy, a
 * refresh and load-more listener, and a list adapter. Each is kept in a protected field and set
 * through an abstract setter. ActivityCreditHistoryBindingImpl implements each setter to mark its
 * dirty bit and schedule a rebind.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.adapter.CreditHistoryAdapter;
import com.melrodor.ai.ui.mine.CreditHistoryActivity;
import com.melrodor.ai.ui.mine.CreditHistoryViewModel;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Credit history: the balance (viewModel.coinResult) over the paged records list.
 */
public abstract class ActivityCreditHistoryBinding extends ViewDataBinding {
  @Bindable
  protected CreditHistoryViewModel mViewModel;

  @Bindable
  protected CreditHistoryActivity.ClickProxy mClickProxy;

  @Bindable
  protected OnRefreshLoadMoreListener mRefreshListener;

  @Bindable
  protected CreditHistoryAdapter mAdapter;

  /**
   * _localFieldCount is the number of observable slots the subclass may register. The Impl passes
   * 5.
   */
  public ActivityCreditHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CreditHistoryViewModel viewModel);

  public abstract void setClickProxy(@Nullable CreditHistoryActivity.ClickProxy clickProxy);

  public abstract void setRefreshListener(@Nullable OnRefreshLoadMoreListener refreshListener);

  public abstract void setAdapter(@Nullable CreditHistoryAdapter adapter);
}
