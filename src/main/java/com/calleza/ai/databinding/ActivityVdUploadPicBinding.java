/*
 * Declares the upload screen's six views as final fields for code to drive: back and title, a
 * TabLayout with a ViewPager2, the tips text and the make button. The generated subclass supplies
 * them from slots 1 to 6, and the constructor only stores them; nothing is bound through
 * variables.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Photo upload for an effect: the one/two-photo tabs, their pager, the cost tip and the make button, all set from code.
 */
public abstract class ActivityVdUploadPicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This class does not connect viewPager to tabLayout; any pairing of tabs and pages is set up
   * outside it.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView makeView;

  public ActivityVdUploadPicBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backView, TextView titleText, TabLayout tabLayout, ViewPager2 viewPager, TextView tipsText, TextView makeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.titleText = titleText;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.tipsText = tipsText;
    this.makeView = makeView;
  }
}
