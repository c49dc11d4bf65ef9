/*
 * Holds direct references to fourteen views of the chat screen, plus four bindable slots: the chat
 * and record adapters, the view model and the click proxy. The views are public final fields, so
 * fragment code reaches the input field, the send and setting icons, both lists, the empty state
 * and the sidebar without looking them up. The slots are protected and marked @Bindable, so
 * subclasses fill them and the data-binding library gives each a property id.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrodor.ai.adapter.ChatRecordAdapter;
import com.melrodor.ai.adapter.DsChatAdapter;
import com.melrodor.ai.ui.chat.DsChatFragment;
import com.melrodor.ai.ui.chat.DsChatViewModel;

/**
 * AI chat tab: the chat list with its empty state, the input bar with the deep-think and full
 * model toggles, and the left sidebar (llLeft) listing the conversations.
 */
public abstract class FragmentDsChatBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etChatContent;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ConstraintLayout llLeft;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final View chatLine;

  @NonNull
  public final TextView chatLabel;

  @NonNull
  public final TextView tvLw;

  @NonNull
  public final TextView tvDeepThink;

  @NonNull
  public final TextView chatTip;

  @NonNull
  public final TextView chatHint;

  @NonNull
  public final TextView tvHello;

  @Bindable
  protected DsChatAdapter mDsChatAdapter;

  @Bindable
  protected ChatRecordAdapter mChatRecordAdapter;

  @Bindable
  protected DsChatViewModel mViewModel;

  @Bindable
  protected DsChatFragment.ClickProxy mClickProxy;

  /**
   * Views arrive already resolved in this fixed parameter order and are stored unchanged; a
   * subclass must pass them in the same order, because several share a type and a swapped pair
   * would still compile.
   */
  public FragmentDsChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etChatContent, ImageView ivSend, ImageView ivSetting, LinearLayout llEmpty,
      ConstraintLayout llLeft, RecyclerView rvChat, RecyclerView rvRecord, View chatLine,
      TextView chatLabel, TextView tvLw, TextView tvDeepThink, TextView chatTip, TextView chatHint,
      TextView tvHello) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etChatContent = etChatContent;
    this.ivSend = ivSend;
    this.ivSetting = ivSetting;
    this.llEmpty = llEmpty;
    this.llLeft = llLeft;
    this.rvChat = rvChat;
    this.rvRecord = rvRecord;
    this.chatLine = chatLine;
    this.chatLabel = chatLabel;
    this.tvLw = tvLw;
    this.tvDeepThink = tvDeepThink;
    this.chatTip = chatTip;
    this.chatHint = chatHint;
    this.tvHello = tvHello;
  }
}
