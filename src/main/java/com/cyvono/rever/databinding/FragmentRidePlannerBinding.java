/*
 * Holds public references to the views of the fragment_ride_planner layout, including a Mapbox
 * MapView and two RecyclerViews of stops. It also holds five bindable booleans for loading and for
 * route options (twisty roads, avoiding highways, tolls and ferries). A subclass supplies the
 * views to the constructor and implements the five setters; the getters here only return the
 * stored fields. Static inflate and bind methods build the binding from the layout or from a view
 * already showing it, and the overloads without a component delegate using
 * DataBindingUtil.getDefaultComponent().
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mapbox.maps.MapView;
import com.cyvono.rever.R;

public abstract class FragmentRidePlannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flBlocker;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final FrameLayout flDot;

  @NonNull
  public final FrameLayout flHorizontalLine1;

  @NonNull
  public final FrameLayout flHorizontalLine2;

  @NonNull
  public final FrameLayout flHorizontalLine3;

  @NonNull
  public final FrameLayout flLine;

  @NonNull
  public final ImageView ivAddStop;

  @NonNull
  public final ImageView ivAvoidFerries;

  @NonNull
  public final ImageView ivAvoidHwy;

  @NonNull
  public final ImageView ivAvoidTolls;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImportGpx;

  @NonNull
  public final ImageView ivLoadRoute;

  @NonNull
  public final ImageView ivOptions;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final ImageView ivReverse;

  @NonNull
  public final ImageView ivTwisty;

  /**
   * The Mapbox map view is handed over like the other views; this class does not call any of its
   * lifecycle methods.
   */
  @NonNull
  public final MapView mapView;

  /**
   * No adapter is set on either stop list here, so the caller must supply one.
   */
  @NonNull
  public final RecyclerView rvStops;

  @NonNull
  public final RecyclerView rvStopsCondensed;

  @NonNull
  public final Space spacerBlocker;

  @NonNull
  public final TextView tvAddStop;

  @NonNull
  public final TextView tvAvoidFerries;

  @NonNull
  public final TextView tvAvoidHwy;

  @NonNull
  public final TextView tvAvoidTolls;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistance2;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDuration2;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvImportGpx;

  @NonNull
  public final TextView tvLoadRoute;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStops;

  @NonNull
  public final TextView tvTwisty;

  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected boolean mIsTwisty;

  @Bindable
  protected boolean mIsAvoidHwy;

  @Bindable
  protected boolean mIsAvoidTolls;

  @Bindable
  protected boolean mIsAvoidFerries;

  /**
   * Argument order matters: many parameters share a type, so swapping two views would still
   * compile yet wire the wrong references.
   */
  protected FragmentRidePlannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, FrameLayout flBlocker, FrameLayout flBottom, FrameLayout flDot,
      FrameLayout flHorizontalLine1, FrameLayout flHorizontalLine2, FrameLayout flHorizontalLine3,
      FrameLayout flLine, ImageView ivAddStop, ImageView ivAvoidFerries, ImageView ivAvoidHwy,
      ImageView ivAvoidTolls, ImageView ivBack, ImageView ivImportGpx, ImageView ivLoadRoute,
      ImageView ivOptions, ImageView ivPin, ImageView ivReverse, ImageView ivTwisty,
      MapView mapView, RecyclerView rvStops, RecyclerView rvStopsCondensed, Space spacerBlocker,
      TextView tvAddStop, TextView tvAvoidFerries, TextView tvAvoidHwy, TextView tvAvoidTolls,
      TextView tvDistance, TextView tvDistance2, TextView tvDone, TextView tvDuration,
      TextView tvDuration2, TextView tvEnd, TextView tvImportGpx, TextView tvLoadRoute,
      TextView tvSave, TextView tvStart, TextView tvStops, TextView tvTwisty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.flBlocker = flBlocker;
    this.flBottom = flBottom;
    this.flDot = flDot;
    this.flHorizontalLine1 = flHorizontalLine1;
    this.flHorizontalLine2 = flHorizontalLine2;
    this.flHorizontalLine3 = flHorizontalLine3;
    this.flLine = flLine;
    this.ivAddStop = ivAddStop;
    this.ivAvoidFerries = ivAvoidFerries;
    this.ivAvoidHwy = ivAvoidHwy;
    this.ivAvoidTolls = ivAvoidTolls;
    this.ivBack = ivBack;
    this.ivImportGpx = ivImportGpx;
    this.ivLoadRoute = ivLoadRoute;
    this.ivOptions = ivOptions;
    this.ivPin = ivPin;
    this.ivReverse = ivReverse;
    this.ivTwisty = ivTwisty;
    this.mapView = mapView;
    this.rvStops = rvStops;
    this.rvStopsCondensed = rvStopsCondensed;
    this.spacerBlocker = spacerBlocker;
    this.tvAddStop = tvAddStop;
    this.tvAvoidFerries = tvAvoidFerries;
    this.tvAvoidHwy = tvAvoidHwy;
    this.tvAvoidTolls = tvAvoidTolls;
    this.tvDistance = tvDistance;
    this.tvDistance2 = tvDistance2;
    this.tvDone = tvDone;
    this.tvDuration = tvDuration;
    this.tvDuration2 = tvDuration2;
    this.tvEnd = tvEnd;
    this.tvImportGpx = tvImportGpx;
    this.tvLoadRoute = tvLoadRoute;
    this.tvSave = tvSave;
    this.tvStart = tvStart;
    this.tvStops = tvStops;
    this.tvTwisty = tvTwisty;
  }

  /**
   * Abstract so the subclass decides how the new value is stored and which views it refreshes.
   */
  public abstract void setIsLoading(boolean isLoading);

  /**
   * Returns the last stored value without triggering a rebind or a lookup.
   */
  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsTwisty(boolean isTwisty);

  public boolean getIsTwisty() {
    return mIsTwisty;
  }

  public abstract void setIsAvoidHwy(boolean isAvoidHwy);

  public boolean getIsAvoidHwy() {
    return mIsAvoidHwy;
  }

  public abstract void setIsAvoidTolls(boolean isAvoidTolls);

  public boolean getIsAvoidTolls() {
    return mIsAvoidTolls;
  }

  public abstract void setIsAvoidFerries(boolean isAvoidFerries);

  public boolean getIsAvoidFerries() {
    return mIsAvoidFerries;
  }

  @NonNull
  public static FragmentRidePlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRidePlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with R.layout.fragment_ride_planner, so the
    // layout id is fixed for this class.
    return ViewDataBinding.<FragmentRidePlannerBinding>inflateInternal(inflater, R.layout.fragment_ride_planner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRidePlannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRidePlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must place the returned root view in a
    // hierarchy itself.
    return ViewDataBinding.<FragmentRidePlannerBinding>inflateInternal(inflater, R.layout.fragment_ride_planner, null, false, component);
  }

  @NonNull
  public static FragmentRidePlannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRidePlannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_ride_planner; the cast expects the result to be
    // this binding type.
    return (FragmentRidePlannerBinding)bind(component, view, R.layout.fragment_ride_planner);
  }
}
