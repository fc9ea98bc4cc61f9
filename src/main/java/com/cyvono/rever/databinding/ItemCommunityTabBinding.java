/*
 * Declares the view holder for the community tab layout: a title and a pending-count text view,
 * plus an isDarkMode flag whose setter a subclass must supply. The static inflate overloads build
 * a new view tree from item_community_tab, and bind wraps a tree that is already inflated. The
 * overloads without a component pass DataBindingUtil's default component.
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

import com.cyvono.rever.R;

public abstract class ItemCommunityTabBinding extends ViewDataBinding {
  /**
   * The subclass reads this in executeBindings to choose the title colour; change it through
   * setIsDarkMode so that a rebind is scheduled.
   */
  protected boolean isDarkMode;

  @NonNull
  public final AppCompatTextView tvPendingCount;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Subclasses must pass the views in this order, pending count first and then title, because the
   * fields are assigned by position.
   */
  protected ItemCommunityTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvPendingCount, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPendingCount = tvPendingCount;
    this.tvTitle = tvTitle;
  }

  public abstract void setIsDarkMode(boolean isDarkMode);

  public boolean getIsDarkMode() {
    return isDarkMode;
  }

  @NonNull
  public static ItemCommunityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityTabBinding>inflateInternal(inflater, R.layout.item_community_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunityTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityTabBinding>inflateInternal(inflater, R.layout.item_community_tab, null, false, component);
  }

  public static ItemCommunityTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_community_tab layout.
    return (ItemCommunityTabBinding)bind(component, view, R.layout.item_community_tab);
  }
}
