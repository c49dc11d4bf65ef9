/*
 * Gives view binding a LinearLayout root; getRoot returns the current value of the non-final
 * rootView field.
 */
package com.calleza.ai.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityOneCutVideoBinding implements ViewBinding {

  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
