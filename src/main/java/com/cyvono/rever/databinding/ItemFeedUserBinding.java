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

import com.cyvono.rever.R;

public abstract class ItemFeedUserBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvName;

  protected ItemFeedUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAvatar,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemFeedUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeedUserBinding>inflateInternal(inflater, R.layout.item_feed_user, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFeedUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedUserBinding>inflateInternal(inflater, R.layout.item_feed_user, null, false, component);
  }

  public static ItemFeedUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFeedUserBinding)bind(component, view, R.layout.item_feed_user);
  }
}
