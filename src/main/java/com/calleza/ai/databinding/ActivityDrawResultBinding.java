/*
 * Declares the draw result binding: the progress bar exposed as a public field, plus a bindable
 * view model and click proxy. ActivityDrawResultBindingImpl implements their setters by marking
 * dirty bits and requesting a rebind.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.ui.draw.DrawResultActivity;
import com.melrodor.ai.ui.draw.DrawResultViewModel;

/**
 * A draw task's result: the picture (a spinner until it is done), save, to video, feedback.
 */
public abstract class ActivityDrawResultBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loading;

  @Bindable
  protected DrawResultViewModel mViewModel;

  @Bindable
  protected DrawResultActivity.ClickProxy mClick;

  /**
   * The subclass passes two observable slots and the ProgressBar from bindings[4].
   */
  public ActivityDrawResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
  }

  public abstract void setViewModel(@Nullable DrawResultViewModel viewModel);

  public abstract void setClick(@Nullable DrawResultActivity.ClickProxy click);
}
