/*
 * Declares the works screen's views that code uses directly: a LinearLayout, a TabLayout and a
 * ViewPager2, each final and set once by the subclass constructor, with no bindable variables.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * My works: back, the tab strip and the pager of works lists, set up from code.
 */
public abstract class ActivityWorksBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final ViewPager2 vpViewPager;

  /**
   * Hands the binding component, root and observable slot count to ViewDataBinding, then keeps the
   * three views.
   */
  public ActivityWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBack, TabLayout tlTabs, ViewPager2 vpViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBack = llBack;
    this.tlTabs = tlTabs;
    this.vpViewPager = vpViewPager;
  }
}
