/*
 * Holds typed references to the about screen's back icon, three text views and a spacer view, so
 * activity code can reach them without lookups. It binds no variables and watches no observables.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * About screen; every view is set up from code.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvIcp;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View viewEmpty;

  /**
   * Receives the views already found in the inflated layout and keeps them in final fields. The
   * local field count sizes the parent's table of observable listeners.
   */
  public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView tvAppName, TextView tvIcp, TextView tvVersion, View viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.tvAppName = tvAppName;
    this.tvIcp = tvIcp;
    this.tvVersion = tvVersion;
    this.viewEmpty = viewEmpty;
  }
}
