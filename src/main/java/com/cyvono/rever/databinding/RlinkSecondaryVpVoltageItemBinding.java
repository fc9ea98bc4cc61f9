/*
 * Holds the icon and value text views of the rlink_secondary_vp_voltage_item layout and offers
 * static factories to inflate that layout or bind to an existing view. Each overload without a
 * component delegates with DataBindingUtil's default component. No bindable variables are
 * declared, so the caller writes to the views directly.
 */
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

public abstract class RlinkSecondaryVpVoltageItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvValue;

  /**
   * A concrete subclass supplies both located views; the final fields are set only here.
   */
  protected RlinkSecondaryVpVoltageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvValue = tvValue;
  }

  @NonNull
  public static RlinkSecondaryVpVoltageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree joins root, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RlinkSecondaryVpVoltageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the concrete binding by this layout id.
    return ViewDataBinding.<RlinkSecondaryVpVoltageItemBinding>inflateInternal(inflater, R.layout.rlink_secondary_vp_voltage_item, root, attachToRoot, component);
  }

  @NonNull
  public static RlinkSecondaryVpVoltageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RlinkSecondaryVpVoltageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent; the caller must attach the returned root view.
    return ViewDataBinding.<RlinkSecondaryVpVoltageItemBinding>inflateInternal(inflater, R.layout.rlink_secondary_vp_voltage_item, null, false, component);
  }

  public static RlinkSecondaryVpVoltageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RlinkSecondaryVpVoltageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an rlink_secondary_vp_voltage_item tree, or the cast cannot
    // hold.
    return (RlinkSecondaryVpVoltageItemBinding)bind(component, view, R.layout.rlink_secondary_vp_voltage_item);
  }
}
