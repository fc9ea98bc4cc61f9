/*
 * Declares the event-card binding: the ten views of item_community_event as public final fields,
 * plus hosting, joined and past flags whose setters a subclass supplies. The static inflate and
 * bind methods all end in ViewDataBinding.inflateInternal or bind with that layout. The shorter
 * forms pass DataBindingUtil's default component to the longer ones.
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

public abstract class ItemCommunityEventBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardCommunityFeaturedRide;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivClock;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivJoin;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The subclass setters write these flags; the getters below only read them back and trigger no
   * rebind.
   */
  protected boolean joined;

  protected boolean hosting;

  protected boolean past;

  protected ItemCommunityEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardCommunityFeaturedRide, ConstraintLayout clRoot, AppCompatImageView ivClock,
      AppCompatImageView ivEdit, AppCompatImageView ivJoin, AppCompatImageView ivPhoto,
      AppCompatTextView tvDate, AppCompatTextView tvMonth, AppCompatTextView tvTime,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCommunityFeaturedRide = cardCommunityFeaturedRide;
    this.clRoot = clRoot;
    this.ivClock = ivClock;
    this.ivEdit = ivEdit;
    this.ivJoin = ivJoin;
    this.ivPhoto = ivPhoto;
    this.tvDate = tvDate;
    this.tvMonth = tvMonth;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the concrete binding, which stores the value, sets a dirty bit and requests a
   * rebind.
   */
  public abstract void setHosting(boolean hosting);

  public boolean getHosting() {
    return hosting;
  }

  public  abstract void setJoined(boolean joined);

  public boolean getJoined() {
    return joined;
  }

  public abstract void setPast(boolean past);

  public boolean getPast() {
    return past;
  }

  @NonNull
  public static ItemCommunityEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommunityEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCommunityEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_community_event, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCommunityEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is not attached and gets no layout parameters from
    // a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_community_event, null, false, component);
  }

  @Deprecated
  public static ItemCommunityEventBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast holds only if the view really came
    // from item_community_event.
    return (ItemCommunityEventBinding)bind(component, view, R.layout.item_community_event);
  }
}
