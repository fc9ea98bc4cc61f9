package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

import com.cyvono.rever.R;

public abstract class ItemFeedFriendBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonFollow;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvName;

  protected ItemFeedFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonFollow,
      AppCompatImageView ivAvatar,
      AppCompatTextView tvLocation,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFollow = buttonFollow;
    this.ivAvatar = ivAvatar;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemFeedFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeedFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeedFriendBinding>inflateInternal(inflater, R.layout.item_feed_friend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFeedFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedFriendBinding>inflateInternal(inflater, R.layout.item_feed_friend, null, false, component);
  }

  public static ItemFeedFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedFriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFeedFriendBinding)bind(component, view, R.layout.item_feed_friend);
  }
}
