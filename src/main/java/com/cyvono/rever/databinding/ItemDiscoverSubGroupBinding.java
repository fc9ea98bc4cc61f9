/*
 * Holds the six views of the item_discover_sub_group layout as public final fields, along with one
 * boolean variable, isActive, whose setter a concrete subclass supplies. The static inflate and
 * bind overloads all end in ViewDataBinding.inflateInternal or bind with this layout id. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class ItemDiscoverSubGroupBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivHighlightRing;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivSelectorRing;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * This is read back by getIsActive. Only the subclass setter writes it.
   */
  protected boolean mIsActive;

  /**
   * The subclass passes the views it found in the inflated layout. They are stored once, which is
   * why every view field can be final.
   */
  protected ItemDiscoverSubGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, AppCompatImageView ivBackground,
      AppCompatImageView ivHighlightRing, AppCompatImageView ivIcon,
      AppCompatImageView ivSelectorRing, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivBackground = ivBackground;
    this.ivHighlightRing = ivHighlightRing;
    this.ivIcon = ivIcon;
    this.ivSelectorRing = ivSelectorRing;
    this.tvName = tvName;
  }

  public abstract void setIsActive(boolean isActive);

  public boolean getIsActive() {
    return this.mIsActive;
  }

  @NonNull
  public static ItemDiscoverSubGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDiscoverSubGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverSubGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemDiscoverSubGroupBinding>inflateInternal(inflater, R.layout.item_discover_sub_group, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverSubGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view is returned detached.
    return ViewDataBinding.<ItemDiscoverSubGroupBinding>inflateInternal(inflater, R.layout.item_discover_sub_group, null, false, component);
  }

  public static ItemDiscoverSubGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscoverSubGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.item_discover_sub_group resolving to this binding type.
    return (ItemDiscoverSubGroupBinding)bind(component, view, R.layout.item_discover_sub_group);
  }
}
