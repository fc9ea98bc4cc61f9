/*
 * Exposes the community leaderboard layout as typed references to its list and text views plus one
 * isEmpty state value, with static factories that inflate R.layout.fragment_community_leaderboard
 * or attach to an existing copy of it. Callers get an instance from inflate or bind, fill the
 * views and call setIsEmpty. The setter is implemented elsewhere, and getIsEmpty returns only the
 * last stored value.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.rever.R;

/**
 * Each view reference is final and assigned once in the constructor.
 */
public abstract class FragmentCommunityLeaderboardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLeaderboard;

  @NonNull
  public final AppCompatTextView tvActivitiesLabel;

  @NonNull
  public final AppCompatTextView tvActivitiesValue;

  @NonNull
  public final AppCompatTextView tvDistanceLabel;

  @NonNull
  public final AppCompatTextView tvEmptyMessage;

  @NonNull
  public final AppCompatTextView tvLeadingLabel;

  @NonNull
  public final AppCompatTextView tvLeadingValue;

  @NonNull
  public final AppCompatTextView tvRiderLabel;

  @NonNull
  public final AppCompatTextView tvTotalDistanceLabel;

  @NonNull
  public final AppCompatTextView tvTotalDistanceValue;

  /**
   * Defaults to false until setIsEmpty stores a value.
   */
  protected boolean mIsEmpty;

  /**
   * Views arrive by position; the text views share one type, so a reordered parameter list would
   * swap them without any error.
   */
  protected FragmentCommunityLeaderboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvLeaderboard, AppCompatTextView tvActivitiesLabel,
      AppCompatTextView tvActivitiesValue, AppCompatTextView tvDistanceLabel,
      AppCompatTextView tvEmptyMessage, AppCompatTextView tvLeadingLabel,
      AppCompatTextView tvLeadingValue, AppCompatTextView tvRiderLabel,
      AppCompatTextView tvTotalDistanceLabel, AppCompatTextView tvTotalDistanceValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLeaderboard = rvLeaderboard;
    this.tvActivitiesLabel = tvActivitiesLabel;
    this.tvActivitiesValue = tvActivitiesValue;
    this.tvDistanceLabel = tvDistanceLabel;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvLeadingLabel = tvLeadingLabel;
    this.tvLeadingValue = tvLeadingValue;
    this.tvRiderLabel = tvRiderLabel;
    this.tvTotalDistanceLabel = tvTotalDistanceLabel;
    this.tvTotalDistanceValue = tvTotalDistanceValue;
  }

  /**
   * Implemented by a subclass; the getter below returns whatever that implementation stores in
   * mIsEmpty.
   */
  public abstract void setIsEmpty(boolean isEmpty);

  /**
   * Returns the stored flag, not anything read from the views.
   */
  public boolean getIsEmpty() {
    return mIsEmpty;
  }

  /**
   * Uses the library's default binding component; attachToRoot decides whether the hierarchy is
   * added to root.
   */
  @NonNull
  public static FragmentCommunityLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflating with a null root and attachToRoot false.
   */
  @NonNull
  public static FragmentCommunityLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Common inflation path: inflateInternal inflates the leaderboard layout and returns its binding
   * as this type.
   */
  @NonNull
  @Deprecated
  public static FragmentCommunityLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityLeaderboardBinding>inflateInternal(inflater, R.layout.fragment_community_leaderboard, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityLeaderboardBinding>inflateInternal(inflater, R.layout.fragment_community_leaderboard, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentCommunityLeaderboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result for the leaderboard layout to this type.
   */
  @Deprecated
  public static FragmentCommunityLeaderboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCommunityLeaderboardBinding)bind(component, view, R.layout.fragment_community_leaderboard);
  }
}
