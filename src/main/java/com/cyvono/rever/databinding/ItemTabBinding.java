/*
 * Gives typed access to the line frame and the text of the tab item layout. It supplies static
 * factories that inflate R.layout.item_tab or bind to a view already built from it. Overloads
 * without a component forward DataBindingUtil's default component to the two deprecated overloads,
 * which call ViewDataBinding.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public abstract class ItemTabBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLine1;

  @NonNull
  public final TextView textView;

  /**
   * The subclass hands over the two located views; the final fields are assigned only here.
   */
  protected ItemTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLine1, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLine1 = flLine1;
    this.textView = textView;
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the library building a subclass of this type for R.layout.item_tab.
    return (ItemTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_tab, null, false, component);
  }

  public static ItemTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing item_tab view rather than inflating one.
    return (ItemTabBinding)ViewDataBinding.bind(component, view, R.layout.item_tab);
  }
}
