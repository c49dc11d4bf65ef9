/*
 * Exposes three views as fields (the indicator view sdIndicator, the text view tvSd and the
 * ViewPager2 viewPager) and one bindable click proxy. The proxy has a getter and an abstract
 * setter that the concrete binding implements.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.melrodor.ai.ui.draw.DrawFragment;

/**
 * The draw tab: header tabs and shortcuts over the pager of draw pages.
 */
public abstract class FragmentDrawBinding extends ViewDataBinding {
  @NonNull
  public final View sdIndicator;

  @NonNull
  public final TextView tvSd;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected DrawFragment.ClickProxy mClick;

  /**
   * The views arrive already found by the subclass; this constructor only stores them.
   */
  public FragmentDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View sdIndicator, TextView tvSd, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sdIndicator = sdIndicator;
    this.tvSd = tvSd;
    this.viewPager = viewPager;
  }

  public abstract void setClick(@Nullable DrawFragment.ClickProxy click);

  @Nullable
  public DrawFragment.ClickProxy getClick() {
    return mClick;
  }
}
