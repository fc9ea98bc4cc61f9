/*
 * Abstract data-binding class for the activity_challenge_details layout. Its constructor stores
 * the views from the inflated layout as final fields. It also holds two bindable booleans,
 * hasStats and isLoading, whose getters are concrete and whose setters a subclass must implement.
 * The four inflate overloads end in ViewDataBinding.inflateInternal and the two bind overloads in
 * ViewDataBinding.bind, each with that layout id. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.rever.R;

public abstract class ActivityChallengeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Group groupStats;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivPoi;

  @NonNull
  public final ImageView ivPoiButton;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final View poiLine;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvLeaderboard;

  @NonNull
  public final View statsDivider;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescriptionTitle;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvLeaderboardTitle;

  @NonNull
  public final TextView tvPoiTitle;

  @NonNull
  public final TextView tvPrizesTitle;

  @NonNull
  public final TextView tvRulesShowHide;

  @NonNull
  public final TextView tvRulesTitle;

  @NonNull
  public final TextView tvStatsHeader;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalDistanceLabel;

  @NonNull
  public final TextView tvTotalDistanceValue;

  @NonNull
  public final TextView tvTotalRidesLabel;

  @NonNull
  public final TextView tvTotalRidesValue;

  @NonNull
  public final WebView wvDescription;

  @NonNull
  public final WebView wvPrizes;

  @NonNull
  public final WebView wvRules;

  /**
   * Backing value for the hasStats variable. It is protected so an implementation of setHasStats
   * can store it, and getHasStats returns it as is; it is false until something writes it.
   */
  protected boolean hasStats;

  /**
   * Same pattern for isLoading: false until a value is stored, and read back unchanged by
   * getIsLoading.
   */
  protected boolean isLoading;

  protected ActivityChallengeDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupStats, ImageView ivBack, ImageView ivBanner,
      ImageView ivCalendar, ImageView ivPoi, ImageView ivPoiButton, ImageView ivType, View poiLine,
      ProgressBar progressBar, RecyclerView rvLeaderboard, View statsDivider, TextView tvDate,
      TextView tvDescriptionTitle, TextView tvJoin, TextView tvLeaderboardTitle, TextView tvPoiTitle,
      TextView tvPrizesTitle, TextView tvRulesShowHide, TextView tvRulesTitle, TextView tvStatsHeader,
      TextView tvTitle, TextView tvTotalDistanceLabel, TextView tvTotalDistanceValue,
      TextView tvTotalRidesLabel, TextView tvTotalRidesValue, WebView wvDescription,
      WebView wvPrizes, WebView wvRules) {
    // _localFieldCount tells ViewDataBinding how many observable local fields the subclass tracks;
    // the view arguments are then stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupStats = groupStats;
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.ivCalendar = ivCalendar;
    this.ivPoi = ivPoi;
    this.ivPoiButton = ivPoiButton;
    this.ivType = ivType;
    this.poiLine = poiLine;
    this.progressBar = progressBar;
    this.rvLeaderboard = rvLeaderboard;
    this.statsDivider = statsDivider;
    this.tvDate = tvDate;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvJoin = tvJoin;
    this.tvLeaderboardTitle = tvLeaderboardTitle;
    this.tvPoiTitle = tvPoiTitle;
    this.tvPrizesTitle = tvPrizesTitle;
    this.tvRulesShowHide = tvRulesShowHide;
    this.tvRulesTitle = tvRulesTitle;
    this.tvStatsHeader = tvStatsHeader;
    this.tvTitle = tvTitle;
    this.tvTotalDistanceLabel = tvTotalDistanceLabel;
    this.tvTotalDistanceValue = tvTotalDistanceValue;
    this.tvTotalRidesLabel = tvTotalRidesLabel;
    this.tvTotalRidesValue = tvTotalRidesValue;
    this.wvDescription = wvDescription;
    this.wvPrizes = wvPrizes;
    this.wvRules = wvRules;
  }

  /**
   * getHasStats only reads the hasStats field, so it reflects a new value only if the
   * implementation writes that field.
   */
  public abstract void setHasStats(boolean hasStats);

  public boolean getHasStats() {
    return this.hasStats;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return this.isLoading;
  }

  @NonNull
  public static ActivityChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: no parent, not attached and the default component, routed through the
    // component-only overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; when attachToRoot is true the inflated views are added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_challenge_details, attaches it to root when asked, and
    // returns the binding typed by the explicit generic argument.
    return ViewDataBinding.<ActivityChallengeDetailsBinding>inflateInternal(inflater, R.layout.activity_challenge_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent and no attachment, so no parent layout params are applied to
    // the root view.
    return ViewDataBinding.<ActivityChallengeDetailsBinding>inflateInternal(inflater, R.layout.activity_challenge_details, null, false, component);
  }

  public static ActivityChallengeDetailsBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChallengeDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of an activity_challenge_details layout; the runtime's
    // result is downcast to this type.
    return (ActivityChallengeDetailsBinding)bind(component, view, R.layout.activity_challenge_details);
  }
}
