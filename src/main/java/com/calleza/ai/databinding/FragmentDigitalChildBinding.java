/*
 * Holds three bindable values for a paged list layout: a view model, a refresh and load-more
 * listener kept under the name mState, and a list adapter. The concrete subclass adds the setters
 * that store them and schedule a rebind.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.adapter.DigitalChildAdapter;
import com.melrodor.ai.ui.digital.DigitalChildViewModel;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * The companions of one category: a refreshable, paged list and its no-data text.
 */
public abstract class FragmentDigitalChildBinding extends ViewDataBinding {
  @Bindable
  protected DigitalChildViewModel mVm;

  @Bindable
  protected OnRefreshLoadMoreListener mState;

  @Bindable
  protected DigitalChildAdapter mAdapter;

  public FragmentDigitalChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
