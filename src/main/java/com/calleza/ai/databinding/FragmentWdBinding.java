/*
 * Declares a layout's four view references, a Banner, a RecyclerView, a placeholder view and a
 * TextView named emptyText, with no bindable variables. A subclass passes them in from its
 * bindings array.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

public abstract class FragmentWdBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final TextView emptyText;

  public FragmentWdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, RecyclerView recyclerView, View placeholderView, TextView emptyText) {
    // The superclass records the root and slot count before each view is stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.recyclerView = recyclerView;
    this.placeholderView = placeholderView;
    this.emptyText = emptyText;
  }
}
