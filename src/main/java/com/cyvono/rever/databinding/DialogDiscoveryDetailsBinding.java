package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.rever.R;

public abstract class DialogDiscoveryDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDiscoverRouteDetails;

  protected DialogDiscoveryDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvDiscoverRouteDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDiscoverRouteDetails = rvDiscoverRouteDetails;
  }

  @NonNull
  public static DialogDiscoveryDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDiscoveryDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDiscoveryDetailsBinding>inflateInternal(inflater, R.layout.dialog_discovery_details, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDiscoveryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDiscoveryDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogDiscoveryDetailsBinding>inflateInternal(inflater, R.layout.dialog_discovery_details, null, false, component);
  }

  public static DialogDiscoveryDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDiscoveryDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDiscoveryDetailsBinding)bind(component, view, R.layout.dialog_discovery_details);
  }
}
