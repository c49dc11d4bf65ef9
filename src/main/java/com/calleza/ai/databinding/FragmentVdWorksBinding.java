/*
 * Has no view fields, only three bindable variables: a VdWorksViewModel, an
 * OnRefreshLoadMoreListener kept as mUiState, and a VdWorksAdapter. Its constructor just forwards
 * to ViewDataBinding.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.adapter.VdWorksAdapter;
import com.melrodor.ai.ui.wd.VdWorksViewModel;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public abstract class FragmentVdWorksBinding extends ViewDataBinding {
  @Bindable
  public VdWorksViewModel mViewModel;

  @Bindable
  public OnRefreshLoadMoreListener mUiState;

  @Bindable
  public VdWorksAdapter mAdapter;

  public FragmentVdWorksBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
