/*
 * Declares the views of the recommended route card and two boolean states, favorite and rated,
 * whose setters the concrete subclass implements. Static factories inflate item_recommended_route
 * or attach a binding to a view already inflated from it, using the default binding component
 * unless one is passed.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cyvono.rever.R;

public abstract class ItemRecommendedRouteBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivBookmark;

  @NonNull
  public final AppCompatImageView ivStar;

  @NonNull
  public final TabLayout tabsPager;

  @NonNull
  public final AppCompatTextView tvBody;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvRatingValue;

  @NonNull
  public final AppCompatTextView tvStats;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Holds the last value passed to setIsFavorite; it is false until set.
   */
  protected boolean isFavorite;

  /**
   * Holds the last value passed to setIsRated; it is false until set.
   */
  protected boolean isRated;

  /**
   * The subclass passes views from its bindings array in this fixed order. Several parameters
   * share the AppCompatTextView type, so a swap would compile but wire the wrong view.
   */
  protected ItemRecommendedRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, AppCompatImageView ivBookmark, AppCompatImageView ivStar,
      TabLayout tabsPager, AppCompatTextView tvBody, AppCompatTextView tvHeader,
      AppCompatTextView tvRatingValue, AppCompatTextView tvStats, AppCompatTextView tvTitle,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivBookmark = ivBookmark;
    this.ivStar = ivStar;
    this.tabsPager = tabsPager;
    this.tvBody = tvBody;
    this.tvHeader = tvHeader;
    this.tvRatingValue = tvRatingValue;
    this.tvStats = tvStats;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so the subclass can mark its dirty bit and request a rebind as well as storing the
   * value.
   */
  public abstract void setIsFavorite(boolean isFavorite);

  public boolean getIsFavorite() {
    return isFavorite;
  }

  public abstract void setIsRated(boolean isRated);

  public boolean getIsRated() {
    return isRated;
  }

  @NonNull
  public static ItemRecommendedRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the returned binding's
    // root is left unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendedRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendedRouteBinding>inflateInternal(inflater, R.layout.item_recommended_route, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendedRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendedRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendedRouteBinding>inflateInternal(inflater, R.layout.item_recommended_route, null, false, component);
  }

  public static ItemRecommendedRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendedRouteBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for item_recommended_route on this view and casts it to this
    // type.
    return (ItemRecommendedRouteBinding)bind(component, view, R.layout.item_recommended_route);
  }
}
