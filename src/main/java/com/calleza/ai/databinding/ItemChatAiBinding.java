/*
 * Base binding for one chat row. The question TextView is filled from the bean, and the other
 * seven views (the typing, answer and tip groups with their avatar and texts) are exposed as
 * fields for callers to show, hide and fill directly. getData returns the bean last stored by the
 * subclass's setData.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.ChatBean;

/**
 * One chat row: the question (bound from data), a suggested question (layoutTyping), the answer
 * with the AI avatar (layoutAnswer) and the VIP tip (layoutTip); AiChatAdapter picks which show.
 */
public abstract class ItemChatAiBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final LinearLayout layoutTyping;

  @NonNull
  public final TextView tvTyping;

  @NonNull
  public final LinearLayout layoutAnswer;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final LinearLayout layoutTip;

  @NonNull
  public final TextView tvOpenVip;

  @Bindable
  protected ChatBean mData;

  /**
   * Receives the eight views that the subclass pulls from its mapped array and stores each one in
   * a public final field, so none can be reassigned.
   */
  public ItemChatAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvQuestion, LinearLayout layoutTyping, TextView tvTyping, LinearLayout layoutAnswer,
      ImageView ivAvatar, TextView tvAnswer, LinearLayout layoutTip, TextView tvOpenVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQuestion = tvQuestion;
    this.layoutTyping = layoutTyping;
    this.tvTyping = tvTyping;
    this.layoutAnswer = layoutAnswer;
    this.ivAvatar = ivAvatar;
    this.tvAnswer = tvAnswer;
    this.layoutTip = layoutTip;
    this.tvOpenVip = tvOpenVip;
  }

  @Nullable
  public ChatBean getData() {
    return mData;
  }

  public abstract void setData(@Nullable ChatBean data);
}
