/*
 * Gives typed access to the views of the activity_import_gpx layout: two buttons, a close image, a
 * map container and three text views. It has no bound variables, so callers set view content
 * directly through the public fields. The static inflate and bind overloads that take no component
 * pass DataBindingUtil's default component to the overloads that take one, which call
 * ViewDataBinding with this layout's id.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.cyvono.rever.R;

public abstract class ActivityImportGpxBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton buttonRideIt;

  @NonNull
  public final MaterialButton buttonSaveAs;

  @NonNull
  public final ImageView imageCloser;

  /**
   * A FrameLayout that the layout names map. It appears to be a container for map content that
   * callers add themselves.
   */
  @NonNull
  public final FrameLayout map;

  @NonNull
  public final AppCompatTextView tvStats;

  @NonNull
  public final AppCompatTextView tvStats2;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Receives views already resolved from the inflated root by a subclass. _localFieldCount is
   * passed straight to ViewDataBinding.
   */
  protected ActivityImportGpxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonRideIt, MaterialButton buttonSaveAs, ImageView imageCloser,
      FrameLayout map, AppCompatTextView tvStats, AppCompatTextView tvStats2,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRideIt = buttonRideIt;
    this.buttonSaveAs = buttonSaveAs;
    this.imageCloser = imageCloser;
    this.map = map;
    this.tvStats = tvStats;
    this.tvStats2 = tvStats2;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityImportGpxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImportGpxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImportGpxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding for the activity_import_gpx layout, typed as this class.
    return ViewDataBinding.<ActivityImportGpxBinding>inflateInternal(inflater, R.layout.activity_import_gpx, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityImportGpxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityImportGpxBinding>inflateInternal(inflater, R.layout.activity_import_gpx, null, false, component);
  }

  public static ActivityImportGpxBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImportGpxBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind returns the base type, hence the cast to this class.
    return (ActivityImportGpxBinding)bind(component, view, R.layout.activity_import_gpx);
  }
}
