/*
 * Exposes two ImageViews of one dialog layout, a picture and a close button, as final fields set
 * once by the constructor.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * VIP guide picture with a close button.
 */
public abstract class DialogVipGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView closeBtn;

  /**
   * Order is image first, then closeBtn, matching slots 1 and 2.
   */
  public DialogVipGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, ImageView closeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.closeBtn = closeBtn;
  }
}
