/*
 * Holds the view handles and two bound flags, isEmpty and isLoading, for the
 * fragment_community_rides layout, plus static factories that inflate or bind it. The setters are
 * abstract and left to a subclass; the getters return the protected fields that subclass writes.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id. The bind
 * overloads cast what the binding lookup returns for an existing view.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.rever.R;

public abstract class FragmentCommunityRidesBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvMemberRides;

  @NonNull
  public final AppCompatTextView tvEmptyMessage;

  /**
   * Written by the abstract setter's implementation and returned by getIsEmpty.
   */
  protected boolean mIsEmpty;

  protected boolean mIsLoading;

  /**
   * The local field count goes to ViewDataBinding; the three views are stored once in final
   * fields.
   */
  protected FragmentCommunityRidesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView rvMemberRides, AppCompatTextView tvEmptyMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rvMemberRides = rvMemberRides;
    this.tvEmptyMessage = tvEmptyMessage;
  }

  public abstract void setIsEmpty(boolean IsEmpty);

  public boolean getIsEmpty() {
    return mIsEmpty;
  }

  public abstract void setIsLoading(boolean IsLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * Same as the root-and-attach overload with no parent, using the default binding component.
   */
  @NonNull
  public static FragmentCommunityRidesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommunityRidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityRidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so a null root gives a detached view
    // tree.
    return ViewDataBinding.<FragmentCommunityRidesBinding>inflateInternal(inflater, R.layout.fragment_community_rides, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityRidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityRidesBinding>inflateInternal(inflater, R.layout.fragment_community_rides, null, false, component);
  }

  public static FragmentCommunityRidesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityRidesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from the fragment_community_rides layout.
    return (FragmentCommunityRidesBinding)bind(component, view, R.layout.fragment_community_rides);
  }
}
