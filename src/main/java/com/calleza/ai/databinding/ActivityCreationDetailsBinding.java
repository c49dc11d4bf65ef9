/*
 * Declares the template form screen's three bindable values (view model, field-list adapter and
 * click proxy) and the setters a caller uses to supply them; no views are exposed as fields.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.adapter.CreationConfigAdapter;
import com.melrodor.ai.ui.creation.CreationDetailsActivity;
import com.melrodor.ai.ui.creation.CreationDetailsViewModel;

/**
 * A template's form: title, free uses left, the field list and the example / generate buttons.
 */
public abstract class ActivityCreationDetailsBinding extends ViewDataBinding {
  @Bindable
  protected CreationDetailsViewModel mCDetailsVM;

  @Bindable
  protected CreationConfigAdapter mConfigAdapter;

  /**
   * The subclass stores this without scheduling a bind and reads it only when a click arrives.
   */
  @Bindable
  protected CreationDetailsActivity.ClickProxy mClick;

  /**
   * The subclass passes 2 for _localFieldCount: one each for the title and free-uses observables.
   */
  protected ActivityCreationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCDetailsVM(@Nullable CreationDetailsViewModel cDetailsVM);

  public abstract void setConfigAdapter(@Nullable CreationConfigAdapter configAdapter);

  public abstract void setClick(@Nullable CreationDetailsActivity.ClickProxy click);
}
