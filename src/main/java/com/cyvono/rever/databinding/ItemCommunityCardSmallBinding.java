/*
 * Declares the view references and the bound community variable for the item_community_card_small
 * layout. It matches the full card's title, location, members, privacy and join views but has no
 * alert views and no showAlerts variable. The static inflate and bind methods create or attach a
 * binding through ViewDataBinding. Overloads without a component pass DataBindingUtil's default
 * component. Only setCommunity is abstract, so a subclass decides how a new community reaches the
 * views.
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
import com.cyvono.rever.data.model.Community;

public abstract class ItemCommunityCardSmallBinding extends ViewDataBinding {
  /**
   * Every view reference is final and non-null. Each is assigned exactly once by the constructor
   * from the subclass's bindings array.
   */
  @NonNull
  public final CardView cardCommunityFeaturedRide;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivJoin;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final AppCompatImageView ivPrivacyIcon;

  @NonNull
  public final AppCompatImageView ivScrim;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvMembers;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * getCommunity returns this field, which is null until setCommunity has run.
   */
  protected Community community;

  protected ItemCommunityCardSmallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardCommunityFeaturedRide, ConstraintLayout clRoot,
      AppCompatImageView ivAvatar, AppCompatImageView ivJoin, AppCompatImageView ivPhoto,
      AppCompatImageView ivPrivacyIcon, AppCompatImageView ivScrim, AppCompatTextView tvLocation,
      AppCompatTextView tvMembers, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCommunityFeaturedRide = cardCommunityFeaturedRide;
    this.clRoot = clRoot;
    this.ivAvatar = ivAvatar;
    this.ivJoin = ivJoin;
    this.ivPhoto = ivPhoto;
    this.ivPrivacyIcon = ivPrivacyIcon;
    this.ivScrim = ivScrim;
    this.tvLocation = tvLocation;
    this.tvMembers = tvMembers;
    this.tvTitle = tvTitle;
  }

  /**
   * The view is inflated into the given parent; attachToRoot decides whether it is also added as a
   * child, following LayoutInflater rules.
   */
  @NonNull
  public static ItemCommunityCardSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommunityCardSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityCardSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_community_card_small, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCommunityCardSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_community_card_small, null, false, component);
  }

  /**
   * This attaches a binding to an already inflated view instead of inflating one.
   */
  public static ItemCommunityCardSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityCardSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_community_card_small.
    return (ItemCommunityCardSmallBinding)bind(component, view, R.layout.item_community_card_small);
  }

  @Nullable
  public Community getCommunity() {
    return community;
  }

  /**
   * Implementations must store the community and schedule a refresh of the card views.
   */
  public abstract void setCommunity(@Nullable Community community);
}
