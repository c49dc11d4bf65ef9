/*
 * Declares the music dialog's binding: two TextViews used from code, and three bindable variables
 * (a refresh-and-load-more listener, a BgmMusicChooseAdapter and an AiMusicBgmViewModel). The
 * subclass implements the setters, each marking its own dirty bit and requesting a rebind; the
 * getters only read the stored fields back.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.adapter.BgmMusicChooseAdapter;
import com.melrodor.ai.dialog.AiMusicBgmViewModel;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Background music picker: cancel and confirm over a refreshable list of tracks.
 */
public abstract class DialogAiMusicBgmBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @Bindable
  protected OnRefreshLoadMoreListener mListener;

  @Bindable
  protected BgmMusicChooseAdapter mAdapter;

  @Bindable
  protected AiMusicBgmViewModel mViewModel;

  public DialogAiMusicBgmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  public abstract void setListener(@Nullable OnRefreshLoadMoreListener listener);

  public abstract void setAdapter(@Nullable BgmMusicChooseAdapter adapter);

  public abstract void setViewModel(@Nullable AiMusicBgmViewModel viewModel);

  /**
   * Returns the adapter last passed to setAdapter, or null before any call.
   */
  @Nullable
  public BgmMusicChooseAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Returns the view model last set, or null before setViewModel runs.
   */
  @Nullable
  public AiMusicBgmViewModel getViewModel() {
    return mViewModel;
  }
}
