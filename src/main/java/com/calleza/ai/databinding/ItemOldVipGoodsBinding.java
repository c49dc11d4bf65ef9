/*
 * Declares the binding for a VIP goods card. The constructor receives four views found by their
 * ids, and a subclass writes the bindable purchase share, goods and selection into the card.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A VIP goods card of the one-tap offer: name, prices, share of buyers, first-item tag and selection.
 */
public abstract class ItemOldVipGoodsBinding extends ViewDataBinding {
  /**
   * The card background; its selected state marks whether this goods item is chosen.
   */
  @NonNull
  public final android.view.View itemBg;

  /**
   * Exposed for callers; the bindings never write to this view or to firstTag.
   */
  @NonNull
  public final android.widget.LinearLayout itemContent;

  /**
   * Receives the goods' list price with a currency prefix.
   */
  @NonNull
  public final android.widget.TextView tvOriginalPrice;

  @NonNull
  public final android.widget.TextView firstTag;

  /**
   * Shown exactly as given, with nothing added.
   */
  @Bindable
  protected String mBuyPercent;

  @Bindable
  protected com.norbevex.basal.model.GoodsDTO mGoods;

  /**
   * A null value counts as not selected when bound.
   */
  @Bindable
  protected Boolean mIsSelected;

  protected ItemOldVipGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View itemBg, android.widget.LinearLayout itemContent, android.widget.TextView tvOriginalPrice, android.widget.TextView firstTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBg = itemBg;
    this.itemContent = itemContent;
    this.tvOriginalPrice = tvOriginalPrice;
    this.firstTag = firstTag;
  }

  public abstract void setBuyPercent(@Nullable String buyPercent);

  @Nullable
  public String getBuyPercent() {
    return mBuyPercent;
  }

  public abstract void setGoods(@Nullable com.norbevex.basal.model.GoodsDTO goods);

  @Nullable
  public com.norbevex.basal.model.GoodsDTO getGoods() {
    return mGoods;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }
}
