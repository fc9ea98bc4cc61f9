/*
 * Exposes the ten placeholder views of the route-skeleton list item as typed fields, and provides
 * static factories that inflate R.layout.item_route_skeleton or wrap a view already inflated from
 * it. Every factory ends in a ViewDataBinding call with that layout id. The overloads without a
 * component argument fill in DataBindingUtil's default component. A concrete subclass supplies the
 * views through the protected constructor, which is the only place the final fields are set.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;
import com.cyvono.rever.utils.SkeletonCircleView;
import com.cyvono.rever.utils.SkeletonView;

public abstract class ItemRouteSkeletonBinding extends ViewDataBinding {
  @NonNull
  public final SkeletonCircleView ivAvatar;

  @NonNull
  public final SkeletonView ivComment;

  @NonNull
  public final SkeletonView ivLike;

  @NonNull
  public final SkeletonView ivShare;

  @NonNull
  public final SkeletonView ivSurfaceType;

  @NonNull
  public final SkeletonView tvDateTime;

  @NonNull
  public final SkeletonView tvRiderName;

  @NonNull
  public final SkeletonView tvStats;

  @NonNull
  public final SkeletonView tvTitle;

  @NonNull
  public final SkeletonView viewPager;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observable
   * fields the binding tracks, and it goes straight to ViewDataBinding.
   */
  protected ItemRouteSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SkeletonCircleView ivAvatar, SkeletonView ivComment, SkeletonView ivLike, SkeletonView ivShare,
      SkeletonView ivSurfaceType, SkeletonView tvDateTime, SkeletonView tvRiderName,
      SkeletonView tvStats, SkeletonView tvTitle, SkeletonView viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.ivSurfaceType = ivSurfaceType;
    this.tvDateTime = tvDateTime;
    this.tvRiderName = tvRiderName;
    this.tvStats = tvStats;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ItemRouteSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and attachToRoot
    // false, so the result is not added to any view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRouteSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRouteSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the library building a subclass of this type for
    // R.layout.item_route_skeleton.
    return (ItemRouteSkeletonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_route_skeleton, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRouteSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemRouteSkeletonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_route_skeleton, null, false, component);
  }

  public static ItemRouteSkeletonBinding bind(@NonNull View view) {
    // Unlike inflate, bind creates no views; it attaches this binding to a view tree that already
    // exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRouteSkeletonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRouteSkeletonBinding)ViewDataBinding.bind(component, view, R.layout.item_route_skeleton);
  }
}
