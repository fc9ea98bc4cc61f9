/*
 * Provides typed fields for the centred ImageView, the title RelativeLayout, the MapView and the
 * ride-name TextView of the fragment_ride_path layout. It either inflates the layout or binds to a
 * view that already holds it. inflate overloads finish in inflateInternal and bind overloads
 * finish in the base bind, both with R.layout.fragment_ride_path. The overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent(). The four fields are final, so one
 * instance serves one view tree.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mapbox.mapboxsdk.maps.MapView;
import com.cyvono.rever.R;

public abstract class FragmentRidePathBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewCentered;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final MapView mapview;

  @NonNull
  public final TextView textViewRideName;

  /**
   * Receives the four views already located and stores them after the base class constructor runs.
   */
  protected FragmentRidePathBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewCentered, RelativeLayout layoutTitle, MapView mapview,
      TextView textViewRideName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewCentered = imageViewCentered;
    this.layoutTitle = layoutTitle;
    this.mapview = mapview;
    this.textViewRideName = textViewRideName;
  }

  @NonNull
  public static FragmentRidePathBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_ride_path, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRidePathBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null. The tree is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentRidePathBinding>inflateInternal(inflater, R.layout.fragment_ride_path, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRidePathBinding inflate(LayoutInflater inflater) {
    // Uses the variant that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_ride_path, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRidePathBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<FragmentRidePathBinding>inflateInternal(inflater, R.layout.fragment_ride_path, null, false, component);
  }

  public static FragmentRidePathBinding bind(@NonNull View view) {
    // Default-component shortcut for binding an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentRidePathBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by layout id on this view and casts the result to this type.
    return (FragmentRidePathBinding)bind(component, view, R.layout.fragment_ride_path);
  }
}
