/*
 * Gives typed access to the close button, the photo SnappyRecyclerView and the ride-name TextView
 * of the activity_ride_photos layout, through the ViewDataBinding base class. Every inflate
 * overload ends in inflateInternal with that layout id, and every bind overload ends in the base
 * class bind with the same id. The overloads that take no component argument fill in
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set once by the
 * constructor, so they keep pointing at the views of one inflated or bound tree.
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
import com.cyvono.rever.widgets.SnappyRecyclerView;

public abstract class ActivityRidePhotosBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final SnappyRecyclerView recyclerViewPhotos;

  @NonNull
  public final TextView rideName;

  /**
   * Takes views that have already been located. The component, root and field count go to the base
   * class unchanged.
   */
  protected ActivityRidePhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, SnappyRecyclerView recyclerViewPhotos, TextView rideName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.recyclerViewPhotos = recyclerViewPhotos;
    this.rideName = rideName;
  }

  @NonNull
  public static ActivityRidePhotosBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, so a component registered through
    // DataBindingUtil.setDefaultComponent applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_ride_photos, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRidePhotosBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; when attachToRoot is false the new tree is returned without being added to
    // root.
    return ViewDataBinding.<ActivityRidePhotosBinding>inflateInternal(inflater, R.layout.activity_ride_photos, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRidePhotosBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_ride_photos, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRidePhotosBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null root and attachToRoot false, so the returned
    // tree has no parent.
    return ViewDataBinding.<ActivityRidePhotosBinding>inflateInternal(inflater, R.layout.activity_ride_photos, null, false, component);
  }

  public static ActivityRidePhotosBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate shortcuts do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityRidePhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup works from the view and the layout id, and its result is cast to this type.
    return (ActivityRidePhotosBinding)bind(component, view, R.layout.activity_ride_photos);
  }
}
