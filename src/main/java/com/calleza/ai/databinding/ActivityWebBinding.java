package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.ui.mine.WebActivity;
import com.melrodor.ai.ui.mine.WebViewModel;

/**
 * Web page: the title shows vm.name and the page loads vm.url; back goes to the click proxy.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  @Bindable
  protected WebViewModel mVm;

  @Bindable
  protected WebActivity.ClickProxy mClick;

  public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable WebViewModel vm);

  public abstract void setClick(@Nullable WebActivity.ClickProxy click);
}
