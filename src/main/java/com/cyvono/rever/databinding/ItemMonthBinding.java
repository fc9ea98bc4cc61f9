/*
 * Declares the typed view holder for the item_month layout: it exposes the tvName text view and a
 * selected flag. Every static inflate and bind overload ends in the ViewDataBinding lookup for
 * R.layout.item_month. A subclass implements setSelected to apply the flag to the views.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public abstract class ItemMonthBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Holds the last value passed to setSelected; getSelected returns it, and the subclass reads it
   * on each rebind.
   */
  protected boolean selected;

  protected ItemMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  /**
   * Implementations must store the flag and schedule a rebind so that tvName picks up the new
   * state.
   */
  public abstract void setSelected(boolean selected);

  public boolean getSelected() {
    return selected;
  }

  @NonNull
  public static ItemMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent, passing the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with a null root, no parent
    // layout params are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call, so R.layout.item_month is the only layout these
    // methods produce.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_month, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_month, null, false, component);
  }

  public static ItemMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMonthBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_month layout for the cast to this type to succeed.
    return (ItemMonthBinding)bind(component, view, R.layout.item_month);
  }
}
