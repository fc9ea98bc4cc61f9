/*
 * Connects the ride details layout to Java code. It keeps a final reference to each view in
 * R.layout.activity_ride_details and a protected field for each layout variable, such as loading
 * state, ownership, privacy, reaction and comment counts and the chosen reaction. Callers get an
 * instance from the static inflate or bind methods, which both end in ViewDataBinding with the
 * layout id, and then push state through the setters. The setters are abstract, so the concrete
 * subclass decides how a value is stored and shown in the views. Each getter only reads back its
 * matching protected field. The view references are fixed at construction and never reassigned.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.cyvono.rever.R;
import com.cyvono.rever.data.constants.Reactions;
import com.cyvono.rever.utils.ParallaxScrollView;

/**
 * Abstract because the layout variable setters have no body here. Any instance returned by inflate
 * or bind is therefore a concrete subclass produced through ViewDataBinding.
 */
public abstract class ActivityRideDetailsBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundReactions;

  /**
   * A ConstraintLayout Barrier takes its position from the views it references. Views constrained
   * to it shift when those views change size, for example when the like or comment counts grow
   * wider.
   */
  @NonNull
  public final Barrier barrierLikesEnd;

  @NonNull
  public final MaterialButton buttonEdit;

  @NonNull
  public final View buttonReactions;

  @NonNull
  public final MaterialButton buttonRideIt;

  @NonNull
  public final AppCompatImageView buttonSubmitInfo;

  @NonNull
  public final CardView cardButtons;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clMenu;

  @NonNull
  public final CoordinatorLayout coordinatorSnackbar;

  @NonNull
  public final LineChart elevationChart;

  @NonNull
  public final FrameLayout flFullscreenContainer;

  @NonNull
  public final FrameLayout fragment;

  /**
   * A ConstraintLayout Group applies its visibility to each view it references. Hiding or showing
   * it toggles the whole set of reaction views together.
   */
  @NonNull
  public final Group groupReactions;

  @NonNull
  public final ImageView ivAlt;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivCommute;

  @NonNull
  public final AppCompatImageView ivEditDetails;

  @NonNull
  public final ImageView ivEndSky;

  @NonNull
  public final AppCompatImageView ivFavorite;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final AppCompatImageView ivOffline;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final AppCompatImageView ivReactionBar;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSpeed;

  @NonNull
  public final ImageView ivStartSky;

  @NonNull
  public final AppCompatImageView ivSubmitChevron;

  @NonNull
  public final ImageView ivSurfaceType;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout llPhotos;

  @NonNull
  public final ParallaxScrollView scrollView;

  @NonNull
  public final Space spaceReactionsEnd;

  @NonNull
  public final Space spaceTopReactions;

  @NonNull
  public final TextView tvAvgSpeed;

  @NonNull
  public final AppCompatTextView tvCommentCount;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final AppCompatTextView tvEditDetails;

  @NonNull
  public final TextView tvEndTemp;

  @NonNull
  public final AppCompatTextView tvFavorite;

  @NonNull
  public final TextView tvHighlightStats;

  @NonNull
  public final TextView tvMaxAlt;

  @NonNull
  public final TextView tvMaxSpeed;

  @NonNull
  public final TextView tvMovingTime;

  @NonNull
  public final TextView tvNotSynced;

  @NonNull
  public final AppCompatTextView tvOffline;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final AppCompatTextView tvReactionFire;

  @NonNull
  public final AppCompatTextView tvReactionFist;

  @NonNull
  public final AppCompatTextView tvReactionFlag;

  @NonNull
  public final AppCompatTextView tvReactionHorn;

  @NonNull
  public final AppCompatTextView tvReactionKnuckles;

  @NonNull
  public final AppCompatTextView tvReactionPeace;

  @NonNull
  public final AppCompatTextView tvReactionThumbsUp;

  @NonNull
  public final AppCompatTextView tvReactionsCount;

  @NonNull
  public final TextView tvRideName;

  @NonNull
  public final TextView tvRiderName;

  @NonNull
  public final TextView tvStartTemp;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvStats;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvSubmitConfirm;

  @NonNull
  public final AppCompatTextView tvTopReaction1;

  @NonNull
  public final AppCompatTextView tvTopReaction2;

  @NonNull
  public final AppCompatTextView tvTopReaction3;

  @NonNull
  public final TextView tvTotalAscent;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * These protected fields hold the current value of each layout variable. They start at Java
   * defaults (false, 0 or null) until the matching setter runs. The subclass writes them and the
   * getters below read them.
   */
  protected boolean mIsMapReady;

  protected boolean mIsLoading;

  protected boolean mIsMyRide;

  protected boolean mIsSynced;

  protected boolean mIsOffline;

  protected boolean mIsPlanned;

  protected boolean mIsCommute;

  protected boolean mIsTwisty;

  protected boolean mIsPrivate;

  protected boolean mIsLiked;

  protected boolean mIsFavorite;

  protected boolean mIsShareableRide;

  protected boolean mHasDescription;

  protected boolean mHasSpeed;

  protected boolean mHasElevation;

  protected boolean mHasWeather;

  protected boolean mShowWeatherTease;

  /**
   * Starts at 0, so getReactionsCount returns zero until setReactionsCount is called. The same
   * holds for mCommentCount and mTopReactionsCount.
   */
  protected int mReactionsCount;

  protected int mCommentCount;

  /**
   * The only reference-typed variable. It stays null until set and can be set back to null, so any
   * caller of getReaction has to handle null.
   */
  protected Reactions mReaction;

  protected int mTopReactionsCount;

  protected boolean mShowReactions;

  protected boolean mIsSubmitted;

  /**
   * Receives every view already resolved from the layout, one argument per field and in field
   * order. Nothing is checked, so two views of the same type passed in swapped slots would still
   * compile and silently bind the wrong widgets.
   */
  protected ActivityRideDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundReactions, Barrier barrierLikesEnd, MaterialButton buttonEdit,
      View buttonReactions, MaterialButton buttonRideIt, AppCompatImageView buttonSubmitInfo,
      CardView cardButtons, ConstraintLayout clMain, ConstraintLayout clMenu,
      CoordinatorLayout coordinatorSnackbar, LineChart elevationChart,
      FrameLayout flFullscreenContainer, FrameLayout fragment, Group groupReactions, ImageView ivAlt,
      ImageView ivAvatar, ImageView ivBack, ImageView ivBanner, ImageView ivComment,
      ImageView ivCommute, AppCompatImageView ivEditDetails, ImageView ivEndSky,
      AppCompatImageView ivFavorite, ImageView ivLike, ImageView ivMore,
      AppCompatImageView ivOffline, ImageView ivPrivacy, AppCompatImageView ivReactionBar,
      ImageView ivShare, ImageView ivSpeed, ImageView ivStartSky,
      AppCompatImageView ivSubmitChevron, ImageView ivSurfaceType, ImageView ivWeather, View line1,
      View line2, View line3, LinearLayout llPhotos, ParallaxScrollView scrollView,
      Space spaceReactionsEnd, Space spaceTopReactions, TextView tvAvgSpeed,
      AppCompatTextView tvCommentCount, TextView tvDateTime, TextView tvDescription,
      TextView tvDistance, AppCompatTextView tvEditDetails, TextView tvEndTemp,
      AppCompatTextView tvFavorite, TextView tvHighlightStats, TextView tvMaxAlt,
      TextView tvMaxSpeed, TextView tvMovingTime, TextView tvNotSynced,
      AppCompatTextView tvOffline, TextView tvPage, AppCompatTextView tvReactionFire,
      AppCompatTextView tvReactionFist, AppCompatTextView tvReactionFlag,
      AppCompatTextView tvReactionHorn, AppCompatTextView tvReactionKnuckles,
      AppCompatTextView tvReactionPeace, AppCompatTextView tvReactionThumbsUp,
      AppCompatTextView tvReactionsCount, TextView tvRideName, TextView tvRiderName,
      TextView tvStartTemp, TextView tvStartTime, AppCompatTextView tvStats,
      AppCompatTextView tvSubmit, AppCompatTextView tvSubmitConfirm,
      AppCompatTextView tvTopReaction1, AppCompatTextView tvTopReaction2,
      AppCompatTextView tvTopReaction3, TextView tvTotalAscent, TextView tvTotalTime,
      ViewPager viewPager, YouTubePlayerView youtubePlayerView) {
    // Java requires this call first. It hands the binding component, the root view and the local
    // field count to ViewDataBinding before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final, so this is its single assignment. Every field must be set here or the
    // class does not compile.
    this.backgroundReactions = backgroundReactions;
    this.barrierLikesEnd = barrierLikesEnd;
    this.buttonEdit = buttonEdit;
    this.buttonReactions = buttonReactions;
    this.buttonRideIt = buttonRideIt;
    this.buttonSubmitInfo = buttonSubmitInfo;
    this.cardButtons = cardButtons;
    this.clMain = clMain;
    this.clMenu = clMenu;
    this.coordinatorSnackbar = coordinatorSnackbar;
    this.elevationChart = elevationChart;
    this.flFullscreenContainer = flFullscreenContainer;
    this.fragment = fragment;
    this.groupReactions = groupReactions;
    this.ivAlt = ivAlt;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.ivComment = ivComment;
    this.ivCommute = ivCommute;
    this.ivEditDetails = ivEditDetails;
    this.ivEndSky = ivEndSky;
    this.ivFavorite = ivFavorite;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.ivOffline = ivOffline;
    this.ivPrivacy = ivPrivacy;
    this.ivReactionBar = ivReactionBar;
    this.ivShare = ivShare;
    this.ivSpeed = ivSpeed;
    this.ivStartSky = ivStartSky;
    this.ivSubmitChevron = ivSubmitChevron;
    this.ivSurfaceType = ivSurfaceType;
    this.ivWeather = ivWeather;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.llPhotos = llPhotos;
    this.scrollView = scrollView;
    this.spaceReactionsEnd = spaceReactionsEnd;
    this.spaceTopReactions = spaceTopReactions;
    this.tvAvgSpeed = tvAvgSpeed;
    this.tvCommentCount = tvCommentCount;
    this.tvDateTime = tvDateTime;
    this.tvDescription = tvDescription;
    this.tvDistance = tvDistance;
    this.tvEditDetails = tvEditDetails;
    this.tvEndTemp = tvEndTemp;
    this.tvFavorite = tvFavorite;
    this.tvHighlightStats = tvHighlightStats;
    this.tvMaxAlt = tvMaxAlt;
    this.tvMaxSpeed = tvMaxSpeed;
    this.tvMovingTime = tvMovingTime;
    this.tvNotSynced = tvNotSynced;
    this.tvOffline = tvOffline;
    this.tvPage = tvPage;
    this.tvReactionFire = tvReactionFire;
    this.tvReactionFist = tvReactionFist;
    this.tvReactionFlag = tvReactionFlag;
    this.tvReactionHorn = tvReactionHorn;
    this.tvReactionKnuckles = tvReactionKnuckles;
    this.tvReactionPeace = tvReactionPeace;
    this.tvReactionThumbsUp = tvReactionThumbsUp;
    this.tvReactionsCount = tvReactionsCount;
    this.tvRideName = tvRideName;
    this.tvRiderName = tvRiderName;
    this.tvStartTemp = tvStartTemp;
    this.tvStartTime = tvStartTime;
    this.tvStats = tvStats;
    this.tvSubmit = tvSubmit;
    this.tvSubmitConfirm = tvSubmitConfirm;
    this.tvTopReaction1 = tvTopReaction1;
    this.tvTopReaction2 = tvTopReaction2;
    this.tvTopReaction3 = tvTopReaction3;
    this.tvTotalAscent = tvTotalAscent;
    this.tvTotalTime = tvTotalTime;
    this.viewPager = viewPager;
    this.youtubePlayerView = youtubePlayerView;
  }

  /**
   * Each getter reads its m-field directly. For example, getIsMapReady reflects a new value only
   * after the subclass setter has stored it in mIsMapReady.
   */
  public abstract void setIsMapReady(boolean isMapReady);

  public boolean getIsMapReady() {
    return this.mIsMapReady;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return this.mIsLoading;
  }

  public abstract void setIsMyRide(boolean isMyRide);

  public boolean getIsMyRide() {
    return this.mIsMyRide;
  }

  public abstract void setIsSynced(boolean isSynced);

  public boolean getIsSynced() {
    return this.mIsSynced;
  }

  public abstract void setIsOffline(boolean isOffline);

  public boolean getIsOffline() {
    return this.mIsOffline;
  }

  public abstract void setIsPlanned(boolean isPlanned);

  public boolean getIsPlanned() {
    return this.mIsPlanned;
  }

  public abstract void setIsCommute(boolean isCommute);

  public boolean getIsCommute() {
    return this.mIsCommute;
  }

  public abstract void setIsTwisty(boolean isTwisty);

  public boolean getIsTwisty() {
    return this.mIsTwisty;
  }

  public abstract void setIsPrivate(boolean isPrivate);

  public boolean getIsPrivate() {
    return this.mIsPrivate;
  }

  public abstract void setIsLiked(boolean isLiked);

  public boolean getIsLiked() {
    return this.mIsLiked;
  }

  public abstract void setIsFavorite(boolean isFavorite);

  public boolean getIsFavorite() {
    return this.mIsFavorite;
  }

  public abstract void setIsShareableRide(boolean isShareableRide);

  public boolean getIsShareableRide() {
    return this.mIsShareableRide;
  }

  public abstract void setHasDescription(boolean hasDescription);

  public boolean getHasDescription() {
    return this.mHasDescription;
  }

  public abstract void setHasSpeed(boolean hasSpeed);

  public boolean getHasSpeed() {
    return this.mHasSpeed;
  }

  public abstract void setHasElevation(boolean hasElevation);

  public boolean getHasElevation() {
    return this.mHasElevation;
  }

  public abstract void setHasWeather(boolean hasWeather);

  public boolean getHasWeather() {
    return this.mHasWeather;
  }

  public abstract void setShowWeatherTease(boolean showWeatherTease);

  public boolean getShowWeatherTease() {
    return this.mShowWeatherTease;
  }

  /**
   * No range check happens here. Whatever int is passed, including zero or a negative number,
   * reaches the subclass unchanged.
   */
  public abstract void setReactionsCount(int reactionsCount);

  public int getReactionsCount() {
    return this.mReactionsCount;
  }

  public abstract void setCommentCount(int commentCount);

  public int getCommentCount() {
    return this.mCommentCount;
  }

  /**
   * Accepts null, which the subclass receives as is.
   */
  public abstract void setReaction(@Nullable Reactions reaction);

  @Nullable
  public Reactions getReaction() {
    return this.mReaction;
  }

  public abstract void setTopReactionsCount(int topReactionsCount);

  public int getTopReactionsCount() {
    return this.mTopReactionsCount;
  }

  public abstract void setShowReactions(boolean showReactions);

  public boolean getShowReactions() {
    return this.mShowReactions;
  }

  public abstract void setIsSubmitted(boolean isSubmitted);

  public boolean getIsSubmitted() {
    return this.mIsSubmitted;
  }

  @NonNull
  public static ActivityRideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil. When attachToRoot is true, the new
    // root view is added to root, and the returned binding still refers to the inflated layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRideDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent. The layout's root
    // layout parameters are then not applied, and the caller must attach the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching mean the binding's root view comes back detached.
    return ViewDataBinding.<ActivityRideDetailsBinding>inflateInternal(inflater, R.layout.activity_ride_details, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here. ViewDataBinding.inflateInternal inflates the ride details
    // layout by its id and builds the concrete binding for it.
    return ViewDataBinding.<ActivityRideDetailsBinding>inflateInternal(inflater, R.layout.activity_ride_details, root, attachToRoot, component);
  }

  public static ActivityRideDetailsBinding bind(@NonNull View view) {
    // Binds an existing view hierarchy instead of inflating a new one, again with the default
    // binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRideDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type. The cast is valid because the layout id passed
    // is this class's layout.
    return (ActivityRideDetailsBinding)ViewDataBinding.bind(component, view, R.layout.activity_ride_details);
  }
}
