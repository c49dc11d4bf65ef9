/*
 * Gives callers direct access to twelve views of the discount offer dialog: a close image, a
 * title, three countdown texts, four price texts and three buttons. Each field is final and set
 * once from the subclass constructor. No bindable variable exists, so every text and handler is
 * applied by callers through these fields.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Discount VIP offer: countdown, prices and agreement links, all filled from code.
 */
public abstract class ShowVipAnimeDialogBinding extends ViewDataBinding {
  /**
   * closeBtn is the only ImageView. The other eleven fields are TextViews.
   */
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView millisecondText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView restoredPriceText;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView vipPrivacyBtn;

  @NonNull
  public final TextView privacyBtn;

  /**
   * The arguments arrive in slot order 1 to 12. Swapping two TextView arguments would still
   * compile but would bind the wrong view.
   */
  public ShowVipAnimeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeBtn, TextView title, TextView hourText, TextView secondText, TextView millisecondText, TextView originalPriceText, TextView discountText, TextView priceText, TextView restoredPriceText, TextView okBtn, TextView vipPrivacyBtn, TextView privacyBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.title = title;
    this.hourText = hourText;
    this.secondText = secondText;
    this.millisecondText = millisecondText;
    this.originalPriceText = originalPriceText;
    this.discountText = discountText;
    this.priceText = priceText;
    this.restoredPriceText = restoredPriceText;
    this.okBtn = okBtn;
    this.vipPrivacyBtn = vipPrivacyBtn;
    this.privacyBtn = privacyBtn;
  }
}
