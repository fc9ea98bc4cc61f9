/*
 * Gives typed access to the views of the fragment_navigation layout, including the map, maneuver,
 * speed-info and sound-button views of the Mapbox navigation UI, and holds four boolean layout
 * variables. The static inflate and bind methods resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, and those calls create the binding. The concrete
 * subclass locates each view and passes it to the constructor here, which stores it in a final
 * field. The variables live in protected fields that the getters read and the abstract setters
 * write.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mapbox.maps.MapView;
import com.mapbox.navigation.ui.maneuver.view.MapboxManeuverView;
import com.mapbox.navigation.ui.speedlimit.view.MapboxSpeedInfoView;
import com.mapbox.navigation.ui.voice.view.MapboxSoundButton;
import com.cyvono.rever.R;

public abstract class FragmentNavigationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView buttonCameraMode;

  @NonNull
  public final AppCompatImageView buttonNavigation;

  @NonNull
  public final ImageButton buttonSkip;

  @NonNull
  public final AppCompatImageView buttonStop;

  @NonNull
  public final Guideline glMiddle;

  @NonNull
  public final MapboxManeuverView maneuverView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final MapboxSoundButton soundButton;

  @NonNull
  public final Space spaceNotch;

  @NonNull
  public final MapboxSpeedInfoView speedLimitView;

  @NonNull
  public final CardView priviLioCard;

  @NonNull
  public final AppCompatTextView tvDistAndArrivalTime;

  @NonNull
  public final AppCompatTextView tvDuration;

  /**
   * The four flags default to false and change only through their setters. The getters return them
   * as stored.
   */
  protected boolean hasSecondary;

  protected boolean hasTurnLanes;

  protected boolean isDone;

  protected boolean isReRouting;

  /**
   * Each view parameter must already be cast to its field's type and be given in this order.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView buttonCameraMode, AppCompatImageView buttonNavigation,
      ImageButton buttonSkip, AppCompatImageView buttonStop, Guideline glMiddle,
      MapboxManeuverView maneuverView, MapView mapView, MapboxSoundButton soundButton,
      Space spaceNotch, MapboxSpeedInfoView speedLimitView, CardView priviLioCard,
      AppCompatTextView tvDistAndArrivalTime, AppCompatTextView tvDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCameraMode = buttonCameraMode;
    this.buttonNavigation = buttonNavigation;
    this.buttonSkip = buttonSkip;
    this.buttonStop = buttonStop;
    this.glMiddle = glMiddle;
    this.maneuverView = maneuverView;
    this.mapView = mapView;
    this.soundButton = soundButton;
    this.spaceNotch = spaceNotch;
    this.speedLimitView = speedLimitView;
    this.priviLioCard = priviLioCard;
    this.tvDistAndArrivalTime = tvDistAndArrivalTime;
    this.tvDuration = tvDuration;
  }

  /**
   * Whether a change reaches any view depends on the implementing subclass, not on this
   * declaration.
   */
  public abstract void setHasSecondary(boolean hasSecondary);

  public boolean getHasSecondary() {
    return hasSecondary;
  }

  public abstract void setHasTurnLanes(boolean hasTurnLanes);

  public boolean getHasTurnLanes() {
    return hasTurnLanes;
  }

  public abstract void setIsDone(boolean isDone);

  public boolean getIsDone() {
    return isDone;
  }

  public abstract void setIsReRouting(boolean isReRouting);

  public boolean getIsReRouting() {
    return isReRouting;
  }

  @NonNull
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component, then inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attachToRoot pass straight through. With attachToRoot true and a non-null root,
    // the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNavigationBinding>inflateInternal(inflater, R.layout.fragment_navigation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentNavigationBinding>inflateInternal(inflater, R.layout.fragment_navigation, null, false, component);
  }

  public static FragmentNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding registered for fragment_navigation from the view,
    // and the cast relies on that layout producing this type.
    return (FragmentNavigationBinding)bind(component, view, R.layout.fragment_navigation);
  }
}
