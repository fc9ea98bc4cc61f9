/*
 * Declares the binding contract for the item_feed_comment layout: forty view references fixed at
 * construction, eight variables (three ints, five booleans) for a subclass to set, and static
 * inflate and bind factories. The views are five numbered ProgressBars, three series of five
 * numbered star images, two Barriers, three Groups, the root ConstraintLayout and single image and
 * text views. Each variable has a protected field, a public getter that returns it as stored and
 * an abstract setter, so whether a value ever reaches a view is up to the subclass. Every inflate
 * overload ends in inflateInternal with R.layout.item_feed_comment.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public abstract class ItemFeedCommentBinding extends ViewDataBinding {
  /**
   * The five ProgressBars are separate fields numbered 1 to 5; nothing here indexes them, so code
   * that walks them must name each one.
   */
  @NonNull
  public final ProgressBar barRating1;

  @NonNull
  public final ProgressBar barRating2;

  @NonNull
  public final ProgressBar barRating3;

  @NonNull
  public final ProgressBar barRating4;

  @NonNull
  public final ProgressBar barRating5;

  /**
   * Barriers and Groups are ConstraintLayout helpers: a Barrier follows the outer edge of the
   * views it references and a Group sets their visibility together, so a visibility set directly
   * on a member view can be overridden by its group.
   */
  @NonNull
  public final Barrier barrierRating;

  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final Group groupRating;

  @NonNull
  public final Group groupRatings;

  @NonNull
  public final Group groupUserRating;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final AppCompatImageView ivRatingsOverlay;

  /**
   * Three parallel series of five star images start here: ivStar, ivStarRating and
   * ivStarUserRating, each numbered 1 to 5 with no shared array.
   */
  @NonNull
  public final AppCompatImageView ivStar1;

  @NonNull
  public final AppCompatImageView ivStar2;

  @NonNull
  public final AppCompatImageView ivStar3;

  @NonNull
  public final AppCompatImageView ivStar4;

  @NonNull
  public final AppCompatImageView ivStar5;

  @NonNull
  public final AppCompatImageView ivStarRating1;

  @NonNull
  public final AppCompatImageView ivStarRating2;

  @NonNull
  public final AppCompatImageView ivStarRating3;

  @NonNull
  public final AppCompatImageView ivStarRating4;

  @NonNull
  public final AppCompatImageView ivStarRating5;

  @NonNull
  public final AppCompatImageView ivStarUserRating1;

  @NonNull
  public final AppCompatImageView ivStarUserRating2;

  @NonNull
  public final AppCompatImageView ivStarUserRating3;

  @NonNull
  public final AppCompatImageView ivStarUserRating4;

  @NonNull
  public final AppCompatImageView ivStarUserRating5;

  @NonNull
  public final AppCompatImageView ivUserAvatar;

  @NonNull
  public final AppCompatImageView ivUserRatingOverlay;

  @NonNull
  public final AppCompatTextView tvBody;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvProLabel;

  @NonNull
  public final AppCompatTextView tvRating;

  @NonNull
  public final AppCompatTextView tvRatingCount;

  @NonNull
  public final AppCompatTextView tvShowMore;

  @NonNull
  public final AppCompatTextView tvUserRatingBody;

  @NonNull
  public final AppCompatTextView tvUserRatingTitle;

  /**
   * The int variables have no range check in this class; any value a caller passes is stored and
   * returned as is, negatives included.
   */
  protected int mAverageRating;

  /**
   * Boolean variables stay false until their setter runs.
   */
  protected boolean mBigComment;

  protected boolean mIsPro;

  protected boolean mIsRatingsHeader;

  protected boolean mIsUserRatingHeader;

  protected int mRating;

  protected boolean mShowingMore;

  protected int mUserRating;

  /**
   * Parameters run in the same order as the fields; since many share a type, swapping two still
   * compiles but wires the wrong view, so a subclass must match this order exactly.
   */
  protected ItemFeedCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar barRating1, ProgressBar barRating2, ProgressBar barRating3,
      ProgressBar barRating4, ProgressBar barRating5, Barrier barrierRating, Barrier barrierTop,
      ConstraintLayout clRoot, Group groupRating, Group groupRatings, Group groupUserRating,
      AppCompatImageView ivAvatar, AppCompatImageView ivMenu, AppCompatImageView ivRatingsOverlay,
      AppCompatImageView ivStar1, AppCompatImageView ivStar2, AppCompatImageView ivStar3,
      AppCompatImageView ivStar4, AppCompatImageView ivStar5, AppCompatImageView ivStarRating1,
      AppCompatImageView ivStarRating2, AppCompatImageView ivStarRating3,
      AppCompatImageView ivStarRating4, AppCompatImageView ivStarRating5,
      AppCompatImageView ivStarUserRating1, AppCompatImageView ivStarUserRating2,
      AppCompatImageView ivStarUserRating3, AppCompatImageView ivStarUserRating4,
      AppCompatImageView ivStarUserRating5, AppCompatImageView ivUserAvatar,
      AppCompatImageView ivUserRatingOverlay, AppCompatTextView tvBody, AppCompatTextView tvDate,
      AppCompatTextView tvName, AppCompatTextView tvProLabel, AppCompatTextView tvRating,
      AppCompatTextView tvRatingCount, AppCompatTextView tvShowMore,
      AppCompatTextView tvUserRatingBody, AppCompatTextView tvUserRatingTitle) {
    // The local field count goes to the parent, which uses it to size its slots for observed
    // variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.barRating1 = barRating1;
    this.barRating2 = barRating2;
    this.barRating3 = barRating3;
    this.barRating4 = barRating4;
    this.barRating5 = barRating5;
    this.barrierRating = barrierRating;
    this.barrierTop = barrierTop;
    this.clRoot = clRoot;
    this.groupRating = groupRating;
    this.groupRatings = groupRatings;
    this.groupUserRating = groupUserRating;
    this.ivAvatar = ivAvatar;
    this.ivMenu = ivMenu;
    this.ivRatingsOverlay = ivRatingsOverlay;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.ivStarRating1 = ivStarRating1;
    this.ivStarRating2 = ivStarRating2;
    this.ivStarRating3 = ivStarRating3;
    this.ivStarRating4 = ivStarRating4;
    this.ivStarRating5 = ivStarRating5;
    this.ivStarUserRating1 = ivStarUserRating1;
    this.ivStarUserRating2 = ivStarUserRating2;
    this.ivStarUserRating3 = ivStarUserRating3;
    this.ivStarUserRating4 = ivStarUserRating4;
    this.ivStarUserRating5 = ivStarUserRating5;
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserRatingOverlay = ivUserRatingOverlay;
    this.tvBody = tvBody;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvProLabel = tvProLabel;
    this.tvRating = tvRating;
    this.tvRatingCount = tvRatingCount;
    this.tvShowMore = tvShowMore;
    this.tvUserRatingBody = tvUserRatingBody;
    this.tvUserRatingTitle = tvUserRatingTitle;
  }

  /**
   * The setters are abstract: a subclass that does not write the matching field leaves its getter
   * returning 0 or false.
   */
  public abstract void setAverageRating(int averageRating);

  public int getAverageRating() {
    return mAverageRating;
  }

  public abstract void setBigComment(boolean bigComment);

  public boolean getBigComment() {
    return mBigComment;
  }

  public abstract void setIsPro(boolean isPro);

  public boolean getIsPro() {
    return mIsPro;
  }

  public abstract void setIsRatingsHeader(boolean isRatingsHeader);

  public boolean getIsRatingsHeader() {
    return mIsRatingsHeader;
  }

  public abstract void setIsUserRatingHeader(boolean isUserRatingHeader);

  public boolean getIsUserRatingHeader() {
    return mIsUserRatingHeader;
  }

  public abstract void setRating(int rating);

  public int getRating() {
    return mRating;
  }

  /**
   * The getter reports only the last value a subclass stored, not what any view currently shows.
   */
  public abstract void setShowingMore(boolean showingMore);

  public boolean getShowingMore() {
    return mShowingMore;
  }

  public abstract void setUserRating(int userRating);

  public int getUserRating() {
    return mUserRating;
  }

  @NonNull
  public static ItemFeedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated view is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeedCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads take the component explicitly, and the non-deprecated ones pass
    // the default to them.
    return ViewDataBinding.<ItemFeedCommentBinding>inflateInternal(inflater, R.layout.item_feed_comment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFeedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, so the root's layout params are not resolved
    // against any container.
    return ViewDataBinding.<ItemFeedCommentBinding>inflateInternal(inflater, R.layout.item_feed_comment, null, false, component);
  }

  public static ItemFeedCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding found for this layout id to be an ItemFeedCommentBinding.
    return (ItemFeedCommentBinding)bind(component, view, R.layout.item_feed_comment);
  }
}
