/*
 * Exposes the script input and music label views. It declares four bindable variables: the view
 * model, the click proxy and two list adapters. Their setters are implemented to mark dirty bits
 * and schedule a rebind.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.adapter.AiVideoStyleAdapter;
import com.melrodor.ai.adapter.VideoDubberAdapter;
import com.melrodor.ai.ui.video.AiVideoActivity;
import com.melrodor.ai.ui.video.AiVideoViewModel;

/**
 * Text to video: the script, the style and speaker lists, the chosen music and submit.
 */
public abstract class ActivityAiVideoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView bgmText;

  /**
   * Protected so the implementation can read it during a binding pass; it is set only through
   * setAiVideoVM.
   */
  @Bindable
  protected AiVideoViewModel mAiVideoVM;

  @Bindable
  protected AiVideoActivity.ClickProxy mClickProxy;

  @Bindable
  protected AiVideoStyleAdapter mStyleAdapter;

  @Bindable
  protected VideoDubberAdapter mDubberAdapter;

  /**
   * The local field count is passed through to ViewDataBinding, which sizes its table of
   * observable listeners from it.
   */
  public ActivityAiVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, TextView bgmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.bgmText = bgmText;
  }

  public abstract void setAiVideoVM(@Nullable AiVideoViewModel aiVideoVM);

  public abstract void setClickProxy(@Nullable AiVideoActivity.ClickProxy clickProxy);

  public abstract void setStyleAdapter(@Nullable AiVideoStyleAdapter styleAdapter);

  public abstract void setDubberAdapter(@Nullable VideoDubberAdapter dubberAdapter);
}
