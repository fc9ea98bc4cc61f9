package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public abstract class ActivityWaypointBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final FrameLayout map;

  @NonNull
  public final RecyclerView rvWaypoints;

  protected ActivityWaypointBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnContinue, FrameLayout map, RecyclerView rvWaypoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.map = map;
    this.rvWaypoints = rvWaypoints;
  }

  @NonNull
  public static ActivityWaypointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaypointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWaypointBinding>inflateInternal(inflater, R.layout.activity_waypoint, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWaypointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaypointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWaypointBinding>inflateInternal(inflater, R.layout.activity_waypoint, null, false, component);
  }

  public static ActivityWaypointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityWaypointBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWaypointBinding)bind(component, view, R.layout.activity_waypoint);
  }
}
