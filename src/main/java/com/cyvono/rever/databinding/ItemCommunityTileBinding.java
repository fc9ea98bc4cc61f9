/*
 * Declares the view holder for the community tile layout: a card root with photo, scrim, avatar,
 * privacy icon, title and member-count views. It also holds three bound values, privacyId,
 * isLoading and isLoadingAvatar, whose setters a subclass must supply; the getters only return the
 * last value stored. The subclass turns these values into the privacy icon and the visibility of
 * skeleton placeholders. The static inflate and bind overloads create or wrap an
 * item_community_tile view tree, using DataBindingUtil's default component when none is passed.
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

public abstract class ItemCommunityTileBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardCommunityFeaturedRide;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final AppCompatImageView ivPrivacyIcon;

  @NonNull
  public final AppCompatImageView ivScrim;

  /**
   * The subclass compares this with 1 to pick the lock icon; any other value, including the
   * default 0, shows the public icon.
   */
  protected int privacyId;

  /**
   * When true the subclass shows the two rectangular skeleton views; when false it sets them to
   * GONE.
   */
  protected boolean isLoading;

  /**
   * Controls only the circular avatar skeleton, separately from isLoading.
   */
  protected boolean isLoadingAvatar;

  @NonNull
  public final AppCompatTextView tvMembers;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Fields are assigned by position, so the subclass must pass the views in exactly this parameter
   * order.
   */
  protected ItemCommunityTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardCommunityFeaturedRide, ConstraintLayout clRoot, AppCompatImageView ivAvatar,
      AppCompatImageView ivPhoto, AppCompatImageView ivPrivacyIcon, AppCompatImageView ivScrim,
      AppCompatTextView tvMembers, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCommunityFeaturedRide = cardCommunityFeaturedRide;
    this.clRoot = clRoot;
    this.ivAvatar = ivAvatar;
    this.ivPhoto = ivPhoto;
    this.ivPrivacyIcon = ivPrivacyIcon;
    this.ivScrim = ivScrim;
    this.tvMembers = tvMembers;
    this.tvTitle = tvTitle;
  }

  public abstract void setPrivacyId(int privacyId);

  public int getPrivacyId() {
    return privacyId;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return isLoading;
  }

  public abstract void setIsLoadingAvatar(boolean isLoadingAvatar);

  public boolean getIsLoadingAvatar() {
    return isLoadingAvatar;
  }

  @NonNull
  public static ItemCommunityTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunityTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the tile to root at once; with false the caller adds the
    // returned view.
    return ViewDataBinding.<ItemCommunityTileBinding>inflateInternal(inflater, R.layout.item_community_tile, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunityTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunityTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityTileBinding>inflateInternal(inflater, R.layout.item_community_tile, null, false, component);
  }

  public static ItemCommunityTileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityTileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_community_tile layout.
    return (ItemCommunityTileBinding)bind(component, view, R.layout.item_community_tile);
  }
}
