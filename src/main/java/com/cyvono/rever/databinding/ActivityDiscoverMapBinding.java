package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

/**
 * Binding for activity_discover_map that exposes the discover label. The concrete subclass is
 * supplied by DataBindingUtil.
 */
public abstract class ActivityDiscoverMapBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewDiscoverLabel;

  protected ActivityDiscoverMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textViewDiscoverLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewDiscoverLabel = textViewDiscoverLabel;
  }

  @NonNull
  public static ActivityDiscoverMapBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_discover_map, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDiscoverMapBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. Root also supplies the layout
    // params for the top-level element.
    return ViewDataBinding.<ActivityDiscoverMapBinding>inflateInternal(inflater, R.layout.activity_discover_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiscoverMapBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_discover_map, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDiscoverMapBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the returned view stands alone and its root layout_*
    // attributes are not resolved.
    return ViewDataBinding.<ActivityDiscoverMapBinding>inflateInternal(inflater, R.layout.activity_discover_map, null, false, component);
  }

  public static ActivityDiscoverMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityDiscoverMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already have been inflated from activity_discover_map, because the cast relies
    // on the binding generated for that layout.
    return (ActivityDiscoverMapBinding)bind(component, view, R.layout.activity_discover_map);
  }
}
