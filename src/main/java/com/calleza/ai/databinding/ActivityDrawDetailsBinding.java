/*
 * Declares the drawing details binding: the generate text exposed for direct use, plus a bindable
 * view model and click proxy. ActivityDrawDetailsBindingImpl implements their setters by marking
 * dirty bits and requesting a rebind.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.ui.draw.DrawDetailsActivity;
import com.melrodor.ai.ui.draw.DrawDetailsViewModel;

/**
 * A gallery drawing: its cover, save, and the draw-the-same button.
 */
public abstract class ActivityDrawDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGenerate;

  @Bindable
  protected DrawDetailsViewModel mViewModel;

  @Bindable
  protected DrawDetailsActivity.ClickProxy mClick;

  /**
   * The subclass passes one observable slot, for the view model's details result.
   */
  public ActivityDrawDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGenerate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGenerate = tvGenerate;
  }

  public abstract void setViewModel(@Nullable DrawDetailsViewModel viewModel);

  public abstract void setClick(@Nullable DrawDetailsActivity.ClickProxy click);
}
