/*
 * Exposes the category indicator and the page pager by name, and holds the click proxy that the
 * header views call; the subclass implements its setter.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.melrodor.ai.ui.creation.CreationFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Creation tab: the category strip tl over the pages of vpCreation; the header texts call the
 * click proxy.
 */
public abstract class FragmentCreationBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator tl;

  @NonNull
  public final ViewPager2 vpCreation;

  @Bindable
  protected CreationFragment.ClickProxy mClickProxy;

  /**
   * The indicator and pager are taken as already-found views and stored in final fields, so they
   * cannot be swapped after construction.
   */
  protected FragmentCreationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator tl, ViewPager2 vpCreation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tl = tl;
    this.vpCreation = vpCreation;
  }

  public abstract void setClickProxy(@Nullable CreationFragment.ClickProxy clickProxy);
}
