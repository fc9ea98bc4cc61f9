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

/**
 * Typed holder for the views of R.layout.fragment_page_connected_devices.
 */
public abstract class FragmentPageConnectedDevicesBinding extends ViewDataBinding {

  @NonNull
  public final TextView buttonConnect;

  @NonNull
  public final ImageView imageViewConnectedDeviceImage;

  protected FragmentPageConnectedDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView buttonConnect, ImageView imageViewConnectedDeviceImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConnect = buttonConnect;
    this.imageViewConnectedDeviceImage = imageViewConnectedDeviceImage;
  }

  @NonNull
  public static FragmentPageConnectedDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPageConnectedDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPageConnectedDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPageConnectedDevicesBinding>inflateInternal(inflater, R.layout.fragment_page_connected_devices, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPageConnectedDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPageConnectedDevicesBinding>inflateInternal(inflater, R.layout.fragment_page_connected_devices, null, false, component);
  }

  public static FragmentPageConnectedDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPageConnectedDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPageConnectedDevicesBinding) bind(component, view, R.layout.fragment_page_connected_devices);
  }
}
