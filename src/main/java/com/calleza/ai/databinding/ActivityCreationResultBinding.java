/*
 * Exposes the article result screen's copy button, scroll view, result text and word count views
 * as final fields. It also holds the view model and click proxy, which the subclass binds and
 * reads.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.ui.creation.CreationResultActivity;
import com.melrodor.ai.ui.creation.CreationResultViewModel;

/**
 * Article result: the streamed text in tvResultContent inside scrollView, its word count, and the
 * feedback (copyButton), copy and regenerate buttons.
 */
public abstract class ActivityCreationResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView copyButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvResultContent;

  @NonNull
  public final TextView wordCountText;

  /**
   * Its title, purpleTxt and type observables drive three bound views in the subclass.
   */
  @Bindable
  protected CreationResultViewModel mViewModel;

  @Bindable
  protected CreationResultActivity.ClickProxy mClick;

  /**
   * The four views come from slots 5 to 8, and the subclass passes 3 as _localFieldCount for its
   * three watched observables.
   */
  protected ActivityCreationResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView copyButton, ScrollView scrollView, TextView tvResultContent, TextView wordCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyButton = copyButton;
    this.scrollView = scrollView;
    this.tvResultContent = tvResultContent;
    this.wordCountText = wordCountText;
  }

  public abstract void setViewModel(@Nullable CreationResultViewModel viewModel);

  public abstract void setClick(@Nullable CreationResultActivity.ClickProxy click);
}
