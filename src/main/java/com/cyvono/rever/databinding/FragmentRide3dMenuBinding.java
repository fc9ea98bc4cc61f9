/*
 * Declares the typed view fields of the ride 3D menu layout and the static entry points that
 * inflate or bind that layout. The protected constructor takes views a subclass has already
 * resolved, passes the local field count on to ViewDataBinding and stores each view in a final
 * field. Every static method ends in ViewDataBinding's bind or inflateInternal with
 * R.layout.fragment_ride_3d_menu, using DataBindingUtil's default component when none is given.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;
import com.cyvono.rever.widgets.Chooser;

public abstract class FragmentRide3dMenuBinding extends ViewDataBinding {
  @NonNull
  public final Chooser chooserDuration;

  @NonNull
  public final Chooser chooserMapStyle;

  @NonNull
  public final ImageView ivExplore;

  @NonNull
  public final ImageView ivOptions;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Space spacer0;

  @NonNull
  public final Space spacer1;

  @NonNull
  public final Space spacerCenter;

  @NonNull
  public final SwitchCompat toggleOptimizeSocial;

  @NonNull
  public final SwitchCompat toggleShowPhotos;

  @NonNull
  public final TextView tvExplore;

  @NonNull
  public final TextView tvExploreDesc;

  @NonNull
  public final TextView tvOptimizeSocial;

  @NonNull
  public final TextView tvOptions;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvPlayDesc;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRecordDesc;

  @NonNull
  public final TextView tvRendering;

  @NonNull
  public final TextView tvShowPhotos;

  @NonNull
  public final TextView tvStats;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are final and assigned exactly once here. Callers must pass the views in this parameter
   * order, since several share a type and a swap would not fail to compile.
   */
  protected FragmentRide3dMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chooser chooserDuration, Chooser chooserMapStyle, ImageView ivExplore, ImageView ivOptions,
      ImageView ivPlay, ImageView ivRecord, ProgressBar progressBar, Space spacer0, Space spacer1,
      Space spacerCenter, SwitchCompat toggleOptimizeSocial, SwitchCompat toggleShowPhotos,
      TextView tvExplore, TextView tvExploreDesc, TextView tvOptimizeSocial, TextView tvOptions,
      TextView tvPlay, TextView tvPlayDesc, TextView tvRecord, TextView tvRecordDesc,
      TextView tvRendering, TextView tvShowPhotos, TextView tvStats, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooserDuration = chooserDuration;
    this.chooserMapStyle = chooserMapStyle;
    this.ivExplore = ivExplore;
    this.ivOptions = ivOptions;
    this.ivPlay = ivPlay;
    this.ivRecord = ivRecord;
    this.progressBar = progressBar;
    this.spacer0 = spacer0;
    this.spacer1 = spacer1;
    this.spacerCenter = spacerCenter;
    this.toggleOptimizeSocial = toggleOptimizeSocial;
    this.toggleShowPhotos = toggleShowPhotos;
    this.tvExplore = tvExplore;
    this.tvExploreDesc = tvExploreDesc;
    this.tvOptimizeSocial = tvOptimizeSocial;
    this.tvOptions = tvOptions;
    this.tvPlay = tvPlay;
    this.tvPlayDesc = tvPlayDesc;
    this.tvRecord = tvRecord;
    this.tvRecordDesc = tvRecordDesc;
    this.tvRendering = tvRendering;
    this.tvShowPhotos = tvShowPhotos;
    this.tvStats = tvStats;
    this.tvTitle = tvTitle;
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  public static FragmentRide3dMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRide3dMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the shared bind is cast back to this type. component may be null.
    return (FragmentRide3dMenuBinding)bind(component, view, R.layout.fragment_ride_3d_menu);
  }

  @NonNull
  public static FragmentRide3dMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root the layout parameters of the top element are resolved against it, and the
   * new view is also added to root when attachToRoot is true.
   */
  @NonNull
  public static FragmentRide3dMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRide3dMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentRide3dMenuBinding)inflateInternal(inflater, R.layout.fragment_ride_3d_menu, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the inflated view is returned unattached and its layout
   * parameters are not resolved against any parent.
   */
  @Deprecated
  @NonNull
  public static FragmentRide3dMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentRide3dMenuBinding)inflateInternal(inflater, R.layout.fragment_ride_3d_menu, null, false, component);
  }
}
