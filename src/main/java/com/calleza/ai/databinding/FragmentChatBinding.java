/*
 * Holds the three chat-layout views that callers use by name (the logo, the scroll view and the
 * text input) plus three bindable inputs: the view model, the list adapter and the click proxy.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.adapter.AiChatAdapter;
import com.melrodor.ai.ui.chat.ChatFragment;
import com.melrodor.ai.ui.chat.ChatViewModel;

/**
 * Counselor chat: the chat list in scrollView with "another batch" of questions, and the input bar
 * (keyboard or hold-to-talk, more, send).
 */
public abstract class FragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EditText etChatContent;

  @Bindable
  protected ChatViewModel mViewModel;

  @Bindable
  protected AiChatAdapter mAdapter;

  @Bindable
  protected ChatFragment.ClickProxy mClick;

  /**
   * The views arrive already located by the subclass and are kept in final fields. Only the view
   * model gets a public getter here; the adapter and click proxy are reachable only from
   * subclasses.
   */
  public FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, ScrollView scrollView, EditText etChatContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.scrollView = scrollView;
    this.etChatContent = etChatContent;
  }

  @Nullable
  public ChatViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ChatViewModel viewModel);
}
