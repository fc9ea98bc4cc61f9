/*
 * Abstract data-binding class for the item_place layout that exposes its image and name views as
 * final fields. The static bind methods attach to an existing view, and the inflate methods build
 * a new one from the layout. Each overload without a component passes DataBindingUtil's default
 * component to the deprecated overload that does the work.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public abstract class ItemPlaceBinding extends ViewDataBinding {
  public final ImageView image;

  public final TextView name;

  /**
   * Subclasses pass in the views found in the layout, and _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ItemPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
  }

  public static ItemPlaceBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlaceBinding bind(View view, Object component) {
    // The cast holds only when the view was inflated from item_place.
    return (ItemPlaceBinding)bind(component, view, R.layout.item_place);
  }

  public static ItemPlaceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPlaceBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlaceBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ItemPlaceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_place, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemPlaceBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and attachToRoot false, the returned root is unattached and carries no
    // parent layout params.
    return (ItemPlaceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_place, null, false, component);
  }
}
