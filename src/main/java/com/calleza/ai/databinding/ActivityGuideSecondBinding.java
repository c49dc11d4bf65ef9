/*
 * Binding base for the second guide page. The constructor takes seventeen views, among them four
 * TypingTextView instances, a loading ProgressBar and the stateOneLayout container, and stores
 * each in a final field. The separate @Bindable mViewModel field holds the GuideSecondViewModel.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.ui.guide.GuideSecondViewModel;
import com.melrodor.ai.utils.TypingTextView;

/**
 * The second guide page's views, in the order ActivityGuideSecondBindingImpl passes them, and its
 * view model, whose type picks the state layout on show.
 */
public abstract class ActivityGuideSecondBinding extends ViewDataBinding {
  @NonNull
  public final ImageView guideImage;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final LinearLayoutCompat stateOneLayout;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView stateOneLabel;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView introText;

  @NonNull
  public final TypingTextView typingTipText;

  @NonNull
  public final TypingTextView typingText;

  @NonNull
  public final TypingTextView typingContentText;

  @NonNull
  public final TypingTextView typingTitleText;

  @NonNull
  public final TextView subHeaderText;

  @Bindable
  public GuideSecondViewModel mViewModel;

  public ActivityGuideSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView guideImage, ImageView contentImage, LinearLayoutCompat stateOneLayout,
      ProgressBar loadingProgress, View topView, TextView hintText, TextView descText,
      TextView stateOneLabel, TextView headerText, TextView footerText, TextView labelText,
      TextView introText, TypingTextView typingTipText, TypingTextView typingText,
      TypingTextView typingContentText, TypingTextView typingTitleText, TextView subHeaderText) {
    // The local-field count is forwarded unchanged and each view parameter is stored as given. The
    // caller's argument order therefore decides which view lands in which field, and swapping two
    // TextView arguments would compile while mislabelling both.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideImage = guideImage;
    this.contentImage = contentImage;
    this.stateOneLayout = stateOneLayout;
    this.loadingProgress = loadingProgress;
    this.topView = topView;
    this.hintText = hintText;
    this.descText = descText;
    this.stateOneLabel = stateOneLabel;
    this.headerText = headerText;
    this.footerText = footerText;
    this.labelText = labelText;
    this.introText = introText;
    this.typingTipText = typingTipText;
    this.typingText = typingText;
    this.typingContentText = typingContentText;
    this.typingTitleText = typingTitleText;
    this.subHeaderText = subHeaderText;
  }
}
