/*
 * Exposes the five views of the item_event layout (a spacer and four text views) as public final
 * fields, with no binding variables. The static inflate and bind overloads resolve the layout
 * through ViewDataBinding.inflateInternal or bind. Overloads without a component argument fill it
 * in with DataBindingUtil.getDefaultComponent().
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.cyvono.rever.R;

public abstract class ItemEventBinding extends ViewDataBinding {
  @NonNull
  public final Space marginSpacer;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMonthYear;

  @NonNull
  public final TextView tvNumberDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes the views located in the inflated layout. They are kept in final fields
   * for direct access.
   */
  protected ItemEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space marginSpacer, TextView tvDescription, TextView tvMonthYear, TextView tvNumberDate,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marginSpacer = marginSpacer;
    this.tvDescription = tvDescription;
    this.tvMonthYear = tvMonthYear;
    this.tvNumberDate = tvNumberDate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the view is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemEventBinding>inflateInternal(inflater, R.layout.item_event, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent, so the result is not attached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ItemEventBinding>inflateInternal(inflater, R.layout.item_event, null, false, component);
  }

  public static ItemEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.item_event resolving to this binding type.
    return (ItemEventBinding)bind(component, view, R.layout.item_event);
  }
}
