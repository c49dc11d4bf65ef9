/*
 * Declares the chat screen's binding: five views exposed as public final fields for direct use,
 * and three bindable variables. The variables are a chat view model, a list adapter and a click
 * proxy, which ActivityDigitalChatBindingImpl reads when it rebinds.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrodor.ai.adapter.AiChatAdapter;
import com.melrodor.ai.ui.chat.ChatViewModel;
import com.melrodor.ai.ui.digital.DigitalChatActivity;

/**
 * Chat with one AI companion: its name and opening line, the chat list and the input bar.
 */
public abstract class ActivityDigitalChatBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvPrologue;

  @NonNull
  public final EditText etChatContent;

  /**
   * Source of the chat list and the loading flag that the subclass observes.
   */
  @Bindable
  protected ChatViewModel mDChatVM;

  @Bindable
  protected AiChatAdapter mChatAdapter;

  @Bindable
  protected DigitalChatActivity.ClickProxy mClick;

  /**
   * The subclass resolves the views from its mapped bindings array and passes them in; the base
   * only stores them.
   */
  public ActivityDigitalChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvChat, ImageView ivSend, TextView tvTitle, TextView tvPrologue, EditText etChatContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChat = rvChat;
    this.ivSend = ivSend;
    this.tvTitle = tvTitle;
    this.tvPrologue = tvPrologue;
    this.etChatContent = etChatContent;
  }
}
