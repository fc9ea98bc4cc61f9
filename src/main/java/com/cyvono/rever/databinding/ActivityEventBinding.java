/*
 * Declares the view references and boolean display-state flags for the event screen's layout, with
 * static factories that inflate or bind the activity_event layout. Callers obtain an instance
 * through inflate or bind and then reach the views through the public final fields. Screen state
 * changes go through the abstract setters, which a subclass implements to store each flag and
 * update the views. Each getter returns its protected field as the setter last left it.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.cyvono.rever.R;
import com.cyvono.rever.utils.SkeletonView;

public abstract class ActivityEventBinding extends ViewDataBinding {
  /**
   * This field is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View buttonAddFeaturedRide;

  @NonNull
  public final MaterialButton buttonJoin;

  @NonNull
  public final AppCompatTextView buttonMore;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout fragmentParticipants;

  @NonNull
  public final AppCompatImageView ivAddFeaturedRide;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivButtonBackground;

  @NonNull
  public final AppCompatImageView ivCloseBanner;

  @NonNull
  public final AppCompatImageView ivLocate;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivOptions;

  @NonNull
  public final AppCompatImageView ivScrim;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivStartDate;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineMiddle;

  @NonNull
  public final View lineTop;

  @NonNull
  public final SkeletonView phLocation;

  @NonNull
  public final SkeletonView phName;

  @NonNull
  public final SkeletonView phTime;

  @NonNull
  public final RecyclerView rvEventRides;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final AppCompatTextView tvAbout;

  @NonNull
  public final AppCompatTextView tvAddFeaturedRide;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvDot;

  @NonNull
  public final AppCompatTextView tvHostBanner;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvParticipants;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvRidesEmpty;

  @NonNull
  public final AppCompatTextView tvStartDate;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleFeatured;

  @NonNull
  public final AppCompatTextView tvViewAllFeaturedRides;

  /**
   * The protected state fields are written through the abstract setters. Each getter returns its
   * field without reading the views.
   */
  protected boolean mGoingExpanded;

  protected boolean mHasDescription;

  protected boolean mHasLocation;

  protected boolean mIsAdmin;

  protected boolean mIsChildFragmentShowing;

  protected boolean mIsEmptyList;

  protected boolean mIsHosting;

  protected boolean mIsLoading;

  protected boolean mShowingDescription;

  /**
   * Every final view field is assigned exactly once here, so a subclass must supply all of them in
   * this parameter order. _localFieldCount goes to the base class unchanged.
   */
  protected ActivityEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View buttonAddFeaturedRide, MaterialButton buttonJoin, AppCompatTextView buttonMore,
      FrameLayout fragmentContainer, FrameLayout fragmentParticipants,
      AppCompatImageView ivAddFeaturedRide, AppCompatImageView ivBack, AppCompatImageView ivBanner,
      AppCompatImageView ivButtonBackground, AppCompatImageView ivCloseBanner,
      AppCompatImageView ivLocate, AppCompatImageView ivLocation, AppCompatImageView ivOptions,
      AppCompatImageView ivScrim, AppCompatImageView ivShare, AppCompatImageView ivStartDate,
      View lineBottom, View lineMiddle, View lineTop, SkeletonView phLocation, SkeletonView phName,
      SkeletonView phTime, RecyclerView rvEventRides, NestedScrollView scrollview,
      AppCompatTextView tvAbout, AppCompatTextView tvAddFeaturedRide,
      AppCompatTextView tvDescription, AppCompatTextView tvDot, AppCompatTextView tvHostBanner,
      AppCompatTextView tvLocation, AppCompatTextView tvParticipants, AppCompatTextView tvPrice,
      AppCompatTextView tvRidesEmpty, AppCompatTextView tvStartDate, AppCompatTextView tvTitle,
      AppCompatTextView tvTitleFeatured, AppCompatTextView tvViewAllFeaturedRides) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddFeaturedRide = buttonAddFeaturedRide;
    this.buttonJoin = buttonJoin;
    this.buttonMore = buttonMore;
    this.fragmentContainer = fragmentContainer;
    this.fragmentParticipants = fragmentParticipants;
    this.ivAddFeaturedRide = ivAddFeaturedRide;
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.ivButtonBackground = ivButtonBackground;
    this.ivCloseBanner = ivCloseBanner;
    this.ivLocate = ivLocate;
    this.ivLocation = ivLocation;
    this.ivOptions = ivOptions;
    this.ivScrim = ivScrim;
    this.ivShare = ivShare;
    this.ivStartDate = ivStartDate;
    this.lineBottom = lineBottom;
    this.lineMiddle = lineMiddle;
    this.lineTop = lineTop;
    this.phLocation = phLocation;
    this.phName = phName;
    this.phTime = phTime;
    this.rvEventRides = rvEventRides;
    this.scrollview = scrollview;
    this.tvAbout = tvAbout;
    this.tvAddFeaturedRide = tvAddFeaturedRide;
    this.tvDescription = tvDescription;
    this.tvDot = tvDot;
    this.tvHostBanner = tvHostBanner;
    this.tvLocation = tvLocation;
    this.tvParticipants = tvParticipants;
    this.tvPrice = tvPrice;
    this.tvRidesEmpty = tvRidesEmpty;
    this.tvStartDate = tvStartDate;
    this.tvTitle = tvTitle;
    this.tvTitleFeatured = tvTitleFeatured;
    this.tvViewAllFeaturedRides = tvViewAllFeaturedRides;
  }

  /**
   * The setter is abstract, so how a flag change reaches the views is left to the concrete
   * subclass.
   */
  public abstract void setGoingExpanded(boolean goingExpanded);

  public boolean getGoingExpanded() {
    return mGoingExpanded;
  }

  public abstract void setHasDescription(boolean hasDescription);

  public boolean getHasDescription() {
    return mHasDescription;
  }

  public abstract void setHasLocation(boolean hasLocation);

  public boolean getHasLocation() {
    return mHasLocation;
  }

  public abstract void setIsAdmin(boolean isAdmin);

  public boolean getIsAdmin() {
    return mIsAdmin;
  }

  public abstract void setIsChildFragmentShowing(boolean isChildFragmentShowing);

  public boolean getIsChildFragmentShowing() {
    return mIsChildFragmentShowing;
  }

  public abstract void setIsEmptyList(boolean isEmptyList);

  public boolean getIsEmptyList() {
    return mIsEmptyList;
  }

  public abstract void setIsHosting(boolean isHosting);

  public boolean getIsHosting() {
    return mIsHosting;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setShowingDescription(boolean showingDescription);

  public boolean getShowingDescription() {
    return mShowingDescription;
  }

  /**
   * Inflates with no parent and the default binding component.
   */
  @NonNull
  public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards to the four-argument form, supplying the default binding component.
   */
  @NonNull
  public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_event, passing root, attachToRoot and the component through to
    // inflateInternal unchanged.
    return ViewDataBinding.<ActivityEventBinding>inflateInternal(inflater, R.layout.activity_event, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the same layout with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityEventBinding>inflateInternal(inflater, R.layout.activity_event, null, false, component);
  }

  /**
   * Wraps an existing view using the default binding component.
   */
  public static ActivityEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for the activity_event layout id, and the cast narrows
    // the result to this type.
    return (ActivityEventBinding)bind(component, view, R.layout.activity_event);
  }
}
