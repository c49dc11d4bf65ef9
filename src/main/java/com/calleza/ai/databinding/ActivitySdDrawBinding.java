/*
 * Declares the bindable click proxy for the prompt drawing page and the abstract setter the
 * generated implementation uses to store it and schedule a rebind.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.ui.draw.SdDrawActivity;

/**
 * The prompt drawing page: a back bar over the fragment container.
 */
public abstract class ActivitySdDrawBinding extends ViewDataBinding {
  /**
   * Read by the implementation's callback when the text view is clicked, not during binding.
   */
  @Bindable
  protected SdDrawActivity.ClickProxy mClick;

  public ActivitySdDrawBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClick(@Nullable SdDrawActivity.ClickProxy click);
}
