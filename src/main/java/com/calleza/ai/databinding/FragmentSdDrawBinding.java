/*
 * Declares the prompt-drawing binding base: a public reference to the prompt field and three
 * bindable slots (view model, click proxy, styles adapter), each set through an abstract setter
 * that a subclass implements.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.adapter.PaintingStylesAdapter;
import com.melrodor.ai.ui.draw.SdDrawFragment;
import com.melrodor.ai.ui.draw.SdDrawViewModel;

/**
 * Prompt drawing: the prompt, the painting styles and the generate button.
 */
public abstract class FragmentSdDrawBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPrompt;

  @Bindable
  protected SdDrawViewModel mVm;

  @Bindable
  protected SdDrawFragment.ClickProxy mClick;

  @Bindable
  protected PaintingStylesAdapter mStylesAdapter;

  /**
   * The prompt view arrives resolved and is stored unchanged; the field count goes to the base for
   * observed-field slots.
   */
  public FragmentSdDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPrompt = etPrompt;
  }

  public abstract void setVm(@Nullable SdDrawViewModel vm);

  public abstract void setClick(@Nullable SdDrawFragment.ClickProxy click);

  public abstract void setStylesAdapter(@Nullable PaintingStylesAdapter stylesAdapter);
}
