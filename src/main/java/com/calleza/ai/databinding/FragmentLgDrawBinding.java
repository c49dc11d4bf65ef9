/*
 * Exposes the gallery's tab indicator, page view and floating button as public final fields that
 * fragment code wires directly; this layout declares no bindable variables.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.melrodor.ai.utils.loadvideo.FloatingServiceView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The gallery: category tabs over their pages, and the floating picture-to-video button.
 */
public abstract class FragmentLgDrawBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator tl;

  @NonNull
  public final ViewPager2 vpDraw;

  @NonNull
  public final FloatingServiceView floatingAction;

  /**
   * Stores the three views unchanged, in the order the subclass resolves them.
   */
  public FragmentLgDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator tl, ViewPager2 vpDraw, FloatingServiceView floatingAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tl = tl;
    this.vpDraw = vpDraw;
    this.floatingAction = floatingAction;
  }
}
