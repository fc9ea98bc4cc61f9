/*
 * Exposes the single icon view of the road butler item layout and provides static inflate and bind
 * factories for it. The non-deprecated overloads supply DataBindingUtil's default component and
 * delegate to the deprecated ones. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_butler_road.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public abstract class ItemButlerRoadBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivButlerIcon;

  /**
   * Stores the icon view that the subclass has already resolved, after the base constructor runs.
   */
  protected ItemButlerRoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivButlerIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivButlerIcon = ivButlerIcon;
  }

  @Deprecated
  @NonNull
  public static ItemButlerRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_butler_road, root, attachToRoot, component);
  }

  @NonNull
  public static ItemButlerRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the item is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemButlerRoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemButlerRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root keeps no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_butler_road, null, false, component);
  }

  /**
   * Wraps an existing item view using the default component.
   */
  public static ItemButlerRoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemButlerRoadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemButlerRoadBinding)ViewDataBinding.bind(component, view, R.layout.item_butler_road);
  }
}
