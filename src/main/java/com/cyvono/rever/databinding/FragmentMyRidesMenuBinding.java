/*
 * Gives typed access to the views of the fragment_my_rides_menu layout and to its single isLoading
 * variable. Each static inflate and bind method ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, and those calls create the binding object. The
 * concrete subclass locates each view and passes it to the constructor here, which stores it in a
 * final field. isLoading is held in this class, but the subclass's setter is what writes it and
 * schedules the view update, so callers should change it through setIsLoading.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.rever.R;
import com.cyvono.rever.utils.ParallaxScrollView;

public abstract class FragmentMyRidesMenuBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivMyFavorites;

  @NonNull
  public final ImageView ivMyFavoritesArrow;

  @NonNull
  public final ImageView ivMyFriends;

  @NonNull
  public final ImageView ivMyFriendsArrow;

  @NonNull
  public final ImageView ivMyOffline;

  @NonNull
  public final ImageView ivMyOfflineArrow;

  @NonNull
  public final ImageView ivMyPlanned;

  @NonNull
  public final ImageView ivMyPlannedArrow;

  @NonNull
  public final ImageView ivMyTracked;

  @NonNull
  public final ImageView ivMyTrackedArrow;

  @NonNull
  public final RecyclerView rvGarage;

  @NonNull
  public final ParallaxScrollView scrollView;

  @NonNull
  public final TextView tvFriends;

  @NonNull
  public final TextView tvGarage;

  @NonNull
  public final TextView tvMyFavorites;

  @NonNull
  public final TextView tvMyFriends;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvMyOffline;

  @NonNull
  public final TextView tvMyPlanned;

  @NonNull
  public final TextView tvMyTracked;

  /**
   * Backing value for the layout's isLoading variable, false until set. The subclass setter writes
   * it, and getIsLoading returns it unchanged.
   */
  protected boolean isLoading;

  /**
   * The subclass passes the views already located and cast, in parameter order, so each argument
   * must match its field's type. _localFieldCount goes to ViewDataBinding unchanged as the number
   * of observed fields.
   */
  protected FragmentMyRidesMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivMyFavorites, ImageView ivMyFavoritesArrow,
      ImageView ivMyFriends, ImageView ivMyFriendsArrow, ImageView ivMyOffline,
      ImageView ivMyOfflineArrow, ImageView ivMyPlanned, ImageView ivMyPlannedArrow,
      ImageView ivMyTracked, ImageView ivMyTrackedArrow, RecyclerView rvGarage,
      ParallaxScrollView scrollView, TextView tvFriends, TextView tvGarage, TextView tvMyFavorites,
      TextView tvMyFriends, TextView tvMyName, TextView tvMyOffline, TextView tvMyPlanned,
      TextView tvMyTracked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivMyFavorites = ivMyFavorites;
    this.ivMyFavoritesArrow = ivMyFavoritesArrow;
    this.ivMyFriends = ivMyFriends;
    this.ivMyFriendsArrow = ivMyFriendsArrow;
    this.ivMyOffline = ivMyOffline;
    this.ivMyOfflineArrow = ivMyOfflineArrow;
    this.ivMyPlanned = ivMyPlanned;
    this.ivMyPlannedArrow = ivMyPlannedArrow;
    this.ivMyTracked = ivMyTracked;
    this.ivMyTrackedArrow = ivMyTrackedArrow;
    this.rvGarage = rvGarage;
    this.scrollView = scrollView;
    this.tvFriends = tvFriends;
    this.tvGarage = tvGarage;
    this.tvMyFavorites = tvMyFavorites;
    this.tvMyFriends = tvMyFriends;
    this.tvMyName = tvMyName;
    this.tvMyOffline = tvMyOffline;
    this.tvMyPlanned = tvMyPlanned;
    this.tvMyTracked = tvMyTracked;
  }

  /**
   * The implementing subclass also marks the binding dirty and requests a rebind, so the new value
   * reaches the views on the next binding pass.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return isLoading;
  }

  @NonNull
  public static FragmentMyRidesMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the app-wide default binding component, then inflates through the two-argument
    // overload with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyRidesMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attachToRoot are passed straight through, so with a non-null root and
    // attachToRoot true the inflated tree is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyRidesMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyRidesMenuBinding>inflateInternal(inflater, R.layout.fragment_my_rides_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyRidesMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false, so the
    // returned root view is detached.
    return ViewDataBinding.<FragmentMyRidesMenuBinding>inflateInternal(inflater, R.layout.fragment_my_rides_menu, null, false, component);
  }

  public static FragmentMyRidesMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyRidesMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding registered for fragment_my_rides_menu from the view,
    // and the cast relies on that layout producing this type.
    return (FragmentMyRidesMenuBinding)bind(component, view, R.layout.fragment_my_rides_menu);
  }
}
