/*
 * Base binding for a lip-sync work row that holds one task bean. The subclass's setData stores it
 * and schedules the title, time and status label to be rewritten, and getData returns it.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A lip-sync work row: title, time, status, and the more button.
 */
public abstract class ItemChanVideoRecordBinding extends ViewDataBinding {
  @Bindable
  protected com.norbevex.basal.model.ChanTaskDetailsBean mData;

  protected ItemChanVideoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable com.norbevex.basal.model.ChanTaskDetailsBean data);

  @Nullable
  public com.norbevex.basal.model.ChanTaskDetailsBean getData() {
    return mData;
  }
}
