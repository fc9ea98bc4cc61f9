/*
 * Declares the view references and bound variables for the item_community_card layout: a card with
 * title, location, members, privacy, join and alert views. The static inflate and bind methods
 * create or attach a binding through ViewDataBinding. Overloads without a component pass
 * DataBindingUtil's default component. The two abstract setters leave it to a subclass to store
 * the community and showAlerts values and refresh the views. ItemCommunityCardBindingImpl does
 * this by marking dirty bits and requesting a rebind.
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

public abstract class ItemCommunityCardBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once by the constructor from the bindings array its
   * subclass builds.
   */
  @NonNull
  public final CardView cardCommunityFeaturedRide;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivAlert;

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
  public final AppCompatTextView tvAlertCount;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvMembers;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The getter returns this value; it is null until setCommunity is called.
   */
  protected Community community;

  /**
   * This is false until setShowAlerts is called, so the alert views start hidden once the first
   * bind runs.
   */
  protected boolean showAlerts;

  protected ItemCommunityCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardCommunityFeaturedRide, ConstraintLayout clRoot, AppCompatImageView ivAlert,
      AppCompatImageView ivAvatar, AppCompatImageView ivJoin, AppCompatImageView ivPhoto,
      AppCompatImageView ivPrivacyIcon, AppCompatImageView ivScrim, AppCompatTextView tvAlertCount,
      AppCompatTextView tvLocation, AppCompatTextView tvMembers, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCommunityFeaturedRide = cardCommunityFeaturedRide;
    this.clRoot = clRoot;
    this.ivAlert = ivAlert;
    this.ivAvatar = ivAvatar;
    this.ivJoin = ivJoin;
    this.ivPhoto = ivPhoto;
    this.ivPrivacyIcon = ivPrivacyIcon;
    this.ivScrim = ivScrim;
    this.tvAlertCount = tvAlertCount;
    this.tvLocation = tvLocation;
    this.tvMembers = tvMembers;
    this.tvTitle = tvTitle;
  }

  /**
   * The layout is inflated into the given parent. When attachToRoot is true, the view is also
   * added to that parent, following LayoutInflater rules.
   */
  @NonNull
  public static ItemCommunityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommunityCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_community_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCommunityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_community_card, null, false, component);
  }

  /**
   * This attaches a binding to a view already inflated from item_community_card rather than
   * inflating a new one.
   */
  public static ItemCommunityCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_community_card.
    return (ItemCommunityCardBinding)bind(component, view, R.layout.item_community_card);
  }

  @Nullable
  public Community getCommunity() {
    return community;
  }

  /**
   * Implementations must store the value and schedule a view refresh.
   */
  public abstract void setCommunity(@Nullable Community community);

  public boolean getShowAlerts() {
    return showAlerts;
  }

  /**
   * Implementations must store the flag and schedule a view refresh; the impl toggles the alert
   * icon and the count view together.
   */
  public abstract void setShowAlerts(boolean showAlerts);
}
