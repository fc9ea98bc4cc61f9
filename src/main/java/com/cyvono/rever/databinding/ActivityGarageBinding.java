package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvono.rever.R;

/**
 * Typed holder for the views of R.layout.activity_garage. Variables: isPremium.
 */
public abstract class ActivityGarageBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvBikes;

  @NonNull
  public final RecyclerView rvGear;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAddGear;

  @NonNull
  public final TextView tvAddVehicles;

  protected boolean mIsPremium;

  protected ActivityGarageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RecyclerView rvBikes, RecyclerView rvGear, FrameLayout flAdContainer, SwipeRefreshLayout swipeRefreshLayout, TextView tvAddGear, TextView tvAddVehicles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvBikes = rvBikes;
    this.rvGear = rvGear;
    this.flAdContainer = flAdContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAddGear = tvAddGear;
    this.tvAddVehicles = tvAddVehicles;
  }

  public abstract void setIsPremium(boolean isPremium);

  public boolean getIsPremium() {
    return mIsPremium;
  }

  @NonNull
  public static ActivityGarageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGarageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGarageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGarageBinding>inflateInternal(inflater, R.layout.activity_garage, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGarageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGarageBinding>inflateInternal(inflater, R.layout.activity_garage, null, false, component);
  }

  public static ActivityGarageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGarageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGarageBinding) bind(component, view, R.layout.activity_garage);
  }
}
