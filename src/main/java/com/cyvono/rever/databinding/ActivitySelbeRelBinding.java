/*
 * Abstract data-binding class for the activity_bike_profile layout. The constructor stores the
 * views found in that layout, including two nested bindings, rideStats and rideStatsMenu, for
 * included layouts. There are four bindable variables: three booleans for parts availability and
 * active state, plus a nullable ProfileInfo. Each has a concrete getter over a protected field and
 * an abstract setter left to a subclass. The inflate and bind factories go through
 * ViewDataBinding.inflateInternal or bind with the activity_bike_profile id, and use
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.cyvono.rever.R;
import com.cyvono.rever.data.model.ProfileInfo;

public abstract class ActivitySelbeRelBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonAftermarketParts;

  @NonNull
  public final MaterialButton buttonEdit;

  @NonNull
  public final MaterialButton buttonOemParts;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final AppCompatImageView imageRevzillaLogo;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivAvatarBackground;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Nested binding of an included layout; its own views are reached through it, not through fields
   * on this class.
   */
  @NonNull
  public final RideStatsBinding rideStats;

  @NonNull
  public final RideStatsMenuBinding rideStatsMenu;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvRevzillaLabel;

  @NonNull
  public final TextView tvYearModel;

  @NonNull
  public final View vRidesMenuBg;

  /**
   * Backing fields for the variables, written by setter implementations such as the one in
   * ActivitySelbeRelBindingImpl; the booleans start as false.
   */
  protected boolean hasAfterMarketParts;

  protected boolean hasOemParts;

  protected boolean isActive;

  /**
   * Null until setProfileInfo stores a value, so getProfileInfo may return null.
   */
  @Nullable
  protected ProfileInfo profileInfo;

  protected ActivitySelbeRelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonAftermarketParts, MaterialButton buttonEdit, MaterialButton buttonOemParts,
      FrameLayout fragment, AppCompatImageView imageRevzillaLogo, AppCompatImageView ivAvatar,
      AppCompatImageView ivAvatarBackground, AppCompatImageView ivBack, RideStatsBinding rideStats,
      RideStatsMenuBinding rideStatsMenu, TextView tvName, AppCompatTextView tvRevzillaLabel,
      TextView tvYearModel, View vRidesMenuBg) {
    // _localFieldCount is the number of observable local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAftermarketParts = buttonAftermarketParts;
    this.buttonEdit = buttonEdit;
    this.buttonOemParts = buttonOemParts;
    this.fragment = fragment;
    this.imageRevzillaLogo = imageRevzillaLogo;
    this.ivAvatar = ivAvatar;
    this.ivAvatarBackground = ivAvatarBackground;
    this.ivBack = ivBack;
    this.rideStats = rideStats;
    this.rideStatsMenu = rideStatsMenu;
    this.tvName = tvName;
    this.tvRevzillaLabel = tvRevzillaLabel;
    this.tvYearModel = tvYearModel;
    this.vRidesMenuBg = vRidesMenuBg;
  }

  public abstract void setHasAfterMarketParts(boolean hasAfterMarketParts);

  public boolean getHasAfterMarketParts() {
    return this.hasAfterMarketParts;
  }

  public abstract void setHasOemParts(boolean hasOemParts);

  public boolean getHasOemParts() {
    return this.hasOemParts;
  }

  public abstract void setIsActive(boolean isActive);

  public boolean getIsActive() {
    return this.isActive;
  }

  /**
   * Accepts null; getProfileInfo returns whatever was last stored in the field.
   */
  public abstract void setProfileInfo(@Nullable ProfileInfo profileInfo);

  @Nullable
  public ProfileInfo getProfileInfo() {
    return this.profileInfo;
  }

  @NonNull
  public static ActivitySelbeRelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelbeRelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelbeRelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_bike_profile through the runtime and returns the binding typed by the
    // generic argument.
    return ViewDataBinding.<ActivitySelbeRelBinding>inflateInternal(inflater, R.layout.activity_bike_profile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySelbeRelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so no parent layout params reach the root view.
    return ViewDataBinding.<ActivitySelbeRelBinding>inflateInternal(inflater, R.layout.activity_bike_profile, null, false, component);
  }

  public static ActivitySelbeRelBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelbeRelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_bike_profile layout; the result is
    // downcast to this type.
    return (ActivitySelbeRelBinding)bind(component, view, R.layout.activity_bike_profile);
  }
}
