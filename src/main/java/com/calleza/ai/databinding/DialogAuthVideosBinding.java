/*
 * Declares the authorization videos dialog's binding: the close ImageView used from code, and
 * three bindable variables (a ChanAuthViewModel, a refresh-and-load-more listener and an
 * AuthVideosAdapter). The subclass implements the three setters, each storing the value, marking
 * its dirty bit and requesting a rebind. The protected constructor leaves creation to that
 * subclass.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The authorization videos already made, paged, with the close button.
 */
public abstract class DialogAuthVideosBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @Bindable
  protected com.melrodor.ai.ui.chan.ChanAuthViewModel mVm;

  @Bindable
  protected com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener mRefreshListener;

  @Bindable
  protected com.melrodor.ai.adapter.AuthVideosAdapter mAdapter;

  protected DialogAuthVideosBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
  }

  public abstract void setVm(@Nullable com.melrodor.ai.ui.chan.ChanAuthViewModel vm);

  public abstract void setRefreshListener(@Nullable com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener refreshListener);

  public abstract void setAdapter(@Nullable com.melrodor.ai.adapter.AuthVideosAdapter adapter);
}
