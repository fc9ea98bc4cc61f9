/*
 * Wraps the fragment_challenge_points_list layout, exposing its RecyclerView and the list-title
 * TextView as final fields set by the constructor. The inflate overloads create a new tree through
 * inflateInternal, and the bind overloads attach to a view that already exists through the base
 * bind, both keyed by R.layout.fragment_challenge_points_list. The overloads that take no
 * component route through the explicit-component versions, passing
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.rever.R;

public abstract class FragmentChallengePointsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewListTitleLabel;

  /**
   * Assigns the two views after the base class has taken the component, root and local field
   * count.
   */
  protected FragmentChallengePointsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView textViewListTitleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textViewListTitleLabel = textViewListTitleLabel;
  }

  @NonNull
  public static FragmentChallengePointsListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates, so this shortcut and the four-argument form build
    // the same tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_challenge_points_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChallengePointsListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only measured against it;
    // a null root is accepted.
    return ViewDataBinding.<FragmentChallengePointsListBinding>inflateInternal(inflater, R.layout.fragment_challenge_points_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChallengePointsListBinding inflate(LayoutInflater inflater) {
    // Continues to the form that uses a null parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_challenge_points_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChallengePointsListBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false before inflating this layout.
    return ViewDataBinding.<FragmentChallengePointsListBinding>inflateInternal(inflater, R.layout.fragment_challenge_points_list, null, false, component);
  }

  public static FragmentChallengePointsListBinding bind(@NonNull View view) {
    // Binds with whatever default component is currently registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentChallengePointsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is keyed by this layout id, and its result is cast to the points-list binding
    // type.
    return (FragmentChallengePointsListBinding)bind(component, view, R.layout.fragment_challenge_points_list);
  }
}
