/*
 * Holds the views of an item_manage_route row, a radio button and text views for title, date-time
 * and stats, along with an isSelected flag that drives the radio button. The setter is abstract,
 * so the concrete subclass both stores the value in mIsSelected and schedules a rebind, while
 * getIsSelected reads the stored field. Static inflate and bind methods create or wrap the
 * item_manage_route layout, using the default component unless one is passed.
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

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.cyvono.rever.R;

public abstract class ItemManageRouteBinding extends ViewDataBinding {
  /**
   * Defaults to false. It is written by the subclass's setIsSelected and read by getIsSelected and
   * by the binding pass.
   */
  protected boolean mIsSelected;

  @NonNull
  public final MaterialRadioButton radioButton;

  @NonNull
  public final AppCompatTextView tvDateTime;

  @NonNull
  public final AppCompatTextView tvStats;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameter order (radio button, date-time, stats, title) must match the slots the subclass
   * passes up.
   */
  protected ItemManageRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialRadioButton radioButton, AppCompatTextView tvDateTime, AppCompatTextView tvStats,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.tvDateTime = tvDateTime;
    this.tvStats = tvStats;
    this.tvTitle = tvTitle;
  }

  /**
   * Storing the value alone would not refresh the view, so the implementation also marks the value
   * dirty and requests a rebind.
   */
  public abstract void setIsSelected(boolean IsSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static ItemManageRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManageRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row joins root. With false, root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_manage_route, root, attachToRoot, component);
  }

  @NonNull
  public static ItemManageRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManageRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the row without a parent, so no parent layout parameters apply.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_manage_route, null, false, component);
  }

  public static ItemManageRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemManageRouteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_manage_route layout, and the result is cast to this
    // type.
    return (ItemManageRouteBinding) ViewDataBinding.bind(component, view, R.layout.item_manage_route);
  }
}
