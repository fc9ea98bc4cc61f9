/*
 * Declares the binding contract for the navigation page layout: typed references to its search
 * field, arrow image and two text views, plus two bindable flags that drive the page's state. The
 * setters are abstract, so each concrete subclass decides how a flag change reaches the views,
 * while the getters here just return the last stored value. All static factories resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind against R.layout.layout_navigation_page,
 * using DataBindingUtil's default component when none is passed.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public abstract class LayoutNavigationPageBinding extends ViewDataBinding {
  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final TextView tvLoadRoute;

  @NonNull
  public final TextView tvPlanARide;

  /**
   * Backing fields for the two flags; subclasses write them in their setters and read them when
   * applying bindings, so the getters reflect the most recent set call.
   */
  @Bindable
  protected boolean mButtonBackActive;

  @Bindable
  protected boolean mNavigationStarted;

  protected LayoutNavigationPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTextSearch, ImageView imageViewArrow, TextView tvLoadRoute, TextView tvPlanARide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextSearch = editTextSearch;
    this.imageViewArrow = imageViewArrow;
    this.tvLoadRoute = tvLoadRoute;
    this.tvPlanARide = tvPlanARide;
  }

  public abstract void setButtonBackActive(boolean buttonBackActive);

  public boolean getButtonBackActive() {
    return mButtonBackActive;
  }

  public abstract void setNavigationStarted(boolean navigationStarted);

  public boolean getNavigationStarted() {
    return mNavigationStarted;
  }

  @NonNull
  public static LayoutNavigationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so this overload and the deprecated one share a single
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNavigationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNavigationPageBinding>inflateInternal(inflater, R.layout.layout_navigation_page, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNavigationPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNavigationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is returned detached and the caller
    // adds it to a hierarchy itself.
    return ViewDataBinding.<LayoutNavigationPageBinding>inflateInternal(inflater, R.layout.layout_navigation_page, null, false, component);
  }

  public static LayoutNavigationPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNavigationPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the layout id, then narrows the returned binding to
    // this type.
    return (LayoutNavigationPageBinding)bind(component, view, R.layout.layout_navigation_page);
  }
}
