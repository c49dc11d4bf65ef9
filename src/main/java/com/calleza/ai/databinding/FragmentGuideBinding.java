/*
 * Declares the fields and constructor for reaching the guide screen's views, its view model and
 * its click proxy. The constructor takes every view in a fixed order and stores each one in a
 * final field. FragmentGuideBindingImpl supplies those views from its mapped bindings array. It
 * also holds all the logic that reads mViewModel and mClickProxy and sets these views from them.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.ui.guide.GuideFragmentViewModel;
import com.melrodor.ai.ui.guide.GuideFragment;
import com.melrodor.ai.utils.TypingTextView;

public abstract class FragmentGuideBinding extends ViewDataBinding {
  /**
   * Filled from binding slot 27, a view the Impl finds by id only; no binding expression touches
   * it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final LinearLayoutCompat toolbarLayout;

  @NonNull
  public final RadioGroup optionGroup;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView ageOneText;

  @NonNull
  public final TextView ageTwoText;

  /**
   * Of the TypingTextView fields, only introTyping (type 1), typingFour (type 1) and typingSix
   * (type 3) have their visibility bound in the Impl; the rest are reached only through these
   * fields.
   */
  @NonNull
  public final TypingTextView introTyping;

  @NonNull
  public final TextView confirmText;

  /**
   * The binding sets its text from the view model's type, and its click goes to the click proxy's
   * confirm.
   */
  @NonNull
  public final TextView statusText;

  @NonNull
  public final TypingTextView typingOne;

  @NonNull
  public final TypingTextView typingTwo;

  @NonNull
  public final TypingTextView typingThree;

  @NonNull
  public final TextView queOneText;

  @NonNull
  public final TextView queTwoText;

  @NonNull
  public final TextView queThreeText;

  @NonNull
  public final TypingTextView typingFour;

  @NonNull
  public final TextView spOneText;

  @NonNull
  public final TextView spTwoText;

  @NonNull
  public final TypingTextView typingFive;

  @NonNull
  public final TypingTextView typingSix;

  @NonNull
  public final TypingTextView typingSeven;

  @NonNull
  public final TypingTextView typingEight;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TypingTextView typingNine;

  @NonNull
  public final TypingTextView typingTen;

  @NonNull
  public final TypingTextView typingEleven;

  /**
   * Slot 31 in the Impl, found by id only; nothing in the binding reads or changes it.
   */
  @NonNull
  public final VideoView introVideo;

  /**
   * Written by setViewModel in the Impl; may be null, in which case the views bind as if the type
   * were 0.
   */
  @Bindable
  public GuideFragmentViewModel mViewModel;

  /**
   * Written by setClickProxy; it is read anew at each click, and a null value makes clicks do
   * nothing.
   */
  @Bindable
  public GuideFragment.ClickProxy mClickProxy;

  /**
   * Parameters must stay in the order the Impl passes its casts; swapping two of the same type
   * would still compile but would bind the wrong views.
   */
  public FragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, CardView cardView, ImageView imageView, ImageView badgeImage,
      LinearLayoutCompat toolbarLayout, RadioGroup optionGroup, View divider, TextView titleText,
      TextView subtitleText, TextView ageOneText, TextView ageTwoText, TypingTextView introTyping,
      TextView confirmText, TextView statusText, TypingTextView typingOne, TypingTextView typingTwo,
      TypingTextView typingThree, TextView queOneText, TextView queTwoText, TextView queThreeText,
      TypingTextView typingFour, TextView spOneText, TextView spTwoText, TypingTextView typingFive,
      TypingTextView typingSix, TypingTextView typingSeven, TypingTextView typingEight,
      TextView hintText, TypingTextView typingNine, TypingTextView typingTen,
      TypingTextView typingEleven, VideoView introVideo) {
    // _localFieldCount is how many observable fields the subclass can watch; the Impl passes 1,
    // for the view model's type.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.imageView = imageView;
    this.badgeImage = badgeImage;
    this.toolbarLayout = toolbarLayout;
    this.optionGroup = optionGroup;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.ageOneText = ageOneText;
    this.ageTwoText = ageTwoText;
    this.introTyping = introTyping;
    this.confirmText = confirmText;
    this.statusText = statusText;
    this.typingOne = typingOne;
    this.typingTwo = typingTwo;
    this.typingThree = typingThree;
    this.queOneText = queOneText;
    this.queTwoText = queTwoText;
    this.queThreeText = queThreeText;
    this.typingFour = typingFour;
    this.spOneText = spOneText;
    this.spTwoText = spTwoText;
    this.typingFive = typingFive;
    this.typingSix = typingSix;
    this.typingSeven = typingSeven;
    this.typingEight = typingEight;
    this.hintText = hintText;
    this.typingNine = typingNine;
    this.typingTen = typingTen;
    this.typingEleven = typingEleven;
    this.introVideo = introVideo;
  }
}
