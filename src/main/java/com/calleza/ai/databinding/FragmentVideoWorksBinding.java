/*
 * Base for a binding that holds no view fields, only a view model, an adapter and a refresh and
 * load-more listener as bindable slots, which FragmentVideoWorksBindingImpl fills through its
 * setters.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.adapter.VideoWorksAdapter;
import com.melrodor.ai.ui.video.VideoWorksViewModel;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public abstract class FragmentVideoWorksBinding extends ViewDataBinding {
  @Bindable
  public VideoWorksViewModel mViewModel;

  @Bindable
  public VideoWorksAdapter mWorksAdapter;

  @Bindable
  public OnRefreshLoadMoreListener mRefreshLoadListener;

  public FragmentVideoWorksBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
