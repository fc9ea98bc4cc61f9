/*
 * Exposes the views of the fragment_ride_details_speed_map layout as final fields, along with
 * three bindable flags: isTwisty, isMapReady and isPlanned. Static factories create the binding.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and bind
 * ends in ViewDataBinding.bind, with the result cast to this type. The three setters are abstract:
 * a concrete subclass stores each value, marks it dirty and schedules a rebind, while the getters
 * only read the stored fields.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

@SuppressWarnings("unused")
public abstract class FragmentRideDetailsSpeedMapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivTwisty;

  @NonNull
  public final FrameLayout speedMap;

  /**
   * Each of the three flags holds the last value given to its setter and is false until then.
   */
  @Bindable
  protected boolean mIsTwisty;

  @Bindable
  protected boolean mIsMapReady;

  @Bindable
  protected boolean mIsPlanned;

  /**
   * The subclass resolves the views before calling this, and because the fields are final they
   * stay fixed for the life of the binding.
   */
  protected FragmentRideDetailsSpeedMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivExpand, ImageView ivTwisty, FrameLayout speedMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExpand = ivExpand;
    this.ivTwisty = ivTwisty;
    this.speedMap = speedMap;
  }

  /**
   * Implementations store the value and request a rebind, so visibility changes on the next
   * binding pass, not during the call.
   */
  public abstract void setIsTwisty(boolean isTwisty);

  public abstract void setIsMapReady(boolean isMapReady);

  public abstract void setIsPlanned(boolean isPlanned);

  public boolean getIsTwisty() {
    return mIsTwisty;
  }

  public boolean getIsMapReady() {
    return mIsMapReady;
  }

  public boolean getIsPlanned() {
    return mIsPlanned;
  }

  @NonNull
  public static FragmentRideDetailsSpeedMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRideDetailsSpeedMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentRideDetailsSpeedMapBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ride_details_speed_map, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, the same as passing a null root with attachToRoot
   * false.
   */
  @NonNull
  public static FragmentRideDetailsSpeedMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRideDetailsSpeedMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentRideDetailsSpeedMapBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ride_details_speed_map, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_ride_details_speed_map, using the default binding
   * component.
   */
  public static FragmentRideDetailsSpeedMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRideDetailsSpeedMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRideDetailsSpeedMapBinding)bind(component, view, R.layout.fragment_ride_details_speed_map);
  }
}
