/*
 * Declares the typed view holder for the item_my_bike layout, with an arrow image, an avatar
 * image, a name text view and two flags, isLoading and isActive. Every inflate and bind overload
 * resolves through the ViewDataBinding lookup for R.layout.item_my_bike. A subclass implements
 * both setters to apply the flags to the views.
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

import com.cyvono.rever.R;

public abstract class ItemMyBikeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  /**
   * Hold the values last passed to setIsLoading and setIsActive; the getters return them, and the
   * subclass reads them on each rebind.
   */
  protected boolean isLoading;

  protected boolean isActive;

  protected ItemMyBikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivAvatar, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return isLoading;
  }

  public abstract void setIsActive(boolean isActive);

  public boolean getIsActive() {
    return isActive;
  }

  @NonNull
  public static ItemMyBikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent, passing the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyBikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; a null root means it is not
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyBikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call, so R.layout.item_my_bike is the only layout they
    // produce.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_bike, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMyBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_bike, null, false, component);
  }

  public static ItemMyBikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyBikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_my_bike layout for the cast to this type to succeed.
    return (ItemMyBikeBinding)bind(component, view, R.layout.item_my_bike);
  }
}
