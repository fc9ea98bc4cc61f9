/*
 * Abstract binding for activity_hazard_opt_in that exposes a ViewPager, an
 * ExtensiblePageIndicator, an ImageView and a TextView as non-null final fields. Its static
 * inflate and bind factories pass the layout id on to ViewDataBinding, and the overloads without a
 * component argument use DataBindingUtil.getDefaultComponent(). A subclass locates the views and
 * hands them in through the protected constructor.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyvono.rever.R;
import com.cyvono.rever.adapter.ExtensiblePageIndicator;

public abstract class ActivityHazardOptInBinding extends ViewDataBinding {
  @NonNull
  public final ExtensiblePageIndicator indicator;

  @NonNull
  public final ImageView ivCloser;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Subclasses must pass the views in this parameter order: indicator, ivCloser, tvButton,
   * viewPager.
   */
  protected ActivityHazardOptInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtensiblePageIndicator indicator, ImageView ivCloser, TextView tvButton,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.ivCloser = ivCloser;
    this.tvButton = tvButton;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout params, and the returned
   * binding's root is not added to it.
   */
  @NonNull
  public static ActivityHazardOptInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHazardOptInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHazardOptInBinding>inflateInternal(inflater, R.layout.activity_hazard_opt_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHazardOptInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHazardOptInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHazardOptInBinding>inflateInternal(inflater, R.layout.activity_hazard_opt_in, null, false, component);
  }

  public static ActivityHazardOptInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the explicit component is passed straight to ViewDataBinding.bind along
   * with the layout id, and the result is cast to this type.
   */
  @Deprecated
  public static ActivityHazardOptInBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHazardOptInBinding)bind(component, view, R.layout.activity_hazard_opt_in);
  }
}
