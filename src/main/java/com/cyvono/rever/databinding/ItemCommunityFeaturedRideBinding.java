/*
 * Declares the featured-ride card binding: the ten views of item_community_featured_ride as public
 * final fields, plus offline and favorite flags whose setters a subclass supplies. The static
 * inflate and bind overloads funnel into ViewDataBinding.inflateInternal or bind with that layout.
 * The short forms fill in DataBindingUtil's default component.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public abstract class ItemCommunityFeaturedRideBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bottomContainer;

  @NonNull
  public final CardView cardCommunityFeaturedRide;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivBookmark;

  @NonNull
  public final AppCompatImageView ivMap;

  @NonNull
  public final AppCompatImageView ivOffline;

  @NonNull
  public final AppCompatImageView ivRideIt;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatTextView tvDetails;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Despite the getter names getIsOffline and getIsFavorite, they return these plain fields; the
   * subclass setters write them, and reading them triggers nothing.
   */
  protected boolean offline;

  protected boolean favorite;

  protected ItemCommunityFeaturedRideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView bottomContainer, CardView cardCommunityFeaturedRide,
      ConstraintLayout clRoot, AppCompatImageView ivBookmark, AppCompatImageView ivMap,
      AppCompatImageView ivOffline, AppCompatImageView ivRideIt, AppCompatImageView ivShare,
      AppCompatTextView tvDetails, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.cardCommunityFeaturedRide = cardCommunityFeaturedRide;
    this.clRoot = clRoot;
    this.ivBookmark = ivBookmark;
    this.ivMap = ivMap;
    this.ivOffline = ivOffline;
    this.ivRideIt = ivRideIt;
    this.ivShare = ivShare;
    this.tvDetails = tvDetails;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so the concrete binding decides how the value reaches the views.
   */
  public abstract void setIsOffline(boolean offline);

  public boolean getIsOffline() {
    return offline;
  }

  public abstract void setIsFavorite(boolean favorite);

  public boolean getIsFavorite() {
    return favorite;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the new view is not added to
   * it; with true it is added.
   */
  @NonNull
  public static ItemCommunityFeaturedRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommunityFeaturedRideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is detached and takes no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCommunityFeaturedRideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityFeaturedRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate forms take the component as a plain Object and hand it, with the
    // layout id, to inflateInternal, which returns the binding typed as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_community_featured_ride, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCommunityFeaturedRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_community_featured_ride, null, false, component);
  }

  @Deprecated
  public static ItemCommunityFeaturedRideBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast relies on the view coming from
    // item_community_featured_ride.
    return (ItemCommunityFeaturedRideBinding)bind(component, view, R.layout.item_community_featured_ride);
  }
}
