package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.rever.R;

public abstract class ItemFeedFriendListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFeedFriends;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected ItemFeedFriendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFeedFriends,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFeedFriends = rvFeedFriends;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemFeedFriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeedFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedFriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeedFriendListBinding>inflateInternal(inflater, R.layout.item_feed_friend_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFeedFriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedFriendListBinding>inflateInternal(inflater, R.layout.item_feed_friend_list, null, false, component);
  }

  public static ItemFeedFriendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedFriendListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFeedFriendListBinding)bind(component, view, R.layout.item_feed_friend_list);
  }
}
