/*
 * Binding base for the main screen. The constructor stores four views from the layout in matching
 * final fields, so screen code can reach the top layout, the floating view, the bottom navigation
 * and the pager without looking them up.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melrodor.ai.utils.loadvideo.FloatingServiceView;

/**
 * The main screen's views: top layout, floating customer-service view, bottom navigation and the
 * tab pager.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat mainTopLayout;

  @NonNull
  public final FloatingServiceView floatingServiceView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ViewPager2 mainViewPager;

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat mainTopLayout, FloatingServiceView floatingServiceView,
      BottomNavigationView bottomNavigation, ViewPager2 mainViewPager) {
    // Arguments are stored in the order given; the base class receives only the component, the
    // root and the local-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainTopLayout = mainTopLayout;
    this.floatingServiceView = floatingServiceView;
    this.bottomNavigation = bottomNavigation;
    this.mainViewPager = mainViewPager;
  }
}
