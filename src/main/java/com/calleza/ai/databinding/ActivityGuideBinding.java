package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * The guide screen's views: a top spacer and the pager that holds the guide fragment.
 */
public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final View topView;

  @NonNull
  public final ViewPager2 guideViewPager;

  public ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topView, ViewPager2 guideViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topView = topView;
    this.guideViewPager = guideViewPager;
  }
}
