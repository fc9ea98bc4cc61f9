/*
 * Exposes typed references to the twelve views of the item_friend layout and to the Friend a row
 * displays. inflate builds the view tree from R.layout.item_friend, and bind wraps a view already
 * built from it. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, which call the ViewDataBinding helpers with this layout id. getFriend returns
 * whatever setFriend stored. setFriend is abstract so the subclass can also mark the binding dirty
 * and schedule a view update.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;
import com.cyvono.rever.data.model.Friend;

public abstract class ItemFriendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewAvatar;

  @NonNull
  public final ImageView imageViewDelete;

  @NonNull
  public final View line;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView textViewDistance;

  @NonNull
  public final TextView textViewDistanceLabel;

  @NonNull
  public final TextView textViewLastRideDate;

  @NonNull
  public final TextView textViewLastRideLabel;

  @NonNull
  public final TextView textViewLastRideTitle;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewRidesCount;

  @NonNull
  public final TextView textViewRidesCountLabel;

  /**
   * May be null: getFriend returns it as stored, and the subclass then shows no last-ride title
   * and an empty last-ride label.
   */
  protected Friend friend;

  /**
   * The views arrive in this fixed parameter order, and the subclass fills each one from a slot of
   * the array that mapBindings builds.
   */
  protected ItemFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewAvatar, ImageView imageViewDelete, View line, Space spacer,
      TextView textViewDistance, TextView textViewDistanceLabel, TextView textViewLastRideDate,
      TextView textViewLastRideLabel, TextView textViewLastRideTitle, TextView textViewName,
      TextView textViewRidesCount, TextView textViewRidesCountLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewAvatar = imageViewAvatar;
    this.imageViewDelete = imageViewDelete;
    this.line = line;
    this.spacer = spacer;
    this.textViewDistance = textViewDistance;
    this.textViewDistanceLabel = textViewDistanceLabel;
    this.textViewLastRideDate = textViewLastRideDate;
    this.textViewLastRideLabel = textViewLastRideLabel;
    this.textViewLastRideTitle = textViewLastRideTitle;
    this.textViewName = textViewName;
    this.textViewRidesCount = textViewRidesCount;
    this.textViewRidesCountLabel = textViewRidesCountLabel;
  }

  /**
   * Accepts null, which clears the last-ride texts on the next binding pass.
   */
  public abstract void setFriend(@Nullable Friend friend);

  @Nullable
  public Friend getFriend() {
    return this.friend;
  }

  /**
   * attachToRoot follows LayoutInflater: when true the row is added to root, otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_friend, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters until it is added to
   * one.
   */
  @NonNull
  @Deprecated
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_friend, null, false, component);
  }

  /**
   * view must be the root of a view inflated from item_friend, since the lookup uses that layout
   * id and casts to this type.
   */
  public static ItemFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFriendBinding)bind(component, view, R.layout.item_friend);
  }
}
