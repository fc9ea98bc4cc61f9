/*
 * Declares the binding for the ride details map layout. It has typed fields for a Google Maps
 * MapView, a Mapbox MapView, three images and a 3D label, plus four boolean variables. The
 * factories inflate or bind fragment_ride_details_map through ViewDataBinding. The setters are
 * abstract so a subclass can store each value and schedule a rebind. The getters simply read the
 * protected fields those setters write.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.cyvono.rever.R;

public abstract class FragmentRideDetailsMapBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAdventureIcon;

  @NonNull
  public final AppCompatImageView ivExpand;

  @NonNull
  public final AppCompatImageView ivTwisty;

  @NonNull
  public final MapView map;

  /**
   * Fully qualified because the simple name MapView already refers to the Google Maps class
   * imported above.
   */
  @NonNull
  public final com.mapbox.maps.MapView mapview;

  @NonNull
  public final AppCompatTextView tv3d;

  /**
   * Protected so a subclass setter can write it directly. Like the other three flags, it stays
   * false until its setter runs.
   */
  protected boolean mIsTwisty;

  protected boolean mIsMapReady;

  protected boolean mIsMapMatch;

  protected boolean mIsPlanned;

  /**
   * Stores the views in the order given, so a subclass must pass them in exactly this parameter
   * order.
   */
  protected FragmentRideDetailsMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAdventureIcon, AppCompatImageView ivExpand, AppCompatImageView ivTwisty,
      MapView map, com.mapbox.maps.MapView mapview, AppCompatTextView tv3d) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdventureIcon = ivAdventureIcon;
    this.ivExpand = ivExpand;
    this.ivTwisty = ivTwisty;
    this.map = map;
    this.mapview = mapview;
    this.tv3d = tv3d;
  }

  @NonNull
  public static FragmentRideDetailsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRideDetailsMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRideDetailsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<FragmentRideDetailsMapBinding>inflateInternal(inflater, R.layout.fragment_ride_details_map, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRideDetailsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRideDetailsMapBinding>inflateInternal(inflater, R.layout.fragment_ride_details_map, null, false, component);
  }

  public static FragmentRideDetailsMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRideDetailsMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_ride_details_map. The cast relies on the library producing
    // this binding type for that layout.
    return (FragmentRideDetailsMapBinding)bind(component, view, R.layout.fragment_ride_details_map);
  }

  /**
   * The implementation stores the value and requests a rebind, so views reflect the change only
   * after the next executeBindings pass.
   */
  public abstract void setIsTwisty(boolean isTwisty);

  /**
   * Returns the last value stored by setIsTwisty, or false if it was never called.
   */
  public boolean getIsTwisty() {
    return mIsTwisty;
  }

  public abstract void setIsMapReady(boolean isMapReady);

  public boolean getIsMapReady() {
    return mIsMapReady;
  }

  public abstract void setIsMapMatch(boolean isMapMatch);

  public boolean getIsMapMatch() {
    return mIsMapMatch;
  }

  public abstract void setIsPlanned(boolean isPlanned);

  public boolean getIsPlanned() {
    return mIsPlanned;
  }
}
