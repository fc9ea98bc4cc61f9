/*
 * Declares typed references to the route options layout's views and the four route-option flags,
 * leaving the setters abstract for the subclass that turns each flag into view changes. Callers
 * get an instance through inflate, which creates new views from
 * R.layout.fragment_connected_route_options, or through bind, which wraps views already inflated
 * from that layout. Overloads called without a component pass the default one from
 * DataBindingUtil, and the inflate overloads end in inflateInternal with that layout id.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public abstract class FragmentConnectedRouteOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvoidFerries;

  @NonNull
  public final ImageView ivAvoidHighways;

  @NonNull
  public final ImageView ivAvoidTolls;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTwisty;

  @NonNull
  public final ImageView ivTwistyBg;

  @NonNull
  public final TextView tvAvoidFerries;

  @NonNull
  public final TextView tvAvoidHighways;

  @NonNull
  public final TextView tvAvoidTolls;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwisty;

  /**
   * The four flags start false and change only through the setters; each getter returns the last
   * stored value, so a getter called before any setter reports false.
   */
  protected boolean twistyRoad;

  protected boolean avoidHighways;

  protected boolean avoidTolls;

  protected boolean avoidFerries;

  /**
   * Receives views the subclass has already located and stores them as they are; _localFieldCount
   * tells the base class how many observable fields to track.
   */
  protected FragmentConnectedRouteOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvoidFerries, ImageView ivAvoidHighways,
      ImageView ivAvoidTolls, ImageView ivBack, ImageView ivTwisty, ImageView ivTwistyBg,
      TextView tvAvoidFerries, TextView tvAvoidHighways, TextView tvAvoidTolls, TextView tvTitle,
      TextView tvTwisty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvoidFerries = ivAvoidFerries;
    this.ivAvoidHighways = ivAvoidHighways;
    this.ivAvoidTolls = ivAvoidTolls;
    this.ivBack = ivBack;
    this.ivTwisty = ivTwisty;
    this.ivTwistyBg = ivTwistyBg;
    this.tvAvoidFerries = tvAvoidFerries;
    this.tvAvoidHighways = tvAvoidHighways;
    this.tvAvoidTolls = tvAvoidTolls;
    this.tvTitle = tvTitle;
    this.tvTwisty = tvTwisty;
  }

  public abstract void setTwistyRoad(boolean twistyRoad);

  public boolean getTwistyRoad() {
    return this.twistyRoad;
  }

  public abstract void setAvoidHighways(boolean avoidHighways);

  public boolean getAvoidHighways() {
    return this.avoidHighways;
  }

  public abstract void setAvoidTolls(boolean avoidTolls);

  public boolean getAvoidTolls() {
    return this.avoidTolls;
  }

  public abstract void setAvoidFerries(boolean avoidFerries);

  public boolean getAvoidFerries() {
    return this.avoidFerries;
  }

  @NonNull
  public static FragmentConnectedRouteOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConnectedRouteOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectedRouteOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConnectedRouteOptionsBinding>inflateInternal(inflater, R.layout.fragment_connected_route_options, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentConnectedRouteOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConnectedRouteOptionsBinding>inflateInternal(inflater, R.layout.fragment_connected_route_options, null, false, component);
  }

  /**
   * The view must be the root of a hierarchy inflated from this layout, because the binding
   * created for that layout id is cast to this type.
   */
  public static FragmentConnectedRouteOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConnectedRouteOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentConnectedRouteOptionsBinding)bind(component, view, R.layout.fragment_connected_route_options);
  }
}
