/*
 * Holds references to the twelve views of the ride-data import layout, plus one bindable flag,
 * isRideReady. The views are four buttons, a close image, a map FrameLayout, a ride statistics
 * text, a scroll container and four other text views. The flag's setter is abstract so that the
 * concrete subclass can schedule the rebind. All static inflate and bind overloads end in
 * ViewDataBinding's inflateInternal or bind for R.layout.activity_rlink_import_ride_data, which
 * returns the subclass the library registered for that layout.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public abstract class ActivityRlinkImportRideDataBinding extends ViewDataBinding {
  /**
   * Defaults to false until setIsRideReady runs; the getter returns this stored value even before
   * the views have been rebound.
   */
  @Bindable
  protected boolean mIsRideReady;

  @NonNull
  public final Button btnChooseDateRange;

  @NonNull
  public final Button btnSaveAsRide;

  @NonNull
  public final Button btnToday;

  @NonNull
  public final Button btnYesterday;

  @NonNull
  public final ImageView imageViewClose;

  /**
   * Exposed only as a FrameLayout container, not as a map widget type.
   */
  @NonNull
  public final FrameLayout map;

  @NonNull
  public final TextView rideStats;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvDateRangeLabel;

  @NonNull
  public final TextView tvDateSelectLabel;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Parameter order must match the subclass's call; the four Button and five TextView parameters
   * share types, so a swap compiles and misassigns the fields.
   */
  protected ActivityRlinkImportRideDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnChooseDateRange, Button btnSaveAsRide, Button btnToday,
      Button btnYesterday, ImageView imageViewClose, FrameLayout map, TextView rideStats,
      ScrollView svContent, TextView textViewTitle, TextView tvDateRangeLabel,
      TextView tvDateSelectLabel, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChooseDateRange = btnChooseDateRange;
    this.btnSaveAsRide = btnSaveAsRide;
    this.btnToday = btnToday;
    this.btnYesterday = btnYesterday;
    this.imageViewClose = imageViewClose;
    this.map = map;
    this.rideStats = rideStats;
    this.svContent = svContent;
    this.textViewTitle = textViewTitle;
    this.tvDateRangeLabel = tvDateRangeLabel;
    this.tvDateSelectLabel = tvDateSelectLabel;
    this.tvSubtitle = tvSubtitle;
  }

  /**
   * Abstract so an implementation can mark itself dirty and request a rebind, not just store the
   * value.
   */
  public abstract void setIsRideReady(boolean isRideReady);

  public boolean getIsRideReady() {
    return mIsRideReady;
  }

  @NonNull
  public static ActivityRlinkImportRideDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRlinkImportRideDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated overload takes an explicit component; the non-deprecated ones pass the
    // default from DataBindingUtil.
    return ViewDataBinding.<ActivityRlinkImportRideDataBinding>inflateInternal(inflater, R.layout.activity_rlink_import_ride_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRlinkImportRideDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRlinkImportRideDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityRlinkImportRideDataBinding>inflateInternal(inflater, R.layout.activity_rlink_import_ride_data, null, false, component);
  }

  public static ActivityRlinkImportRideDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRlinkImportRideDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_rlink_import_ride_data
    // layout.
    return (ActivityRlinkImportRideDataBinding)bind(component, view, R.layout.activity_rlink_import_ride_data);
  }
}
