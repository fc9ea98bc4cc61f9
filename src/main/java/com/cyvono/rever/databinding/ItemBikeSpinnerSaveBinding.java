/*
 * Exposes the icon, bike name and category views of the spinner row layout as final fields, and
 * provides inflate and bind factories for it. The non-deprecated overloads pass DataBindingUtil's
 * default component on to the deprecated ones that take an explicit component. Those in turn call
 * ViewDataBinding with R.layout.item_bike_spinner_save.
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

public abstract class ItemBikeSpinnerSaveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBikeIcon;

  @NonNull
  public final TextView tvBike;

  @NonNull
  public final TextView tvCategory;

  /**
   * The three views arrive already resolved and are stored as given; nothing is inflated or looked
   * up here.
   */
  protected ItemBikeSpinnerSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBikeIcon, TextView tvBike, TextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBikeIcon = ivBikeIcon;
    this.tvBike = tvBike;
    this.tvCategory = tvCategory;
  }

  @Deprecated
  @NonNull
  public static ItemBikeSpinnerSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bike_spinner_save, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBikeSpinnerSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBikeSpinnerSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBikeSpinnerSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned row is never attached to anything.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bike_spinner_save, null, false, component);
  }

  /**
   * Binds to an existing row view with the default component.
   */
  public static ItemBikeSpinnerSaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBikeSpinnerSaveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBikeSpinnerSaveBinding)ViewDataBinding.bind(component, view, R.layout.item_bike_spinner_save);
  }
}
