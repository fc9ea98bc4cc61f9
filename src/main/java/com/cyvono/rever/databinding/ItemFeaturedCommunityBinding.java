package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

/**
 * Views of R.layout.item_featured_community (a featured ride card of a community).
 */
public abstract class ItemFeaturedCommunityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgRideMap;

  @NonNull
  public final AppCompatTextView tvRideName;

  @NonNull
  public final AppCompatTextView tvStats;

  protected ItemFeaturedCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgRideMap, AppCompatTextView tvRideName, AppCompatTextView tvStats) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRideMap = imgRideMap;
    this.tvRideName = tvRideName;
    this.tvStats = tvStats;
  }

  @NonNull
  public static ItemFeaturedCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeaturedCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeaturedCommunityBinding>inflateInternal(inflater, R.layout.item_featured_community, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeaturedCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeaturedCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFeaturedCommunityBinding>inflateInternal(inflater, R.layout.item_featured_community, null, false, component);
  }

  public static ItemFeaturedCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeaturedCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFeaturedCommunityBinding) bind(component, view, R.layout.item_featured_community);
  }
}
