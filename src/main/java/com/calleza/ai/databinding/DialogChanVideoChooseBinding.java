/*
 * Holds the close icon and the record and upload labels of the dialog that chooses a video source.
 * The subclass finds these views, and the constructor stores each once while passing the root and
 * the field count to the base class.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Record a new video or upload one.
 */
public abstract class DialogChanVideoChooseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView recordButton;

  @NonNull
  public final TextView uploadButton;

  public DialogChanVideoChooseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeButton, TextView recordButton, TextView uploadButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.recordButton = recordButton;
    this.uploadButton = uploadButton;
  }
}
