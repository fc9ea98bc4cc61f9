/*
 * Binds the fragment_participate layout to typed view references and ten boolean layout variables,
 * using the AndroidX Data Binding library. Callers get an instance from one of the static inflate
 * methods, or from bind on a view tree that is already inflated. Then they set the boolean flags
 * through the abstract setters and reach the widgets through the public final fields. The getters
 * only return the protected fields, so each read shows whatever value a concrete subclass last
 * stored there. The inflate and bind methods hand the fixed layout id to ViewDataBinding, which
 * builds the concrete instance.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.mapbox.maps.MapView;
import com.cyvono.rever.R;
import com.cyvono.rever.adapter.ExtensiblePageIndicator;
import com.cyvono.rever.utils.ParallaxScrollView;

/**
 * Abstract because each setter is left to a concrete subclass, which decides how a new flag value
 * reaches the views. The view fields and factory methods are shared here.
 */
public abstract class FragmentParticipateBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierCenter;

  @NonNull
  public final CardView cardYearChooser;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LinearLayout containerKnuckle;

  @NonNull
  public final FrameLayout flSearchMenu;

  @NonNull
  public final Flow flowView;

  @NonNull
  public final ExtensiblePageIndicator indicatorFeatured;

  @NonNull
  public final AppCompatImageView ivCalendarChevron;

  @NonNull
  public final AppCompatImageView ivKnuckleAttribution;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivPrevious;

  @NonNull
  public final AppCompatImageView ivView;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final MapView mapview;

  @NonNull
  public final View notchPadding;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final RecyclerView rvChallenges;

  @NonNull
  public final RecyclerView rvCommunities;

  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final RecyclerView rvMonths;

  @NonNull
  public final AppCompatImageView scrim;

  @NonNull
  public final ParallaxScrollView scrollView;

  @NonNull
  public final Space spaceNotch;

  @NonNull
  public final View spaceText;

  @NonNull
  public final View touchCatcher;

  @NonNull
  public final AppCompatTextView tvCalendarMonth;

  @NonNull
  public final AppCompatTextView tvChallenges;

  @NonNull
  public final AppCompatTextView tvCommunities;

  @NonNull
  public final AppCompatTextView tvEmptyMessage;

  @NonNull
  public final AppCompatTextView tvKnuckleAttribution;

  @NonNull
  public final AppCompatTextView tvSearchArea;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvView;

  @NonNull
  public final AppCompatTextView tvViewAllChallenges;

  /**
   * This is the only text field typed as a plain TextView rather than AppCompatTextView. Code that
   * casts or passes it on must use the plain type.
   */
  @NonNull
  public final TextView tvViewAllCommunities;

  @NonNull
  public final AppCompatTextView tvYear;

  @NonNull
  public final View vSearchMenuBg;

  @NonNull
  public final View viewFeatured;

  @NonNull
  public final View viewFeaturedCover;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final ViewPager2 vpFeatured;

  /**
   * The flag fields start as false, Java's default for boolean, until a setter stores a value. A
   * freshly inflated binding therefore reports every getter as false.
   */
  protected boolean isLoading;

  protected boolean isPaused;

  protected boolean isMap;

  protected boolean isCalendar;

  protected boolean isMonthly;

  protected boolean isCalendarEmpty;

  protected boolean showMonthChooser;

  protected boolean showKnuckle;

  protected boolean isSearchLoading;

  protected boolean isSearchVisible;

  /**
   * The views arrive in the same order as the field declarations and are copied one to one. A
   * layout change that adds or removes a view means changing this parameter list and every caller
   * that passes the arguments.
   */
  protected FragmentParticipateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierCenter, CardView cardYearChooser, ConstraintLayout clRoot,
      LinearLayout containerKnuckle, FrameLayout flSearchMenu, Flow flowView,
      ExtensiblePageIndicator indicatorFeatured, AppCompatImageView ivCalendarChevron,
      AppCompatImageView ivKnuckleAttribution, AppCompatImageView ivNext,
      AppCompatImageView ivPrevious, AppCompatImageView ivView, View line1, View line2,
      MapView mapview, View notchPadding, ProgressBar progressBar, RecyclerView rvCalendar,
      RecyclerView rvChallenges, RecyclerView rvCommunities, RecyclerView rvEvents,
      RecyclerView rvMonths, AppCompatImageView scrim, ParallaxScrollView scrollView,
      Space spaceNotch, View spaceText, View touchCatcher, AppCompatTextView tvCalendarMonth,
      AppCompatTextView tvChallenges, AppCompatTextView tvCommunities,
      AppCompatTextView tvEmptyMessage, AppCompatTextView tvKnuckleAttribution,
      AppCompatTextView tvSearchArea, AppCompatTextView tvTitle, AppCompatTextView tvView,
      AppCompatTextView tvViewAllChallenges, TextView tvViewAllCommunities, AppCompatTextView tvYear,
      View vSearchMenuBg, View viewFeatured, View viewFeaturedCover, View viewSearch,
      ViewPager2 vpFeatured) {
    // Java requires the superclass constructor to run before any field is assigned. It receives
    // the binding component, the root view and the count of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierCenter = barrierCenter;
    this.cardYearChooser = cardYearChooser;
    this.clRoot = clRoot;
    this.containerKnuckle = containerKnuckle;
    this.flSearchMenu = flSearchMenu;
    this.flowView = flowView;
    this.indicatorFeatured = indicatorFeatured;
    this.ivCalendarChevron = ivCalendarChevron;
    this.ivKnuckleAttribution = ivKnuckleAttribution;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.ivView = ivView;
    this.line1 = line1;
    this.line2 = line2;
    this.mapview = mapview;
    this.notchPadding = notchPadding;
    this.progressBar = progressBar;
    this.rvCalendar = rvCalendar;
    this.rvChallenges = rvChallenges;
    this.rvCommunities = rvCommunities;
    this.rvEvents = rvEvents;
    this.rvMonths = rvMonths;
    this.scrim = scrim;
    this.scrollView = scrollView;
    this.spaceNotch = spaceNotch;
    this.spaceText = spaceText;
    this.touchCatcher = touchCatcher;
    this.tvCalendarMonth = tvCalendarMonth;
    this.tvChallenges = tvChallenges;
    this.tvCommunities = tvCommunities;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvKnuckleAttribution = tvKnuckleAttribution;
    this.tvSearchArea = tvSearchArea;
    this.tvTitle = tvTitle;
    this.tvView = tvView;
    this.tvViewAllChallenges = tvViewAllChallenges;
    this.tvViewAllCommunities = tvViewAllCommunities;
    this.tvYear = tvYear;
    this.vSearchMenuBg = vSearchMenuBg;
    this.viewFeatured = viewFeatured;
    this.viewFeaturedCover = viewFeaturedCover;
    this.viewSearch = viewSearch;
    this.vpFeatured = vpFeatured;
  }

  /**
   * No body here; the subclass supplies it. getIsLoading reflects a new value only if that
   * implementation writes it to the isLoading field, and the same holds for the other nine setter
   * and getter pairs below.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return this.isLoading;
  }

  public abstract void setIsPaused(boolean isPaused);

  public boolean getIsPaused() {
    return this.isPaused;
  }

  public abstract void setIsMap(boolean isMap);

  public boolean getIsMap() {
    return this.isMap;
  }

  public abstract void setIsCalendar(boolean isCalendar);

  public boolean getIsCalendar() {
    return this.isCalendar;
  }

  public abstract void setIsMonthly(boolean isMonthly);

  public boolean getIsMonthly() {
    return this.isMonthly;
  }

  public abstract void setIsCalendarEmpty(boolean isCalendarEmpty);

  public boolean getIsCalendarEmpty() {
    return this.isCalendarEmpty;
  }

  public abstract void setShowMonthChooser(boolean showMonthChooser);

  public boolean getShowMonthChooser() {
    return this.showMonthChooser;
  }

  public abstract void setShowKnuckle(boolean showKnuckle);

  public boolean getShowKnuckle() {
    return this.showKnuckle;
  }

  public abstract void setIsSearchLoading(boolean isSearchLoading);

  public boolean getIsSearchLoading() {
    return this.isSearchLoading;
  }

  public abstract void setIsSearchVisible(boolean isSearchVisible);

  public boolean getIsSearchVisible() {
    return this.isSearchVisible;
  }

  /**
   * The simplest entry point. It returns a detached tree built with the default binding component,
   * for callers that add the root view themselves.
   */
  @NonNull
  public static FragmentParticipateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot behave as in LayoutInflater. With attachToRoot true the new tree is
   * added to root. With attachToRoot false, root only supplies layout parameters for the top view.
   */
  @NonNull
  public static FragmentParticipateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the two-argument overload. R.layout.fragment_participate is
   * fixed, so a binding built this way always matches the fields declared above.
   */
  @Deprecated
  @NonNull
  public static FragmentParticipateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the result come back as this class without a cast at the
    // call site.
    return ViewDataBinding.<FragmentParticipateBinding>inflateInternal(inflater, R.layout.fragment_participate, root, attachToRoot, component);
  }

  /**
   * Passes a null root and false. The top view gets no parent layout parameters and stays detached
   * until the caller attaches it.
   */
  @Deprecated
  @NonNull
  public static FragmentParticipateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentParticipateBinding>inflateInternal(inflater, R.layout.fragment_participate, null, false, component);
  }

  /**
   * For a view tree that is already inflated. view should be the root of a fragment_participate
   * layout, because the lookup below is keyed to that layout id.
   */
  public static FragmentParticipateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParticipateBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns ViewDataBinding, so the result is cast down. A caller that passes
    // a view from a different layout cannot expect these fields to match its widgets.
    return (FragmentParticipateBinding)bind(component, view, R.layout.fragment_participate);
  }
}
