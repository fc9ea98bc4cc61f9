/*
 * Declares the typed holder for the activity_ride_it layout: final fields for a MapView, text
 * views, checkboxes, a radio group, a card, a guideline and buttons, plus five boolean variables,
 * three of them avoid flags along with isLoading and showOptions. Static bind and inflate methods
 * pass DataBindingUtil's default component to the data binding library and cast the result to this
 * type. Getters return the protected fields, while the abstract setters leave it to a subclass to
 * record each value and schedule the views' refresh.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.mapbox.maps.MapView;
import com.cyvono.rever.R;

public abstract class ActivityRideItBinding extends ViewDataBinding {
  public final MaterialButton buttonFollowLine;

  public final MaterialButton buttonGetDirections;

  public final MaterialCheckBox checkboxFerries;

  public final MaterialCheckBox checkboxHighways;

  public final MaterialCheckBox checkboxTolls;

  public final CardView containerOptions;

  public final RadioGroup groupRadioOptions;

  public final Guideline guidelineMiddle;

  public final AppCompatImageView ivBack;

  public final AppCompatImageView ivOptions;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  public final View lineDistance;

  /**
   * The MapView is exposed as-is; nothing in this class forwards lifecycle calls to it.
   */
  public final MapView mapView;

  public final AppCompatTextView tvDistance;

  public final AppCompatTextView tvDuration;

  public final AppCompatTextView tvHowToRide;

  public final AppCompatTextView tvOptionsCancel;

  public final AppCompatTextView tvOptionsOk;

  public final AppCompatTextView tvRideOptions;

  public final AppCompatTextView tvStops;

  public final AppCompatTextView tvTitle;

  /**
   * Stays false until the subclass setter writes it; reading it through getIsAvoidFerries triggers
   * no rebind.
   */
  protected boolean isAvoidFerries;

  protected boolean isAvoidHwy;

  protected boolean isAvoidTolls;

  protected boolean isLoading;

  protected boolean showOptions;

  /**
   * Each view argument is stored unchanged; a subclass must pass the views in exactly this order,
   * since several share a type and a swap would not fail.
   */
  protected ActivityRideItBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton buttonFollowLine, MaterialButton buttonGetDirections, MaterialCheckBox checkboxFerries, MaterialCheckBox checkboxHighways, MaterialCheckBox checkboxTolls, CardView containerOptions, RadioGroup groupRadioOptions, Guideline guidelineMiddle, AppCompatImageView ivBack, AppCompatImageView ivOptions, View lineDistance, MapView mapView, AppCompatTextView tvDistance, AppCompatTextView tvDuration, AppCompatTextView tvHowToRide, AppCompatTextView tvOptionsCancel, AppCompatTextView tvOptionsOk, AppCompatTextView tvRideOptions, AppCompatTextView tvStops, AppCompatTextView tvTitle) {
    super(bindingComponent, root, localFieldCount);
    this.buttonFollowLine = buttonFollowLine;
    this.buttonGetDirections = buttonGetDirections;
    this.checkboxFerries = checkboxFerries;
    this.checkboxHighways = checkboxHighways;
    this.checkboxTolls = checkboxTolls;
    this.containerOptions = containerOptions;
    this.groupRadioOptions = groupRadioOptions;
    this.guidelineMiddle = guidelineMiddle;
    this.ivBack = ivBack;
    this.ivOptions = ivOptions;
    this.lineDistance = lineDistance;
    this.mapView = mapView;
    this.tvDistance = tvDistance;
    this.tvDuration = tvDuration;
    this.tvHowToRide = tvHowToRide;
    this.tvOptionsCancel = tvOptionsCancel;
    this.tvOptionsOk = tvOptionsOk;
    this.tvRideOptions = tvRideOptions;
    this.tvStops = tvStops;
    this.tvTitle = tvTitle;
  }

  /**
   * Delegates to the two-argument form with DataBindingUtil's default component.
   */
  public static ActivityRideItBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRideItBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRideItBinding)ViewDataBinding.bind(component, view, R.layout.activity_ride_it);
  }

  @NonNull
  public static ActivityRideItBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params and, when attachToRoot is true, also becomes the parent.
   */
  @NonNull
  public static ActivityRideItBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRideItBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityRideItBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ride_it, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRideItBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the returned root is detached.
    return (ActivityRideItBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ride_it, null, false, component);
  }

  /**
   * Each getter has no side effects and returns false before the matching setter runs.
   */
  public boolean getIsAvoidFerries() {
    return this.isAvoidFerries;
  }

  public boolean getIsAvoidHwy() {
    return this.isAvoidHwy;
  }

  public boolean getIsAvoidTolls() {
    return this.isAvoidTolls;
  }

  public boolean getIsLoading() {
    return this.isLoading;
  }

  public boolean getShowOptions() {
    return this.showOptions;
  }

  /**
   * Implementations store the value and mark the binding dirty so the bound views pick it up on
   * the next pass.
   */
  public abstract void setIsAvoidFerries(boolean isAvoidFerries);

  public abstract void setIsAvoidHwy(boolean isAvoidHwy);

  public abstract void setIsAvoidTolls(boolean isAvoidTolls);

  public abstract void setIsLoading(boolean isLoading);

  public abstract void setShowOptions(boolean showOptions);
}
