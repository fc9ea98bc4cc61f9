/*
 * Wraps the item_place_map layout in a data-binding object that exposes its text, image and frame
 * views as final fields. The inflate overloads build a new view tree from that layout, while the
 * bind overloads attach to a view that is already inflated. Overloads without a component argument
 * pass the DataBindingUtil default component to the deprecated ones, which do the work.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

/**
 * Abstract, so each instance comes from a subclass, produced through inflateInternal or bind, that
 * hands every view to the constructor.
 */
public abstract class ItemPlaceMapBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView dot;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final FrameLayout spacer1;

  @NonNull
  public final FrameLayout spacer2;

  @NonNull
  public final TextView title;

  protected ItemPlaceMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, TextView distance, TextView dot, TextView duration, ImageView image,
      ImageView imageView4, FrameLayout spacer1, FrameLayout spacer2, TextView title) {
    // The superclass gets the binding component, root view and count of observed local fields
    // before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.distance = distance;
    this.dot = dot;
    this.duration = duration;
    this.image = image;
    this.imageView4 = imageView4;
    this.spacer1 = spacer1;
    this.spacer2 = spacer2;
    this.title = title;
  }

  @NonNull
  public static ItemPlaceMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaceMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlaceMapBinding>inflateInternal(inflater, R.layout.item_place_map, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlaceMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaceMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is left detached from any parent.
    return ViewDataBinding.<ItemPlaceMapBinding>inflateInternal(inflater, R.layout.item_place_map, null, false, component);
  }

  public static ItemPlaceMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlaceMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view with the item_place_map layout id and casts it to this type.
    return (ItemPlaceMapBinding)bind(component, view, R.layout.item_place_map);
  }
}
