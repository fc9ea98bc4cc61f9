/*
 * Gives typed access to the views of the fragment_discover_details layout and holds nine bindable
 * values that drive it: title, stats, description, like count, comment count and four flags. The
 * static inflate methods inflate that layout, and the bind methods wrap a view already inflated
 * from it. Both return this abstract type. The concrete subclass implements the setters, each of
 * which stores its value in a protected field below and schedules a rebind. The getters return
 * those fields, so they report the last value set even before the views have been updated by a
 * binding pass.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyvono.rever.R;
import com.cyvono.rever.adapter.ExtensiblePageIndicator;
import com.cyvono.rever.utils.RoundedFrameLayout;

/**
 * The class is abstract because the setters, and the mapping of each value onto views, live in the
 * subclass. Callers get instances through the static factories, which return this type.
 */
public abstract class FragmentDiscoverDetailsBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor, so a reference taken from the
   * binding stays the same view for the binding's lifetime.
   */
  @NonNull
  public final TextView btnMore;

  @NonNull
  public final FrameLayout flArrow;

  @NonNull
  public final FrameLayout flButtons;

  @NonNull
  public final RoundedFrameLayout flPhotos;

  @NonNull
  public final ExtensiblePageIndicator indicatorPhotos;

  @NonNull
  public final AppCompatImageView iv3d;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivComment;

  @NonNull
  public final AppCompatImageView ivDirections;

  @NonNull
  public final AppCompatImageView ivExpand;

  @NonNull
  public final AppCompatImageView ivFavorite;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatImageView ivMap;

  @NonNull
  public final AppCompatImageView ivOffline;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDirections;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvRiderName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvStats;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpPhotos;

  /**
   * These fields back the bindable values. The subclass setters write them, executeBindings reads
   * them, and the getters below only return them.
   */
  protected String mCommentCount;

  protected String mDescription;

  /**
   * Booleans start as false and Strings as null until a setter runs. The first binding pass
   * therefore shows the false state of each flag, such as the empty like icon and a hidden
   * progress bar.
   */
  protected boolean mIsFavorited;

  protected boolean mIsLiked;

  protected boolean mIsLoading;

  protected boolean mIsOfflined;

  protected String mLikeCount;

  protected String mRideStats;

  protected String mRideTitle;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The views arrive in
   * this parameter order, and the subclass fills that order from its mapped view array, so
   * reordering parameters here requires the same reordering there.
   */
  protected FragmentDiscoverDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnMore, FrameLayout flArrow, FrameLayout flButtons,
      RoundedFrameLayout flPhotos, ExtensiblePageIndicator indicatorPhotos,
      AppCompatImageView iv3d, AppCompatImageView ivAvatar, AppCompatImageView ivComment,
      AppCompatImageView ivDirections, AppCompatImageView ivExpand, AppCompatImageView ivFavorite,
      AppCompatImageView ivLike, AppCompatImageView ivMap, AppCompatImageView ivOffline,
      AppCompatImageView ivShare, ProgressBar progressBar, TextView progressText,
      ScrollView scrollView, TextView tvCommentCount, TextView tvDescription,
      TextView tvDirections, TextView tvLikeCount, TextView tvRiderName, TextView tvShare,
      TextView tvStats, TextView tvTitle, ViewPager vpPhotos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.flArrow = flArrow;
    this.flButtons = flButtons;
    this.flPhotos = flPhotos;
    this.indicatorPhotos = indicatorPhotos;
    this.iv3d = iv3d;
    this.ivAvatar = ivAvatar;
    this.ivComment = ivComment;
    this.ivDirections = ivDirections;
    this.ivExpand = ivExpand;
    this.ivFavorite = ivFavorite;
    this.ivLike = ivLike;
    this.ivMap = ivMap;
    this.ivOffline = ivOffline;
    this.ivShare = ivShare;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.scrollView = scrollView;
    this.tvCommentCount = tvCommentCount;
    this.tvDescription = tvDescription;
    this.tvDirections = tvDirections;
    this.tvLikeCount = tvLikeCount;
    this.tvRiderName = tvRiderName;
    this.tvShare = tvShare;
    this.tvStats = tvStats;
    this.tvTitle = tvTitle;
    this.vpPhotos = vpPhotos;
  }

  /**
   * The subclass stores the value, marks the comment-count dirty bit and requests a rebind.
   * tvCommentCount changes on the next binding pass, not during this call.
   */
  public abstract void setCommentCount(@Nullable String commentCount);

  @Nullable
  public String getCommentCount() {
    return mCommentCount;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  /**
   * A true value swaps the favorite icon to its filled drawable on the next pass, and false swaps
   * it back.
   */
  public abstract void setIsFavorited(boolean isFavorited);

  public boolean getIsFavorited() {
    return mIsFavorited;
  }

  public abstract void setIsLiked(boolean isLiked);

  public boolean getIsLiked() {
    return mIsLiked;
  }

  /**
   * This flag shows or hides both progressBar and progressText together.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsOfflined(boolean isOfflined);

  public boolean getIsOfflined() {
    return mIsOfflined;
  }

  public abstract void setLikeCount(@Nullable String likeCount);

  @Nullable
  public String getLikeCount() {
    return mLikeCount;
  }

  /**
   * The ride stats value is the text shown in tvStats.
   */
  public abstract void setRideStats(@Nullable String rideStats);

  @Nullable
  public String getRideStats() {
    return mRideStats;
  }

  public abstract void setRideTitle(@Nullable String rideTitle);

  @Nullable
  public String getRideTitle() {
    return mRideTitle;
  }

  /**
   * This overload uses the default binding component. With attachToRoot true the inflated layout
   * is added to root, following LayoutInflater semantics.
   */
  @NonNull
  public static FragmentDiscoverDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout is inflated with no parent, so layout params on the XML root are not resolved
   * against a container.
   */
  @NonNull
  public static FragmentDiscoverDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from fragment_discover_details, because the component
   * overload looks the binding up by that layout id.
   */
  public static FragmentDiscoverDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component, and the non-deprecated ones delegate here
   * with the default component.
   */
  @Deprecated
  @NonNull
  public static FragmentDiscoverDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscoverDetailsBinding>inflateInternal(inflater, R.layout.fragment_discover_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDiscoverDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false for attachToRoot leaves the returned root detached, so the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentDiscoverDetailsBinding>inflateInternal(inflater, R.layout.fragment_discover_details, null, false, component);
  }

  @Deprecated
  public static FragmentDiscoverDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind method picks the concrete class by layout id, and this method casts the result
    // to this type.
    return (FragmentDiscoverDetailsBinding)bind(component, view, R.layout.fragment_discover_details);
  }
}
