/*
 * Declares the view references of a layout with an icon, a label, a tab layout, a divider view, a
 * status text and a ViewPager2 pager, plus a bindable view model slot. A subclass supplies the
 * views from its bindings array.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.melrodor.ai.ui.video.VideoTabViewModel;

public abstract class FragmentVideoTabBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ViewPager2 pager;

  @Bindable
  public VideoTabViewModel mViewModel;

  /**
   * Each view is stored exactly as passed, after the superclass records the binding component, the
   * root and the count of observable slots.
   */
  public FragmentVideoTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, AppCompatTextView labelText, TabLayout tabLayout, View dividerView,
      TextView statusText, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.tabLayout = tabLayout;
    this.dividerView = dividerView;
    this.statusText = statusText;
    this.pager = pager;
  }
}
