/*
 * Exposes four views of the voice picker layout as final fields: a close icon, a confirm label, a
 * MagicIndicator tab strip and a ViewPager2. A subclass locates them and passes them to the
 * constructor, which stores each once. Callers then link the tabs to the pages and set the
 * listeners themselves.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The voice picker: category tabs over their pages, close and confirm; all set from code.
 */
public abstract class DialogChanDubberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  protected DialogChanDubberBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnClose, TextView btnConfirm, MagicIndicator tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
