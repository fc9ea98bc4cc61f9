/*
 * Declares the typed view holder for the item_offline_map_region layout, with a menu image and
 * three text views for name, file size and geographic size. It has no binding variables, so
 * callers write into these fields themselves. Every static inflate and bind overload reaches the
 * ViewDataBinding lookup for R.layout.item_offline_map_region.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public abstract class ItemOfflineMapRegionBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor, so they always refer to the views
   * of this holder's own inflated layout.
   */
  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final AppCompatTextView tvFileSize;

  @NonNull
  public final AppCompatTextView tvGeographicSize;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Subclasses pass the four views in this order; _localFieldCount sizes the base class's tracking
   * of observable fields.
   */
  protected ItemOfflineMapRegionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivMenu, AppCompatTextView tvFileSize, AppCompatTextView tvGeographicSize,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenu = ivMenu;
    this.tvFileSize = tvFileSize;
    this.tvGeographicSize = tvGeographicSize;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemOfflineMapRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent, passing the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOfflineMapRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; a null root means it is not
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfflineMapRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call, so R.layout.item_offline_map_region is the only
    // layout they produce.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_offline_map_region, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemOfflineMapRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the view is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_offline_map_region, null, false, component);
  }

  public static ItemOfflineMapRegionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfflineMapRegionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_offline_map_region layout for the cast to this type to
    // succeed.
    return (ItemOfflineMapRegionBinding)bind(component, view, R.layout.item_offline_map_region);
  }
}
