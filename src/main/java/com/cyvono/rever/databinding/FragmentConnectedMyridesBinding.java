/*
 * Exposes the views of the fragment_connected_myrides layout as final fields, along with one
 * bindable isLoading flag and static factories that create the binding. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id, and bind ends in
 * ViewDataBinding.bind. The result is whichever binding the data binding runtime maps to the
 * layout, cast to this type. The flag setter is abstract: a concrete subclass stores the value,
 * marks it dirty and schedules a rebind. getIsLoading only reads the stored field.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.rever.R;

@SuppressWarnings("unused")
public abstract class FragmentConnectedMyridesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout clContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llControlPane;

  @NonNull
  public final LinearLayout llLogoContainer;

  @NonNull
  public final RecyclerView rvMyrides;

  /**
   * Holds the last value passed to setIsLoading and stays false until the first call.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * The subclass resolves each view before calling this, and because the fields are final they
   * never change for the life of the binding.
   */
  protected FragmentConnectedMyridesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout clContent, ImageView ivBack, ImageView ivLogo, LinearLayout llControlPane,
      LinearLayout llLogoContainer, RecyclerView rvMyrides) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.llControlPane = llControlPane;
    this.llLogoContainer = llLogoContainer;
    this.rvMyrides = rvMyrides;
  }

  /**
   * Implementations store the value in mIsLoading and request a rebind, so the view changes on the
   * next binding pass rather than at once.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentConnectedMyridesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectedMyridesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentConnectedMyridesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_connected_myrides, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, the same as passing a null root with attachToRoot
   * false.
   */
  @NonNull
  public static FragmentConnectedMyridesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectedMyridesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentConnectedMyridesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_connected_myrides, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_connected_myrides, using the default binding
   * component.
   */
  public static FragmentConnectedMyridesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConnectedMyridesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentConnectedMyridesBinding)bind(component, view, R.layout.fragment_connected_myrides);
  }
}
