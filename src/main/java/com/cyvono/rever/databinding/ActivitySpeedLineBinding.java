package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyvono.rever.widgets.Chooser;
import com.mapbox.maps.MapView;

import com.cyvono.rever.R;

public abstract class ActivitySpeedLineBinding extends ViewDataBinding {
  @NonNull
  public final Chooser chooserMapStyle;

  @NonNull
  public final CardView cvBottom;

  @NonNull
  public final ImageView imageViewCentered;

  @NonNull
  public final ImageView imageViewClean;

  @NonNull
  public final ImageView ivCloser;

  @NonNull
  public final ImageView ivLegend;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final FrameLayout map;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView textViewRideName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMaxSpeed;

  @NonNull
  public final TextView tvMinSpeed;

  @NonNull
  public final TextView tvSave;

  protected ActivitySpeedLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chooser chooserMapStyle,
      CardView cvBottom,
      ImageView imageViewCentered,
      ImageView imageViewClean,
      ImageView ivCloser,
      ImageView ivLegend,
      ImageView ivShare,
      FrameLayout map,
      MapView mapView,
      TextView textViewRideName,
      TextView tvCancel,
      TextView tvDistance,
      TextView tvMaxSpeed,
      TextView tvMinSpeed,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooserMapStyle = chooserMapStyle;
    this.cvBottom = cvBottom;
    this.imageViewCentered = imageViewCentered;
    this.imageViewClean = imageViewClean;
    this.ivCloser = ivCloser;
    this.ivLegend = ivLegend;
    this.ivShare = ivShare;
    this.map = map;
    this.mapView = mapView;
    this.textViewRideName = textViewRideName;
    this.tvCancel = tvCancel;
    this.tvDistance = tvDistance;
    this.tvMaxSpeed = tvMaxSpeed;
    this.tvMinSpeed = tvMinSpeed;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivitySpeedLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySpeedLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpeedLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySpeedLineBinding>inflateInternal(inflater, R.layout.activity_speed_line, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySpeedLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpeedLineBinding>inflateInternal(inflater, R.layout.activity_speed_line, null, false, component);
  }

  public static ActivitySpeedLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpeedLineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySpeedLineBinding)bind(component, view, R.layout.activity_speed_line);
  }
}
