/*
 * Holds the single icon view of the rlink_secondary_vp_img_item layout and offers static factories
 * to inflate that layout or bind to an existing view. Each overload without a component delegates
 * with DataBindingUtil's default component. No bindable variables are declared.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public abstract class RlinkSecondaryVpImgItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivIcon;

  /**
   * A concrete subclass supplies the located icon; the final field is set only here.
   */
  protected RlinkSecondaryVpImgItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  @NonNull
  public static RlinkSecondaryVpImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree joins root, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RlinkSecondaryVpImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal chooses the concrete binding from the layout id.
    return ViewDataBinding.<RlinkSecondaryVpImgItemBinding>inflateInternal(inflater, R.layout.rlink_secondary_vp_img_item, root, attachToRoot, component);
  }

  @NonNull
  public static RlinkSecondaryVpImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RlinkSecondaryVpImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent; the caller must attach the root view itself.
    return ViewDataBinding.<RlinkSecondaryVpImgItemBinding>inflateInternal(inflater, R.layout.rlink_secondary_vp_img_item, null, false, component);
  }

  public static RlinkSecondaryVpImgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RlinkSecondaryVpImgItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an rlink_secondary_vp_img_item tree, or the cast cannot hold.
    return (RlinkSecondaryVpImgItemBinding)bind(component, view, R.layout.rlink_secondary_vp_img_item);
  }
}
