/*
 * Holds the icon and title views of the rlink_main_vp_item layout and offers static factories to
 * inflate that layout or bind to an existing view. Each overload without a component uses
 * DataBindingUtil's default component. No bindable variables are declared.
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

public abstract class RlinkMainVpItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * A concrete subclass passes in the located views; both fields are final and set only here.
   */
  protected RlinkMainVpItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RlinkMainVpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RlinkMainVpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which concrete binding to build.
    return ViewDataBinding.<RlinkMainVpItemBinding>inflateInternal(inflater, R.layout.rlink_main_vp_item, root, attachToRoot, component);
  }

  @NonNull
  public static RlinkMainVpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RlinkMainVpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent; the caller must add it to a hierarchy.
    return ViewDataBinding.<RlinkMainVpItemBinding>inflateInternal(inflater, R.layout.rlink_main_vp_item, null, false, component);
  }

  public static RlinkMainVpItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RlinkMainVpItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an rlink_main_vp_item tree, or the cast cannot hold.
    return (RlinkMainVpItemBinding)bind(component, view, R.layout.rlink_main_vp_item);
  }
}
