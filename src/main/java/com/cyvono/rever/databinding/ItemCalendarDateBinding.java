/*
 * Exposes the root, indicator, selector, today marker and date text of a calendar day cell. It
 * also holds five boolean state values: multiple, selected, single, this month and today. The
 * setters are abstract, so storing a value and scheduling a rebind are left to the implementing
 * subclass; the getters just read the protected fields. The static inflate and bind factories tie
 * the class to R.layout.item_calendar_date, with the non-deprecated overloads supplying
 * DataBindingUtil's default component.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public abstract class ItemCalendarDateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivIndicator;

  @NonNull
  public final AppCompatImageView ivSelector;

  @NonNull
  public final AppCompatImageView ivToday;

  @NonNull
  public final AppCompatTextView tvDate;

  /**
   * Readable and writable by subclasses. Java starts it at false, so getIsMultiple returns false
   * until something assigns it; the same holds for the four flags below.
   */
  protected boolean isMultiple;

  protected boolean isSelected;

  protected boolean isSingle;

  protected boolean isThisMonth;

  protected boolean isToday;

  /**
   * The five views are stored in parameter order. The boolean state fields are left at false.
   */
  protected ItemCalendarDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, AppCompatImageView ivIndicator, AppCompatImageView ivSelector,
      AppCompatImageView ivToday, AppCompatTextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivIndicator = ivIndicator;
    this.ivSelector = ivSelector;
    this.ivToday = ivToday;
    this.tvDate = tvDate;
  }

  /**
   * Abstract, so how the value reaches the views is decided by the concrete binding.
   */
  public abstract void setIsMultiple(boolean isMultiple);

  /**
   * Returns the field as it stands; calling it does not trigger a rebind.
   */
  public boolean getIsMultiple() {
    return isMultiple;
  }

  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return isSelected;
  }

  public abstract void setIsSingle(boolean isSingle);

  public boolean getIsSingle() {
    return isSingle;
  }

  public abstract void setIsThisMonth(boolean isThisMonth);

  public boolean getIsThisMonth() {
    return isThisMonth;
  }

  public abstract void setIsToday(boolean isToday);

  public boolean getIsToday() {
    return isToday;
  }

  @Deprecated
  @NonNull
  public static ItemCalendarDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_calendar_date, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCalendarDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the cell is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCalendarDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCalendarDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the cell is inflated detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_calendar_date, null, false, component);
  }

  /**
   * Wraps an existing cell view with the default component.
   */
  public static ItemCalendarDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCalendarDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCalendarDateBinding)ViewDataBinding.bind(component, view, R.layout.item_calendar_date);
  }
}
