/*
 * Exposes typed references to the ride stats page's views: the time row, a spacer, and the
 * distance and time value and label text views. It declares no bindable variables, so it only
 * gives callers access to those views. Instances come from the inflate or bind factories, which
 * resolve against R.layout.layout_ride_stats_page and fall back to DataBindingUtil's default
 * component when none is supplied.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public abstract class LayoutRideStatsPageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final FrameLayout spacer;

  @NonNull
  public final TextView textViewDistance;

  @NonNull
  public final TextView textViewDistanceLabel;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView textViewTimeLabel;

  /**
   * Stores the six views exactly as passed; the caller's argument order must match the parameter
   * list or the fields would hold the wrong views.
   */
  protected LayoutRideStatsPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutTime, FrameLayout spacer, TextView textViewDistance,
      TextView textViewDistanceLabel, TextView textViewTime, TextView textViewTimeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTime = layoutTime;
    this.spacer = spacer;
    this.textViewDistance = textViewDistance;
    this.textViewDistanceLabel = textViewDistanceLabel;
    this.textViewTime = textViewTime;
    this.textViewTimeLabel = textViewTimeLabel;
  }

  @NonNull
  public static LayoutRideStatsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRideStatsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the new root to the parent only when attachToRoot is true; otherwise the parent, if
    // any, is only used for the root's layout parameters.
    return ViewDataBinding.<LayoutRideStatsPageBinding>inflateInternal(inflater, R.layout.layout_ride_stats_page, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRideStatsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRideStatsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned detached.
    return ViewDataBinding.<LayoutRideStatsPageBinding>inflateInternal(inflater, R.layout.layout_ride_stats_page, null, false, component);
  }

  public static LayoutRideStatsPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRideStatsPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the result of ViewDataBinding.bind for layout_ride_stats_page to this type.
    return (LayoutRideStatsPageBinding)bind(component, view, R.layout.layout_ride_stats_page);
  }
}
