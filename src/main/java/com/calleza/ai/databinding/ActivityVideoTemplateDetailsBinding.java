/*
 * Declares the views and bindable variables of the video template details layout, with the binding
 * logic in a subclass. The view model supplies the template, a pair of related templates and a
 * hide flag. The click proxy receives the taps that the subclass forwards.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.ui.video.VideoTemplateDetailsActivity;
import com.melrodor.ai.ui.video.VideoTemplateDetailsViewModel;

/**
 * A video script template: topic input, the streamed script, its actions, related templates and
 * an ad slot.
 */
public abstract class ActivityVideoTemplateDetailsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvResultContent;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * The subclass reads this on each bind and on every click, because one tap calls the view model
   * directly instead of the click proxy.
   */
  @Bindable
  protected VideoTemplateDetailsViewModel mVm;

  @Bindable
  protected VideoTemplateDetailsActivity.ClickProxy mClick;

  /**
   * The subclass passes 3 as _localFieldCount, one slot for each observed State. It maps the four
   * id-only views (scroll view, counter, result text and ad container) from slots 14 to 17.
   */
  public ActivityVideoTemplateDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, TextView btnCancel, TextView btnConfirm, NestedScrollView scrollView,
      TextView tvCount, TextView tvResultContent, FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.scrollView = scrollView;
    this.tvCount = tvCount;
    this.tvResultContent = tvResultContent;
    this.adContainer = adContainer;
  }

  public abstract void setVm(@Nullable VideoTemplateDetailsViewModel vm);

  public abstract void setClick(@Nullable VideoTemplateDetailsActivity.ClickProxy click);
}
