/*
 * Gives typed access to four views of the fragment_ride_details_3d layout: an expand view, a
 * preview image and two titles. Every static inflate and bind factory passes through
 * ViewDataBinding with that layout id and either a supplied or the default DataBindingComponent. A
 * concrete subclass fills the final fields through the protected constructor.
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

public abstract class FragmentRideDetails3dBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivExpand;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBottom;

  /**
   * Protected, so only a subclass can create an instance. The views are stored exactly as passed.
   */
  protected FragmentRideDetails3dBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivExpand, ImageView ivPreview, TextView tvTitle, TextView tvTitleBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExpand = ivExpand;
    this.ivPreview = ivPreview;
    this.tvTitle = tvTitle;
    this.tvTitleBottom = tvTitleBottom;
  }

  @NonNull
  public static FragmentRideDetails3dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRideDetails3dBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRideDetails3dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<FragmentRideDetails3dBinding>inflateInternal(inflater, R.layout.fragment_ride_details_3d, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRideDetails3dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attaching.
    return ViewDataBinding.<FragmentRideDetails3dBinding>inflateInternal(inflater, R.layout.fragment_ride_details_3d, null, false, component);
  }

  public static FragmentRideDetails3dBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRideDetails3dBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view tree whose root was inflated from fragment_ride_details_3d. The cast assumes
    // the library returns this binding type for that layout id.
    return (FragmentRideDetails3dBinding)bind(component, view, R.layout.fragment_ride_details_3d);
  }
}
