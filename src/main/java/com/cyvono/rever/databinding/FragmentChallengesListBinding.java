/*
 * Holds the challenge RecyclerView and the SwipeRefreshLayout of the fragment_challenges_list
 * layout as final fields of a ViewDataBinding subclass. There are two entry routes: inflate
 * overloads that build a fresh tree with inflateInternal, and bind overloads that attach to an
 * existing view with the base bind. Both use R.layout.fragment_challenges_list. Each overload
 * without a component argument forwards to its explicit-component twin with
 * DataBindingUtil.getDefaultComponent().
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

import com.cyvono.rever.R;

public abstract class FragmentChallengesListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewChallenges;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Keeps the two located views. The base class is handed the component, root and field count.
   */
  protected FragmentChallengesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewChallenges,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewChallenges = recyclerViewChallenges;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentChallengesListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Shortcut that adds the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_challenges_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChallengesListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root. When it is false, root may be null and
    // the tree is returned on its own.
    return ViewDataBinding.<FragmentChallengesListBinding>inflateInternal(inflater, R.layout.fragment_challenges_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChallengesListBinding inflate(LayoutInflater inflater) {
    // Goes through the two-argument overload, which neither uses a parent nor attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_challenges_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChallengesListBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated tree is detached.
    return ViewDataBinding.<FragmentChallengesListBinding>inflateInternal(inflater, R.layout.fragment_challenges_list, null, false, component);
  }

  public static FragmentChallengesListBinding bind(@NonNull View view) {
    // Binding an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentChallengesListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the generic binding for this layout id on the view; the cast narrows
    // it to this type.
    return (FragmentChallengesListBinding)bind(component, view, R.layout.fragment_challenges_list);
  }
}
