/*
 * Exposes the chat row's avatar, loading bar, status text, reasoning block and the two typing text
 * views, plus the ChatBean it shows; the subclass binds only the question text from that bean.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.utils.TypingTextView;
import com.norbevex.basal.model.ChatBean;

/**
 * One AI chat row: the question (bound from item), then the answer with its status, reasoning and
 * answer texts, which DsChatAdapter fills in.
 */
public abstract class ItemDsChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LinearLayout reasoningLayout;

  @NonNull
  public final TypingTextView reasoningText;

  @NonNull
  public final TypingTextView answerText;

  @Bindable
  protected ChatBean mItem;

  /**
   * All six views come from slots 2 to 7 of the subclass's bindings array, where mapBindings
   * placed them by id.
   */
  public ItemDsChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, ProgressBar loadingView, TextView statusText, LinearLayout reasoningLayout,
      TypingTextView reasoningText, TypingTextView answerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.loadingView = loadingView;
    this.statusText = statusText;
    this.reasoningLayout = reasoningLayout;
    this.reasoningText = reasoningText;
    this.answerText = answerText;
  }

  @Nullable
  public ChatBean getItem() {
    return mItem;
  }

  /**
   * In the subclass this stores the bean and schedules a rebind that rewrites only the question
   * text.
   */
  public abstract void setItem(@Nullable ChatBean item);
}
