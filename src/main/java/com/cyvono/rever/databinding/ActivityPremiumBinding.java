/*
 * Exposes the views of the premium layout as final fields and keeps two flags, loading and
 * pro-preview, that decide what is shown. The flags are protected fields read by public getters.
 * The setters are abstract, so a subclass must store each value and schedule the view update;
 * ActivityPremiumBindingImpl does this. Instances come from the static inflate and bind methods,
 * which add the default binding component when the caller gives none and hand the activity_premium
 * resource to ViewDataBinding.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.cyvono.rever.R;

public abstract class ActivityPremiumBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonGo;

  @NonNull
  public final MaterialButton buttonStart;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * ActivityPremiumBindingImpl shows this group when the pro-preview flag is false and hides it
   * with GONE when the flag is true.
   */
  @NonNull
  public final Group groupMain;

  /**
   * This group always gets the visibility opposite to groupMain: VISIBLE while the pro-preview
   * flag is true and GONE otherwise.
   */
  @NonNull
  public final Group groupProPreview;

  @NonNull
  public final AppCompatImageView imageReverLogo;

  @NonNull
  public final AppCompatImageView imageReverProIcon;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivCountdownBackground;

  /**
   * The countdown views come in three sets of background, foreground and text, and the suffixes 2
   * and 3 mark the second and third sets.
   */
  @NonNull
  public final AppCompatImageView ivCountdownBackground2;

  @NonNull
  public final AppCompatImageView ivCountdownBackground3;

  @NonNull
  public final AppCompatImageView ivCountdownForeground;

  @NonNull
  public final AppCompatImageView ivCountdownForeground2;

  @NonNull
  public final AppCompatImageView ivCountdownForeground3;

  @NonNull
  public final AppCompatImageView ivReverLogo;

  @NonNull
  public final AppCompatImageView ivReverProIcon;

  @NonNull
  public final AppCompatImageView ivScrim;

  @NonNull
  public final RecyclerView rvProFeatures;

  /**
   * The field is declared as a plain View, unlike spaceNotch. Only View methods are available on
   * it without a cast.
   */
  @NonNull
  public final View spaceBottom;

  @NonNull
  public final Space spaceNotch;

  @NonNull
  public final AppCompatTextView tvCountdown;

  @NonNull
  public final AppCompatTextView tvCountdown2;

  @NonNull
  public final AppCompatTextView tvCountdown3;

  @NonNull
  public final AppCompatTextView tvLine1;

  @NonNull
  public final AppCompatTextView tvLine2;

  @NonNull
  public final AppCompatTextView tvLine3;

  @NonNull
  public final AppCompatTextView tvLine4;

  @NonNull
  public final AppCompatTextView tvLine5;

  @NonNull
  public final AppCompatTextView tvProIncluded;

  @NonNull
  public final AppCompatTextView tvProPreviewBody;

  @NonNull
  public final AppCompatTextView tvProPreviewHeader;

  @NonNull
  public final AppCompatTextView tvProUpgradeBody;

  @NonNull
  public final AppCompatTextView tvProUpgradeHeader;

  @NonNull
  public final AppCompatTextView tvSubscriptionDetails;

  /**
   * Holds the last value stored by the subclass setter and starts false. getIsLoading and the
   * subclass's binding pass both read it.
   */
  protected boolean mIsLoading;

  /**
   * Holds the last value stored by setShowProPreview and starts false. It decides which of the two
   * Groups is visible.
   */
  protected boolean mShowProPreview;

  /**
   * Arguments arrive in the same order as the fields are declared. Many parameters share a type,
   * so a swapped pair would still compile but bind the wrong view to a field.
   */
  protected ActivityPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonGo, MaterialButton buttonStart, ConstraintLayout clRoot,
      Group groupMain, Group groupProPreview, AppCompatImageView imageReverLogo,
      AppCompatImageView imageReverProIcon, AppCompatImageView ivBack,
      AppCompatImageView ivBackground, AppCompatImageView ivCountdownBackground,
      AppCompatImageView ivCountdownBackground2, AppCompatImageView ivCountdownBackground3,
      AppCompatImageView ivCountdownForeground, AppCompatImageView ivCountdownForeground2,
      AppCompatImageView ivCountdownForeground3, AppCompatImageView ivReverLogo,
      AppCompatImageView ivReverProIcon, AppCompatImageView ivScrim, RecyclerView rvProFeatures,
      View spaceBottom, Space spaceNotch, AppCompatTextView tvCountdown,
      AppCompatTextView tvCountdown2, AppCompatTextView tvCountdown3, AppCompatTextView tvLine1,
      AppCompatTextView tvLine2, AppCompatTextView tvLine3, AppCompatTextView tvLine4,
      AppCompatTextView tvLine5, AppCompatTextView tvProIncluded,
      AppCompatTextView tvProPreviewBody, AppCompatTextView tvProPreviewHeader,
      AppCompatTextView tvProUpgradeBody, AppCompatTextView tvProUpgradeHeader,
      AppCompatTextView tvSubscriptionDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGo = buttonGo;
    this.buttonStart = buttonStart;
    this.clRoot = clRoot;
    this.groupMain = groupMain;
    this.groupProPreview = groupProPreview;
    this.imageReverLogo = imageReverLogo;
    this.imageReverProIcon = imageReverProIcon;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivCountdownBackground = ivCountdownBackground;
    this.ivCountdownBackground2 = ivCountdownBackground2;
    this.ivCountdownBackground3 = ivCountdownBackground3;
    this.ivCountdownForeground = ivCountdownForeground;
    this.ivCountdownForeground2 = ivCountdownForeground2;
    this.ivCountdownForeground3 = ivCountdownForeground3;
    this.ivReverLogo = ivReverLogo;
    this.ivReverProIcon = ivReverProIcon;
    this.ivScrim = ivScrim;
    this.rvProFeatures = rvProFeatures;
    this.spaceBottom = spaceBottom;
    this.spaceNotch = spaceNotch;
    this.tvCountdown = tvCountdown;
    this.tvCountdown2 = tvCountdown2;
    this.tvCountdown3 = tvCountdown3;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
    this.tvLine4 = tvLine4;
    this.tvLine5 = tvLine5;
    this.tvProIncluded = tvProIncluded;
    this.tvProPreviewBody = tvProPreviewBody;
    this.tvProPreviewHeader = tvProPreviewHeader;
    this.tvProUpgradeBody = tvProUpgradeBody;
    this.tvProUpgradeHeader = tvProUpgradeHeader;
    this.tvSubscriptionDetails = tvSubscriptionDetails;
  }

  /**
   * An implementation must write mIsLoading and request a rebind. The getter only returns the
   * field, so it shows the new value even before the views have updated.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * The same contract as setIsLoading applies, with mShowProPreview as the field.
   */
  public abstract void setShowProPreview(boolean showProPreview);

  public boolean getShowProPreview() {
    return mShowProPreview;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent, so the result is detached and the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This delegates to ViewDataBinding.inflateInternal with the activity_premium resource.
    // attachToRoot has an effect only when root is non-null.
    return ViewDataBinding.<ActivityPremiumBinding>inflateInternal(inflater, R.layout.activity_premium, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPremiumBinding>inflateInternal(inflater, R.layout.activity_premium, null, false, component);
  }

  public static ActivityPremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPremiumBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should be the root of an activity_premium
    // layout.
    return (ActivityPremiumBinding)bind(component, view, R.layout.activity_premium);
  }
}
