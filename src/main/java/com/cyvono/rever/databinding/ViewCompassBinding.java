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
 * Binding for view_compass: the compass image plus the azimuth and coordinate text views. All
 * three are fixed after construction.
 */
public abstract class ViewCompassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewCompass;

  @NonNull
  public final TextView textViewAzimuth;

  @NonNull
  public final TextView textViewCoordinates;

  protected ViewCompassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewCompass, TextView textViewAzimuth, TextView textViewCoordinates) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewCompass = imageViewCompass;
    this.textViewAzimuth = textViewAzimuth;
    this.textViewCoordinates = textViewCoordinates;
  }

  @NonNull
  public static ViewCompassBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_compass, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewCompassBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_compass. When attachToRoot is true the view is added to root, and
    // root supplies the layout params either way.
    return ViewDataBinding.<ViewCompassBinding>inflateInternal(inflater, R.layout.view_compass, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCompassBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_compass, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewCompassBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached view. Its root layout_* attributes are not applied, since there is no
    // parent to resolve them.
    return ViewDataBinding.<ViewCompassBinding>inflateInternal(inflater, R.layout.view_compass, null, false, component);
  }

  public static ViewCompassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewCompassBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from view_compass, because the result is cast to this
    // binding type.
    return (ViewCompassBinding)bind(component, view, R.layout.view_compass);
  }
}
