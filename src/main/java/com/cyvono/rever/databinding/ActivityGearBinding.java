package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvono.rever.R;

/**
 * Typed holder for the views of R.layout.activity_gear.
 */
public abstract class ActivityGearBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final ImageView imageCloser;

  @NonNull
  public final ImageView imageViewAddGear;

  @NonNull
  public final RecyclerView recyclerGears;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  protected ActivityGearBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flAdContainer, ImageView imageCloser, ImageView imageViewAddGear, RecyclerView recyclerGears, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdContainer = flAdContainer;
    this.imageCloser = imageCloser;
    this.imageViewAddGear = imageViewAddGear;
    this.recyclerGears = recyclerGears;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static ActivityGearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGearBinding>inflateInternal(inflater, R.layout.activity_gear, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGearBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGearBinding>inflateInternal(inflater, R.layout.activity_gear, null, false, component);
  }

  public static ActivityGearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGearBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGearBinding) bind(component, view, R.layout.activity_gear);
  }
}
