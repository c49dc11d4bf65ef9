package com.calleza.ai.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The pictures-to-video dialog: a close button over the container of the hosted page.
 */
public abstract class DialogPicToVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  public DialogPicToVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
  }
}
