/*
 * Exposes the RecyclerView and SwipeRefreshLayout of the fragment_challenge_leaderboard layout as
 * final fields of a ViewDataBinding subclass. Callers inflate a new tree or attach to an existing
 * view. All inflate paths end in inflateInternal and all bind paths end in the base bind, each
 * with R.layout.fragment_challenge_leaderboard. The shortcut overloads without a component supply
 * DataBindingUtil.getDefaultComponent(), so the default and explicit forms differ only in that
 * argument.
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

public abstract class FragmentChallengeLeaderboardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Stores the two views once. The remaining arguments go straight to the ViewDataBinding
   * constructor.
   */
  protected FragmentChallengeLeaderboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentChallengeLeaderboardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_challenge_leaderboard, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChallengeLeaderboardBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the tree is built but not added to root; root may also be null.
    return ViewDataBinding.<FragmentChallengeLeaderboardBinding>inflateInternal(inflater, R.layout.fragment_challenge_leaderboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChallengeLeaderboardBinding inflate(LayoutInflater inflater) {
    // Drops to the two-argument form, which inflates with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_challenge_leaderboard, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChallengeLeaderboardBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Using a null parent means the layout's root gets no parent-derived layout params.
    return ViewDataBinding.<FragmentChallengeLeaderboardBinding>inflateInternal(inflater, R.layout.fragment_challenge_leaderboard, null, false, component);
  }

  public static FragmentChallengeLeaderboardBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentChallengeLeaderboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (FragmentChallengeLeaderboardBinding)bind(component, view, R.layout.fragment_challenge_leaderboard);
  }
}
