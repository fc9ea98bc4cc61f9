/*
 * Exposes the toolbar, swipe-refresh container and recycler view of the fragment_admin_list
 * layout, plus an isLoading variable held in mIsLoading. The subclass supplies setIsLoading, and
 * getIsLoading returns whatever was last stored. All static inflate and bind methods resolve to
 * R.layout.fragment_admin_list through ViewDataBinding.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.cyvono.rever.R;

public abstract class FragmentAdminListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFriends;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Stays false until setIsLoading is called.
   */
  protected boolean mIsLoading;

  /**
   * Parameter order must match the subclass's slot casts: rvFriends comes from slot 3,
   * swipeRefreshLayout from slot 2 and toolbar from slot 1.
   */
  protected FragmentAdminListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFriends, SwipeRefreshLayout swipeRefreshLayout, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFriends = rvFriends;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * The subclass's setVariable calls this when it receives the matching variable id.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentAdminListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root only supplies layout params unless attachToRoot is true, in which case the inflated tree
   * is added to it.
   */
  @NonNull
  public static FragmentAdminListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAdminListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdminListBinding>inflateInternal(inflater, R.layout.fragment_admin_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAdminListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentAdminListBinding>inflateInternal(inflater, R.layout.fragment_admin_list, null, false, component);
  }

  /**
   * Wraps an existing fragment_admin_list view instead of inflating a new one.
   */
  public static FragmentAdminListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdminListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAdminListBinding)bind(component, view, R.layout.fragment_admin_list);
  }
}
