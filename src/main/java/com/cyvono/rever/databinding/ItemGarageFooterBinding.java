/*
 * Gives typed access to the text view of the item_garage_footer layout and stores an
 * isFirstLoading flag behind an abstract setter, so the implementing class decides how the flag
 * reaches the views and when they refresh. The inflate overloads build the view tree from
 * R.layout.item_garage_footer, and bind wraps an existing view from that layout. Overloads without
 * a component forward DataBindingUtil's default component to the deprecated ones, which call the
 * ViewDataBinding helpers.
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

import com.cyvono.rever.R;

public abstract class ItemGarageFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewName;

  /**
   * Read directly by getIsFirstLoading; it stays false until the setter runs.
   */
  protected boolean isFirstLoading;

  protected ItemGarageFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewName = textViewName;
  }

  /**
   * Abstract so the implementation can mark the binding dirty as well as store the value; writing
   * the field alone does not update the views.
   */
  public abstract void setIsFirstLoading(boolean isFirstLoading);

  public boolean getIsFirstLoading() {
    return this.isFirstLoading;
  }

  @NonNull
  public static ItemGarageFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGarageFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot follows LayoutInflater: when true the footer is added to root, otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static ItemGarageFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_garage_footer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters until it is added to
   * one.
   */
  @NonNull
  @Deprecated
  public static ItemGarageFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_garage_footer, null, false, component);
  }

  /**
   * view must be the root of a view inflated from item_garage_footer, since the lookup uses that
   * layout id and casts to this type.
   */
  public static ItemGarageFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGarageFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGarageFooterBinding)bind(component, view, R.layout.item_garage_footer);
  }
}
