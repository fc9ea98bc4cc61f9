/*
 * Holds the one view of an item_gear_type row, an AppCompatTextView, and offers static ways to
 * obtain it: inflate builds the layout and bind wraps an existing view. The overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one.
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

public abstract class ItemGearTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textViewName;

  protected ItemGearTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textViewName) {
    // The base class receives the component, the root and the count of observed fields before the
    // view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewName = textViewName;
  }

  @NonNull
  public static ItemGearTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGearTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new row is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_gear_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGearTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGearTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is built detached and without parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_gear_type, null, false, component);
  }

  public static ItemGearTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGearTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_gear_type layout, and the result is cast to
    // this type.
    return (ItemGearTypeBinding) ViewDataBinding.bind(component, view, R.layout.item_gear_type);
  }
}
