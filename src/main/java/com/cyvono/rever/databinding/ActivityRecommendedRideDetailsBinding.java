/*
 * Declares the typed binding for the recommended-ride details layout. It holds final references to
 * that layout's views, protected boolean fields for eleven layout variables, and static factories
 * that inflate or bind R.layout.activity_recommended_ride_details. Each variable has an abstract
 * setter, which a subclass implements and which decides whether a change leads to a rebind. Each
 * also has a getter that returns the protected field directly. The inflate overloads all end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind; the shorter
 * forms supply DataBindingUtil.getDefaultComponent() as the component.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.MaterialToolbar;
import com.cyvono.rever.R;
import com.cyvono.rever.utils.LockableScrollView;

/**
 * Abstract because the setters and the binding pass live in a subclass; this type fixes the public
 * surface that activity code compiles against.
 */
public abstract class ActivityRecommendedRideDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView buttonBackground;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final LineChart elevationChart;

  @NonNull
  public final FrameLayout fragment;

  /**
   * A ConstraintLayout Group, so a visibility set on it is applied to every view the group
   * references in the layout, not to a single view.
   */
  @NonNull
  public final Group groupCreator;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivBannerShade;

  @NonNull
  public final AppCompatImageView ivBookmark;

  @NonNull
  public final AppCompatImageView ivCreatorAvatar;

  @NonNull
  public final ImageView ivOffline;

  @NonNull
  public final ImageView ivRideIt;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final AppCompatImageView ivStar;

  @NonNull
  public final RecyclerView rvReviews;

  /**
   * Declared with the app's own LockableScrollView type rather than a platform scroll view, so
   * callers can use that class's members without a cast.
   */
  @NonNull
  public final LockableScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCreatorLabel;

  @NonNull
  public final AppCompatTextView tvCreatorLink;

  @NonNull
  public final AppCompatTextView tvCreatorName;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvDistanceValue;

  @NonNull
  public final AppCompatTextView tvElevation;

  @NonNull
  public final AppCompatTextView tvElevationGain;

  @NonNull
  public final AppCompatTextView tvElevationGainValue;

  @NonNull
  public final AppCompatTextView tvMaxElevation;

  @NonNull
  public final AppCompatTextView tvMaxElevationValue;

  @NonNull
  public final AppCompatTextView tvReviews;

  @NonNull
  public final AppCompatTextView tvRideName;

  @NonNull
  public final AppCompatTextView tvShowMore;

  @NonNull
  public final AppCompatTextView tvStarValue;

  @NonNull
  public final AppCompatTextView tvStats;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Backing fields for the layout variables. Subclass setters write them and the getters below
   * read them without taking any lock.
   */
  protected boolean mIsFavorite;

  protected boolean mIsUserCreated;

  protected boolean mIsShareableRide;

  protected boolean mIsMapReady;

  protected boolean mHasElevation;

  protected boolean mIsLiked;

  protected boolean mIsLoading;

  protected boolean mIsOffline;

  protected boolean mShowingDescription;

  protected boolean mHasDescription;

  protected boolean mIsRated;

  /**
   * Stores each view that the subclass has already located. _bindingComponent, _root and
   * _localFieldCount go to ViewDataBinding unchanged, and the view parameters arrive in the same
   * order as the fields they fill.
   */
  protected ActivityRecommendedRideDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView buttonBackground, View divider1, View divider2,
      View divider3, LineChart elevationChart, FrameLayout fragment, Group groupCreator,
      AppCompatImageView ivBanner, AppCompatImageView ivBannerShade,
      AppCompatImageView ivBookmark, AppCompatImageView ivCreatorAvatar, ImageView ivOffline,
      ImageView ivRideIt, ImageView ivShare, AppCompatImageView ivStar,
      RecyclerView rvReviews, LockableScrollView scrollView, MaterialToolbar toolbar,
      AppCompatTextView tvCreatorLabel, AppCompatTextView tvCreatorLink,
      AppCompatTextView tvCreatorName, AppCompatTextView tvDescription,
      AppCompatTextView tvDistance, AppCompatTextView tvDistanceValue,
      AppCompatTextView tvElevation, AppCompatTextView tvElevationGain,
      AppCompatTextView tvElevationGainValue, AppCompatTextView tvMaxElevation,
      AppCompatTextView tvMaxElevationValue, AppCompatTextView tvReviews,
      AppCompatTextView tvRideName, AppCompatTextView tvShowMore, AppCompatTextView tvStarValue,
      AppCompatTextView tvStats, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBackground = buttonBackground;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.elevationChart = elevationChart;
    this.fragment = fragment;
    this.groupCreator = groupCreator;
    this.ivBanner = ivBanner;
    this.ivBannerShade = ivBannerShade;
    this.ivBookmark = ivBookmark;
    this.ivCreatorAvatar = ivCreatorAvatar;
    this.ivOffline = ivOffline;
    this.ivRideIt = ivRideIt;
    this.ivShare = ivShare;
    this.ivStar = ivStar;
    this.rvReviews = rvReviews;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvCreatorLabel = tvCreatorLabel;
    this.tvCreatorLink = tvCreatorLink;
    this.tvCreatorName = tvCreatorName;
    this.tvDescription = tvDescription;
    this.tvDistance = tvDistance;
    this.tvDistanceValue = tvDistanceValue;
    this.tvElevation = tvElevation;
    this.tvElevationGain = tvElevationGain;
    this.tvElevationGainValue = tvElevationGainValue;
    this.tvMaxElevation = tvMaxElevation;
    this.tvMaxElevationValue = tvMaxElevationValue;
    this.tvReviews = tvReviews;
    this.tvRideName = tvRideName;
    this.tvShowMore = tvShowMore;
    this.tvStarValue = tvStarValue;
    this.tvStats = tvStats;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so whether this value reaches any view, and when, depends on the subclass
   * implementation; the getter only echoes the last stored value.
   */
  public abstract void setIsFavorite(boolean isFavorite);

  public boolean getIsFavorite() {
    return mIsFavorite;
  }

  public abstract void setIsUserCreated(boolean isUserCreated);

  public boolean getIsUserCreated() {
    return mIsUserCreated;
  }

  public abstract void setIsShareableRide(boolean isShareableRide);

  public boolean getIsShareableRide() {
    return mIsShareableRide;
  }

  public abstract void setIsMapReady(boolean isMapReady);

  public boolean getIsMapReady() {
    return mIsMapReady;
  }

  public abstract void setHasElevation(boolean hasElevation);

  public boolean getHasElevation() {
    return mHasElevation;
  }

  public abstract void setIsLiked(boolean isLiked);

  public boolean getIsLiked() {
    return mIsLiked;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsOffline(boolean isOffline);

  public boolean getIsOffline() {
    return mIsOffline;
  }

  public abstract void setShowingDescription(boolean showingDescription);

  public boolean getShowingDescription() {
    return mShowingDescription;
  }

  public abstract void setHasDescription(boolean hasDescription);

  public boolean getHasDescription() {
    return mHasDescription;
  }

  public abstract void setIsRated(boolean isRated);

  public boolean getIsRated() {
    return mIsRated;
  }

  /**
   * Inflates the layout with no parent and the default binding component, through the two-argument
   * overload below.
   */
  @NonNull
  public static ActivityRecommendedRideDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the component-taking overload but with the default component; attachToRoot behaves as
   * in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityRecommendedRideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id and all arguments to inflateInternal, which inflates the view tree and
   * returns the matching binding.
   */
  @NonNull
  @Deprecated
  public static ActivityRecommendedRideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecommendedRideDetailsBinding>inflateInternal(inflater, R.layout.activity_recommended_ride_details, root, attachToRoot, component);
  }

  /**
   * Inflates detached: root is null and attachToRoot is false, so the caller must add the returned
   * root view to a parent itself.
   */
  @NonNull
  @Deprecated
  public static ActivityRecommendedRideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecommendedRideDetailsBinding>inflateInternal(inflater, R.layout.activity_recommended_ride_details, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout, using the default component.
   */
  public static ActivityRecommendedRideDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecommendedRideDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the cast narrows it to this type;
    // a view from another layout is not expected here.
    return (ActivityRecommendedRideDetailsBinding)bind(component, view, R.layout.activity_recommended_ride_details);
  }
}
