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

public abstract class ItemFeedCommunityListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFeedCommunities;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvViewAll;

  protected ItemFeedCommunityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFeedCommunities,
      AppCompatTextView tvTitle,
      AppCompatTextView tvViewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFeedCommunities = rvFeedCommunities;
    this.tvTitle = tvTitle;
    this.tvViewAll = tvViewAll;
  }

  @NonNull
  public static ItemFeedCommunityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeedCommunityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedCommunityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeedCommunityListBinding>inflateInternal(inflater, R.layout.item_feed_community_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFeedCommunityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedCommunityListBinding>inflateInternal(inflater, R.layout.item_feed_community_list, null, false, component);
  }

  public static ItemFeedCommunityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedCommunityListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFeedCommunityListBinding)bind(component, view, R.layout.item_feed_community_list);
  }
}
