/*
 * Exposes two views found by id, the indicator tl and the ViewPager2 vpDigital, as public final
 * fields. It also holds one bindable click proxy, which the concrete binding reads each time a tap
 * arrives.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.melrodor.ai.ui.digital.DigitalFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * AI companions tab: search and VIP buttons, then the category tabs (tl) over their pages.
 */
public abstract class FragmentDigitalBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator tl;

  @NonNull
  public final ViewPager2 vpDigital;

  @Bindable
  protected DigitalFragment.ClickProxy mClick;

  public FragmentDigitalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator tl, ViewPager2 vpDigital) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tl = tl;
    this.vpDigital = vpDigital;
  }
}
