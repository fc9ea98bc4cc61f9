/*
 * Holds the title and subtitle text views of the rlink_secondary_vp_txt_item layout and offers
 * static factories to inflate that layout or bind to an existing view. Each overload without a
 * component passes DataBindingUtil's default component on. No bindable variables are declared, so
 * text is set directly on the views.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public abstract class RlinkSecondaryVpTxtItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * A concrete subclass passes both located views; the fields are final and set only here.
   */
  protected RlinkSecondaryVpTxtItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RlinkSecondaryVpTxtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RlinkSecondaryVpTxtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id determines which concrete binding inflateInternal returns.
    return ViewDataBinding.<RlinkSecondaryVpTxtItemBinding>inflateInternal(inflater, R.layout.rlink_secondary_vp_txt_item, root, attachToRoot, component);
  }

  @NonNull
  public static RlinkSecondaryVpTxtItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RlinkSecondaryVpTxtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent; the caller must place it in a hierarchy.
    return ViewDataBinding.<RlinkSecondaryVpTxtItemBinding>inflateInternal(inflater, R.layout.rlink_secondary_vp_txt_item, null, false, component);
  }

  public static RlinkSecondaryVpTxtItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RlinkSecondaryVpTxtItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an rlink_secondary_vp_txt_item tree, or the cast cannot hold.
    return (RlinkSecondaryVpTxtItemBinding)bind(component, view, R.layout.rlink_secondary_vp_txt_item);
  }
}
