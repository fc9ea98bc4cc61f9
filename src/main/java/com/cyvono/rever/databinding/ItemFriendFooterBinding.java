/*
 * Gives typed access to the single text view of the item_friend_footer layout and holds the
 * isFirstLoading flag that a subclass maps to the footer's visibility. The inflate overloads build
 * the view tree from R.layout.item_friend_footer, and bind wraps an existing view from that
 * layout. Overloads without a component use DataBindingUtil's default component. getIsFirstLoading
 * reads the field directly, while the abstract setter lets the subclass record the change and
 * schedule a rebind.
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

public abstract class ItemFriendFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewName;

  /**
   * Stays false until setIsFirstLoading is called, so a new footer binds as visible.
   */
  protected boolean isFirstLoading;

  protected ItemFriendFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewName = textViewName;
  }

  public abstract void setIsFirstLoading(boolean isFirstLoading);

  public boolean getIsFirstLoading() {
    return this.isFirstLoading;
  }

  @NonNull
  public static ItemFriendFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFriendFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot follows LayoutInflater: when true the footer is added to root, otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static ItemFriendFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_friend_footer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFriendFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_friend_footer, null, false, component);
  }

  /**
   * view must be the root of a view inflated from item_friend_footer, since the lookup uses that
   * layout id and casts to this type.
   */
  public static ItemFriendFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFriendFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFriendFooterBinding)bind(component, view, R.layout.item_friend_footer);
  }
}
