/*
 * Gives typed access to the views of the activity_rlink layout. These are three ViewPagers
 * (vpRlinkMain, pager2, pager3) with three ExtensiblePageIndicators, two image views and a plain
 * View named line. The static inflate and bind methods create or attach a binding for
 * R.layout.activity_rlink. ActivityRlinkBindingImpl supplies the views to the protected
 * constructor, which stores them in final fields.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyvono.rever.R;
import com.cyvono.rever.adapter.ExtensiblePageIndicator;

public abstract class ActivityRlinkBinding extends ViewDataBinding {
  @NonNull
  public final ExtensiblePageIndicator indicatorTrack1;

  @NonNull
  public final ExtensiblePageIndicator indicatorTrack2;

  @NonNull
  public final ExtensiblePageIndicator indicatorTrack3;

  @NonNull
  public final ImageView ivCloser;

  @NonNull
  public final ImageView ivRlinkGs;

  @NonNull
  public final View line;

  @NonNull
  public final ViewPager pager2;

  @NonNull
  public final ViewPager pager3;

  @NonNull
  public final ViewPager vpRlinkMain;

  /**
   * Parameters come in alphabetical field order, not layout order; the Impl maps each one from its
   * slot.
   */
  protected ActivityRlinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtensiblePageIndicator indicatorTrack1, ExtensiblePageIndicator indicatorTrack2,
      ExtensiblePageIndicator indicatorTrack3, ImageView ivCloser, ImageView ivRlinkGs, View line,
      ViewPager pager2, ViewPager pager3, ViewPager vpRlinkMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorTrack1 = indicatorTrack1;
    this.indicatorTrack2 = indicatorTrack2;
    this.indicatorTrack3 = indicatorTrack3;
    this.ivCloser = ivCloser;
    this.ivRlinkGs = ivRlinkGs;
    this.line = line;
    this.pager2 = pager2;
    this.pager3 = pager3;
    this.vpRlinkMain = vpRlinkMain;
  }

  @NonNull
  public static ActivityRlinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant. inflateInternal inflates activity_rlink into parent when
   * attachToParent is true and returns the binding.
   */
  @NonNull
  @Deprecated
  public static ActivityRlinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityRlinkBinding>inflateInternal(inflater, R.layout.activity_rlink, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityRlinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and no attachment, so the returned root belongs to no ViewGroup until the caller
   * adds it.
   */
  @NonNull
  @Deprecated
  public static ActivityRlinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRlinkBinding>inflateInternal(inflater, R.layout.activity_rlink, null, false, component);
  }

  public static ActivityRlinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view; the cast holds only because the layout id passed is activity_rlink.
   */
  @Deprecated
  public static ActivityRlinkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRlinkBinding)bind(component, view, R.layout.activity_rlink);
  }
}
