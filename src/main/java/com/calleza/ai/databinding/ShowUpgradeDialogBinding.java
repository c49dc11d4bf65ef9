/*
 * Holds five views for callers to drive: a status TextView, a ProgressBar, a LinearLayout
 * container and two TextViews used as buttons. Each field is final and assigned once, in argument
 * order, by the subclass constructor. No variable or expression is declared, so text, progress and
 * visibility change only through calls on these fields.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Upgrade dialog: status text, download progress, and the two buttons shown while idle.
 */
public abstract class ShowUpgradeDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout idleView;

  @NonNull
  public final TextView openUrlBtn;

  @NonNull
  public final TextView downloadBtn;

  public ShowUpgradeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvStatus, ProgressBar progressBar, LinearLayout idleView, TextView openUrlBtn, TextView downloadBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStatus = tvStatus;
    this.progressBar = progressBar;
    this.idleView = idleView;
    this.openUrlBtn = openUrlBtn;
    this.downloadBtn = downloadBtn;
  }
}
