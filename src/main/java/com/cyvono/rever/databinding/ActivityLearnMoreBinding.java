/*
 * Declares the typed binding for the learn-more screen inflated from R.layout.activity_learn_more.
 * It exposes the screen's button, checkbox, two constraint Groups, icons and text views, plus five
 * boolean variables. ActivityLearnMoreBindingImpl supplies the setters and maps the flags onto the
 * views. isPro picks the button text, learnAdventure and learnTwisty show or hide their Groups,
 * and adventureLearned drives the checkbox. Instances come from the static inflate and bind
 * factories, which all use the same layout id.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.cyvono.rever.R;

/**
 * Abstract, so callers get a concrete instance only through inflate or bind, and every instance
 * carries the view references below.
 */
public abstract class ActivityLearnMoreBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonOk;

  @NonNull
  public final MaterialCheckBox checkboxAdventureLearn;

  /**
   * Each Group toggles the visibility of the constraint-layout views it references as one unit;
   * the Impl sets these from learnAdventure and learnTwisty.
   */
  @NonNull
  public final Group groupAdventureLearnMore;

  @NonNull
  public final Group groupTwistyLearnMore;

  @NonNull
  public final AppCompatImageView ivAdventureIcon;

  @NonNull
  public final AppCompatImageView ivAdventureLearnMore;

  @NonNull
  public final AppCompatImageView ivTwistyIcon;

  @NonNull
  public final AppCompatImageView ivTwistyLearnMore;

  @NonNull
  public final AppCompatTextView tvAdventureLearnBody;

  @NonNull
  public final AppCompatTextView tvAdventureLearnDisclaimer;

  @NonNull
  public final AppCompatTextView tvAdventureLearnFooter;

  @NonNull
  public final AppCompatTextView tvAdventureLearnHeader;

  @NonNull
  public final AppCompatTextView tvAdventureLearnTitle;

  @NonNull
  public final AppCompatTextView tvTwistyLearnBody;

  @NonNull
  public final AppCompatTextView tvTwistyLearnTitle;

  /**
   * All five flags default to false. In the Impl, a false learnAdventure or learnTwisty hides its
   * Group (GONE), and a false isPro selects the upgrade_now text.
   */
  protected boolean adventureLearned;

  protected boolean isPro;

  protected boolean learnAdventure;

  protected boolean learnTwisty;

  protected boolean twistyLearned;

  /**
   * The view parameters must arrive in this exact order; the Impl casts each slot of its binding
   * array to the type expected at each position.
   */
  protected ActivityLearnMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonOk, MaterialCheckBox checkboxAdventureLearn, Group groupAdventureLearnMore,
      Group groupTwistyLearnMore, AppCompatImageView ivAdventureIcon,
      AppCompatImageView ivAdventureLearnMore, AppCompatImageView ivTwistyIcon,
      AppCompatImageView ivTwistyLearnMore, AppCompatTextView tvAdventureLearnBody,
      AppCompatTextView tvAdventureLearnDisclaimer, AppCompatTextView tvAdventureLearnFooter,
      AppCompatTextView tvAdventureLearnHeader, AppCompatTextView tvAdventureLearnTitle,
      AppCompatTextView tvTwistyLearnBody, AppCompatTextView tvTwistyLearnTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOk = buttonOk;
    this.checkboxAdventureLearn = checkboxAdventureLearn;
    this.groupAdventureLearnMore = groupAdventureLearnMore;
    this.groupTwistyLearnMore = groupTwistyLearnMore;
    this.ivAdventureIcon = ivAdventureIcon;
    this.ivAdventureLearnMore = ivAdventureLearnMore;
    this.ivTwistyIcon = ivTwistyIcon;
    this.ivTwistyLearnMore = ivTwistyLearnMore;
    this.tvAdventureLearnBody = tvAdventureLearnBody;
    this.tvAdventureLearnDisclaimer = tvAdventureLearnDisclaimer;
    this.tvAdventureLearnFooter = tvAdventureLearnFooter;
    this.tvAdventureLearnHeader = tvAdventureLearnHeader;
    this.tvAdventureLearnTitle = tvAdventureLearnTitle;
    this.tvTwistyLearnBody = tvTwistyLearnBody;
    this.tvTwistyLearnTitle = tvTwistyLearnTitle;
  }

  /**
   * Abstract, so the subclass decides whether a change marks views dirty; each getter just returns
   * the last stored value.
   */
  public abstract void setAdventureLearned(boolean adventureLearned);

  public boolean getAdventureLearned() {
    return this.adventureLearned;
  }

  public abstract void setIsPro(boolean isPro);

  public boolean getIsPro() {
    return this.isPro;
  }

  public abstract void setLearnAdventure(boolean learnAdventure);

  public boolean getLearnAdventure() {
    return this.learnAdventure;
  }

  public abstract void setLearnTwisty(boolean learnTwisty);

  public boolean getLearnTwisty() {
    return this.learnTwisty;
  }

  public abstract void setTwistyLearned(boolean twistyLearned);

  public boolean getTwistyLearned() {
    return this.twistyLearned;
  }

  /**
   * Shorthand that supplies DataBindingUtil's default component and delegates to the overload that
   * names the layout.
   */
  @NonNull
  public static ActivityLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the returned root view is not attached anywhere until the caller adds
   * it.
   */
  @NonNull
  public static ActivityLearnMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every root-taking inflate ends here, passing activity_learn_more to inflateInternal along with
   * the caller's root and attach choice.
   */
  @NonNull
  @Deprecated
  public static ActivityLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLearnMoreBinding>inflateInternal(inflater, R.layout.activity_learn_more, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLearnMoreBinding>inflateInternal(inflater, R.layout.activity_learn_more, null, false, component);
  }

  /**
   * Wraps an already-inflated learn-more view and uses the default component.
   */
  public static ActivityLearnMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLearnMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLearnMoreBinding)bind(component, view, R.layout.activity_learn_more);
  }
}
