/*
 * Declares the text-to-video music dialog's binding: the confirm TextView used from code, and two
 * bindable variables, a DialogBgmAdapter and an AiVideoViewModel. The subclass implements both
 * setters by marking a dirty bit and requesting a rebind. There are no getters, so the values are
 * read only inside the binding.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.adapter.DialogBgmAdapter;
import com.melrodor.ai.ui.video.AiVideoViewModel;

/**
 * Text-to-video music picker: the tracks of AiVideoViewModel.videoBgms and a confirm button.
 */
public abstract class DialogAiVideoBgmBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @Bindable
  protected DialogBgmAdapter mDialogBgmAdapter;

  @Bindable
  protected AiVideoViewModel mDialogBgmVM;

  public DialogAiVideoBgmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
  }

  public abstract void setDialogBgmAdapter(@Nullable DialogBgmAdapter dialogBgmAdapter);

  public abstract void setDialogBgmVM(@Nullable AiVideoViewModel dialogBgmVM);
}
