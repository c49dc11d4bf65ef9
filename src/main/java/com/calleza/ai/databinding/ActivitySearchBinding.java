/*
 * Declares the search screen's view fields and its two @Bindable variables, the click proxy and
 * the view model, for a subclass to fill and bind. The constructor passes the binding component,
 * root and field count to ViewDataBinding, then stores the views it is handed.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrodor.ai.ui.search.SearchActivity;
import com.melrodor.ai.ui.search.SearchViewModel;
import com.norbevex.basal.widget.FlowLayout;

public abstract class ActivitySearchBinding extends ViewDataBinding {

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View view;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bindable variables start null until a subclass setter assigns them.
   */
  @Bindable
  public SearchActivity.ClickProxy mClickProxy;

  @Bindable
  public SearchViewModel mViewModel;

  /**
   * Parameters come in this order, not the field order above: editText, flowLayout, imageView,
   * recyclerView, view, textView. Callers must match it position by position, because any view
   * fits the View parameter.
   */
  public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, FlowLayout flowLayout, ImageView imageView, RecyclerView recyclerView, View view,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.flowLayout = flowLayout;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.view = view;
    this.textView = textView;
  }
}
