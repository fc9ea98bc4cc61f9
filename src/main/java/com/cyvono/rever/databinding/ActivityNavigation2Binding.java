/*
 * Gives typed access to the nine views of the activity_navigation2 layout: the Mapbox map,
 * maneuver, speed-limit, trip-progress, recenter, overview and sound views, plus a stop image and
 * the card named priviLioCard. The static inflate and bind methods create or attach a binding for
 * that layout id through ViewDataBinding. ActivityNavigation2BindingImpl fills the final fields by
 * passing the found views to the protected constructor, and they never change after that.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mapbox.maps.MapView;
import com.mapbox.navigation.ui.maneuver.view.MapboxManeuverView;
import com.mapbox.navigation.ui.maps.camera.view.MapboxRecenterButton;
import com.mapbox.navigation.ui.maps.camera.view.MapboxRouteOverviewButton;
import com.mapbox.navigation.ui.speedlimit.view.MapboxSpeedLimitView;
import com.mapbox.navigation.ui.tripprogress.view.MapboxTripProgressView;
import com.mapbox.navigation.ui.voice.view.MapboxSoundButton;
import com.cyvono.rever.R;

public abstract class ActivityNavigation2Binding extends ViewDataBinding {
  @NonNull
  public final MapboxManeuverView maneuverView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final MapboxRecenterButton recenter;

  @NonNull
  public final MapboxRouteOverviewButton routeOverview;

  @NonNull
  public final MapboxSoundButton soundButton;

  @NonNull
  public final MapboxSpeedLimitView speedLimitView;

  @NonNull
  public final ImageView stop;

  @NonNull
  public final CardView priviLioCard;

  @NonNull
  public final MapboxTripProgressView priviLioView;

  /**
   * _localFieldCount goes to the base class together with the component and root; the Impl passes
   * 0 because this layout observes no fields.
   */
  protected ActivityNavigation2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MapboxManeuverView maneuverView, MapView mapView, MapboxRecenterButton recenter,
      MapboxRouteOverviewButton routeOverview, MapboxSoundButton soundButton,
      MapboxSpeedLimitView speedLimitView, ImageView stop, CardView priviLioCard,
      MapboxTripProgressView priviLioView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maneuverView = maneuverView;
    this.mapView = mapView;
    this.recenter = recenter;
    this.routeOverview = routeOverview;
    this.soundButton = soundButton;
    this.speedLimitView = speedLimitView;
    this.stop = stop;
    this.priviLioCard = priviLioCard;
    this.priviLioView = priviLioView;
  }

  /**
   * Uses the default binding component. With attachToParent false the root comes back unattached,
   * and the caller must add it.
   */
  @NonNull
  public static ActivityNavigation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNavigation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityNavigation2Binding>inflateInternal(inflater, R.layout.activity_navigation2, parent, attachToParent, component);
  }

  /**
   * The parentless form inflates with a null parent and no attachment, so no parent layout params
   * are applied and the caller must place the root itself.
   */
  @NonNull
  public static ActivityNavigation2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNavigation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNavigation2Binding>inflateInternal(inflater, R.layout.activity_navigation2, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_navigation2 instead of inflating a new one; the
   * cast in the overload depends on that layout id.
   */
  public static ActivityNavigation2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNavigation2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNavigation2Binding)bind(component, view, R.layout.activity_navigation2);
  }
}
