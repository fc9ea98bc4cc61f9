/*
 * Holds the icon and label views of the surface-type spinner item layout, and offers static
 * factories that inflate R.layout.item_surface_spinner_type or wrap a view already inflated from
 * it. There are no data variables. The overloads without a component argument pass
 * DataBindingUtil's default component into the deprecated overloads, which make the
 * ViewDataBinding calls.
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

public abstract class ItemSurfaceSpinnerTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSurfaceIcon;

  @NonNull
  public final TextView tvSurface;

  /**
   * A subclass passes in the views it located; the final fields are set only here.
   */
  protected ItemSurfaceSpinnerTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSurfaceIcon, TextView tvSurface) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSurfaceIcon = ivSurfaceIcon;
    this.tvSurface = tvSurface;
  }

  @NonNull
  public static ItemSurfaceSpinnerTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent: null root, attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSurfaceSpinnerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurfaceSpinnerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the library building a subclass of this type for
    // R.layout.item_surface_spinner_type.
    return (ItemSurfaceSpinnerTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_surface_spinner_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSurfaceSpinnerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemSurfaceSpinnerTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_surface_spinner_type, null, false, component);
  }

  public static ItemSurfaceSpinnerTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSurfaceSpinnerTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view tree from this layout instead of inflating a new one.
    return (ItemSurfaceSpinnerTypeBinding)ViewDataBinding.bind(component, view, R.layout.item_surface_spinner_type);
  }
}
