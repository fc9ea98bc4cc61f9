/*
 * Declares the views of the item_community_add_ride layout and an isSelected state that subclasses
 * bind. Static inflate overloads build the layout and bind overloads wrap an existing view, each
 * without a component delegating to a deprecated overload that takes one. The setter is abstract,
 * while the getter reads the protected selected field that the setter implementation is expected
 * to write.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public abstract class ItemCommunityAddRideBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardCommunityFeaturedRide;

  @NonNull
  public final AppCompatImageView ivMap;

  @NonNull
  public final AppCompatImageView ivSelector;

  @NonNull
  public final AppCompatTextView tvStats;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public static ItemCommunityAddRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommunityAddRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunityAddRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityAddRideBinding>inflateInternal(inflater, R.layout.item_community_add_ride, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCommunityAddRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityAddRideBinding>inflateInternal(inflater, R.layout.item_community_add_ride, null, false, component);
  }

  public static ItemCommunityAddRideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityAddRideBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommunityAddRideBinding)bind(component, view, R.layout.item_community_add_ride);
  }

  protected ItemCommunityAddRideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardCommunityFeaturedRide, AppCompatImageView ivMap, AppCompatImageView ivSelector,
      AppCompatTextView tvStats, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCommunityFeaturedRide = cardCommunityFeaturedRide;
    this.ivMap = ivMap;
    this.ivSelector = ivSelector;
    this.tvStats = tvStats;
    this.tvTitle = tvTitle;
  }

  /**
   * An implementation must store the value in selected, or getIsSelected will not reflect it.
   */
  public abstract void setIsSelected(boolean isSelected);

  /**
   * This returns the last stored value, which is false until a setter has run because a boolean
   * field defaults to false.
   */
  public boolean getIsSelected() {
    return selected;
  }

  /**
   * The field is protected so that the implementing subclass can write it.
   */
  protected boolean selected;
}
