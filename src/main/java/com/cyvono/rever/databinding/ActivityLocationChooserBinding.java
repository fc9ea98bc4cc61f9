/*
 * Holds a final reference to each view of the activity_location_chooser layout and eighteen
 * boolean variables that control it. Each variable has a getter that reads its protected field and
 * an abstract setter left to a concrete subclass, which decides how a new value reaches the views.
 * The static inflate overloads all end in inflateInternal with this layout id. The bind overloads
 * attach to a view that already exists, using the default data-binding component unless one is
 * given.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mapbox.maps.MapView;
import com.cyvono.rever.R;
import com.cyvono.rever.adapter.ExtensiblePageIndicator;
import com.cyvono.rever.widgets.WrapContentViewPager;

/**
 * Callers reach views through these public fields instead of findViewById. Each field is set once
 * in the constructor and never reassigned.
 */
public abstract class ActivityLocationChooserBinding extends ViewDataBinding {
  /**
   * Barrier positions follow the views they reference, so holding them is mostly useful for
   * reading positions or changing their referenced ids at runtime.
   */
  @NonNull
  public final Barrier barrierBottomControls;

  @NonNull
  public final Barrier barrierLastStop;

  @NonNull
  public final Barrier barrierTopControls;

  @NonNull
  public final MaterialButton buttonCancel;

  /**
   * Declared as plain View rather than a button type, so only View methods are available without a
   * cast. The same holds for buttonCurrentLocation.
   */
  @NonNull
  public final View buttonChooseOnMap;

  @NonNull
  public final View buttonCurrentLocation;

  @NonNull
  public final MaterialButton buttonFollowLine;

  @NonNull
  public final MaterialButton buttonSave;

  @NonNull
  public final MaterialButton buttonSelect;

  @NonNull
  public final MaterialButton buttonStart;

  @NonNull
  public final MaterialButton buttonTurnByTurn;

  @NonNull
  public final MaterialCheckBox checkboxFerries;

  @NonNull
  public final MaterialCheckBox checkboxHighways;

  @NonNull
  public final MaterialCheckBox checkboxTolls;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CardView containerOptions;

  @NonNull
  public final ConstraintLayout containerSearch;

  @NonNull
  public final CardView containerStart;

  @NonNull
  public final CardView containerTips;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final AppCompatImageView flDot;

  @NonNull
  public final View flLine;

  @NonNull
  public final RadioGroup groupRadioOptions;

  /**
   * Calling setVisibility on a ConstraintLayout Group applies it to every view the group
   * references, which overrides their own visibility.
   */
  @NonNull
  public final Group groupStartButtons;

  @NonNull
  public final ExtensiblePageIndicator indicatorTips;

  @NonNull
  public final AppCompatImageView ivAddStop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCenter;

  @NonNull
  public final AppCompatImageView ivChooseOnMap;

  @NonNull
  public final AppCompatImageView ivCloseFaq;

  @NonNull
  public final AppCompatImageView ivCloseTips;

  @NonNull
  public final AppCompatImageView ivCurrentLocation;

  @NonNull
  public final AppCompatImageView ivInfoIcon;

  @NonNull
  public final AppCompatImageView ivLocationRadius;

  @NonNull
  public final AppCompatImageView ivLocationRadius2;

  @NonNull
  public final AppCompatImageView ivLocationSelector;

  @NonNull
  public final AppCompatImageView ivOptions;

  @NonNull
  public final AppCompatImageView ivPin;

  @NonNull
  public final AppCompatImageView ivReverse;

  @NonNull
  public final AppCompatImageView ivScrim;

  @NonNull
  public final View lineDistance;

  /**
   * Exposed like any other view, and this class neither starts nor stops it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final LinearLayout pageFour;

  @NonNull
  public final LinearLayout pageOne;

  @NonNull
  public final LinearLayout pageThree;

  @NonNull
  public final LinearLayout pageTwo;

  @NonNull
  public final View panelBottom;

  @NonNull
  public final RecyclerView rvDestinations;

  @NonNull
  public final RecyclerView rvStops;

  @NonNull
  public final Space spaceNotch;

  @NonNull
  public final Space spaceSelect;

  @NonNull
  public final Space spaceStart;

  @NonNull
  public final TextInputLayout tfSearch;

  @NonNull
  public final View topPanel;

  @NonNull
  public final AppCompatTextView tvAddStop;

  @NonNull
  public final AppCompatTextView tvAdventureTipFour;

  @NonNull
  public final AppCompatTextView tvAdventureTipOne;

  @NonNull
  public final AppCompatTextView tvChooseOnMap;

  @NonNull
  public final AppCompatTextView tvCurrentLocation;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvDistanceLabel;

  @NonNull
  public final AppCompatTextView tvEnd;

  @NonNull
  public final AppCompatTextView tvFaq;

  @NonNull
  public final AppCompatTextView tvHowToRide;

  @NonNull
  public final AppCompatTextView tvLegLength;

  @NonNull
  public final AppCompatTextView tvNoTurnByTurn;

  @NonNull
  public final AppCompatTextView tvOptionsCancel;

  @NonNull
  public final AppCompatTextView tvOptionsOk;

  @NonNull
  public final AppCompatTextView tvRideOptions;

  @NonNull
  public final AppCompatTextView tvSearchResults;

  @NonNull
  public final AppCompatTextView tvStart;

  @NonNull
  public final AppCompatTextView tvTipTitle;

  /**
   * Typed as the app's own pager widget rather than a stock ViewPager, so its extra methods are
   * reachable without a cast.
   */
  @NonNull
  public final WrapContentViewPager viewPagerTips;

  @NonNull
  public final View viewTopPanel;

  /**
   * Each boolean starts false and changes only through the subclass's setter. The getters read it
   * with no locking.
   */
  protected boolean mHasRoute;

  protected boolean mHasStartPoint;

  protected boolean mHideHint;

  protected boolean mIsAvoidFerries;

  protected boolean mIsAvoidHwy;

  protected boolean mIsAvoidTolls;

  protected boolean mIsLoading;

  protected boolean mIsMapMatch;

  protected boolean mIsMultiStep;

  protected boolean mIsSearching;

  protected boolean mIsSelecting;

  protected boolean mIsStarting;

  protected boolean mIsTwisty;

  protected boolean mOverrideAddStop;

  protected boolean mShowFaq;

  protected boolean mShowGuides;

  protected boolean mShowOptions;

  protected boolean mShowTips;

  /**
   * The views arrive in alphabetical order of field name and are bound by position. Two arguments
   * of the same type swapped by a caller would compile and silently point two fields at the wrong
   * views.
   */
  protected ActivityLocationChooserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierBottomControls, Barrier barrierLastStop, Barrier barrierTopControls,
      MaterialButton buttonCancel, View buttonChooseOnMap, View buttonCurrentLocation,
      MaterialButton buttonFollowLine, MaterialButton buttonSave, MaterialButton buttonSelect,
      MaterialButton buttonStart, MaterialButton buttonTurnByTurn,
      MaterialCheckBox checkboxFerries, MaterialCheckBox checkboxHighways,
      MaterialCheckBox checkboxTolls, ConstraintLayout clRoot, CardView containerOptions,
      ConstraintLayout containerSearch, CardView containerStart, CardView containerTips,
      View dividerLine, TextInputEditText etSearch, AppCompatImageView flDot, View flLine,
      RadioGroup groupRadioOptions, Group groupStartButtons, ExtensiblePageIndicator indicatorTips,
      AppCompatImageView ivAddStop, ImageView ivBack, AppCompatImageView ivCenter,
      AppCompatImageView ivChooseOnMap, AppCompatImageView ivCloseFaq,
      AppCompatImageView ivCloseTips, AppCompatImageView ivCurrentLocation,
      AppCompatImageView ivInfoIcon, AppCompatImageView ivLocationRadius,
      AppCompatImageView ivLocationRadius2, AppCompatImageView ivLocationSelector,
      AppCompatImageView ivOptions, AppCompatImageView ivPin, AppCompatImageView ivReverse,
      AppCompatImageView ivScrim, View lineDistance, MapView mapView, LinearLayout pageFour,
      LinearLayout pageOne, LinearLayout pageThree, LinearLayout pageTwo, View panelBottom,
      RecyclerView rvDestinations, RecyclerView rvStops, Space spaceNotch, Space spaceSelect,
      Space spaceStart, TextInputLayout tfSearch, View topPanel, AppCompatTextView tvAddStop,
      AppCompatTextView tvAdventureTipFour, AppCompatTextView tvAdventureTipOne,
      AppCompatTextView tvChooseOnMap, AppCompatTextView tvCurrentLocation,
      AppCompatTextView tvDistance, AppCompatTextView tvDistanceLabel, AppCompatTextView tvEnd,
      AppCompatTextView tvFaq, AppCompatTextView tvHowToRide, AppCompatTextView tvLegLength,
      AppCompatTextView tvNoTurnByTurn, AppCompatTextView tvOptionsCancel,
      AppCompatTextView tvOptionsOk, AppCompatTextView tvRideOptions,
      AppCompatTextView tvSearchResults, AppCompatTextView tvStart, AppCompatTextView tvTipTitle,
      WrapContentViewPager viewPagerTips, View viewTopPanel) {
    // _localFieldCount tells the base class how many observable fields to track for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments with no null checks. The @NonNull on each field relies on the caller
    // passing a real view for every parameter.
    this.barrierBottomControls = barrierBottomControls;
    this.barrierLastStop = barrierLastStop;
    this.barrierTopControls = barrierTopControls;
    this.buttonCancel = buttonCancel;
    this.buttonChooseOnMap = buttonChooseOnMap;
    this.buttonCurrentLocation = buttonCurrentLocation;
    this.buttonFollowLine = buttonFollowLine;
    this.buttonSave = buttonSave;
    this.buttonSelect = buttonSelect;
    this.buttonStart = buttonStart;
    this.buttonTurnByTurn = buttonTurnByTurn;
    this.checkboxFerries = checkboxFerries;
    this.checkboxHighways = checkboxHighways;
    this.checkboxTolls = checkboxTolls;
    this.clRoot = clRoot;
    this.containerOptions = containerOptions;
    this.containerSearch = containerSearch;
    this.containerStart = containerStart;
    this.containerTips = containerTips;
    this.dividerLine = dividerLine;
    this.etSearch = etSearch;
    this.flDot = flDot;
    this.flLine = flLine;
    this.groupRadioOptions = groupRadioOptions;
    this.groupStartButtons = groupStartButtons;
    this.indicatorTips = indicatorTips;
    this.ivAddStop = ivAddStop;
    this.ivBack = ivBack;
    this.ivCenter = ivCenter;
    this.ivChooseOnMap = ivChooseOnMap;
    this.ivCloseFaq = ivCloseFaq;
    this.ivCloseTips = ivCloseTips;
    this.ivCurrentLocation = ivCurrentLocation;
    this.ivInfoIcon = ivInfoIcon;
    this.ivLocationRadius = ivLocationRadius;
    this.ivLocationRadius2 = ivLocationRadius2;
    this.ivLocationSelector = ivLocationSelector;
    this.ivOptions = ivOptions;
    this.ivPin = ivPin;
    this.ivReverse = ivReverse;
    this.ivScrim = ivScrim;
    this.lineDistance = lineDistance;
    this.mapView = mapView;
    this.pageFour = pageFour;
    this.pageOne = pageOne;
    this.pageThree = pageThree;
    this.pageTwo = pageTwo;
    this.panelBottom = panelBottom;
    this.rvDestinations = rvDestinations;
    this.rvStops = rvStops;
    this.spaceNotch = spaceNotch;
    this.spaceSelect = spaceSelect;
    this.spaceStart = spaceStart;
    this.tfSearch = tfSearch;
    this.topPanel = topPanel;
    this.tvAddStop = tvAddStop;
    this.tvAdventureTipFour = tvAdventureTipFour;
    this.tvAdventureTipOne = tvAdventureTipOne;
    this.tvChooseOnMap = tvChooseOnMap;
    this.tvCurrentLocation = tvCurrentLocation;
    this.tvDistance = tvDistance;
    this.tvDistanceLabel = tvDistanceLabel;
    this.tvEnd = tvEnd;
    this.tvFaq = tvFaq;
    this.tvHowToRide = tvHowToRide;
    this.tvLegLength = tvLegLength;
    this.tvNoTurnByTurn = tvNoTurnByTurn;
    this.tvOptionsCancel = tvOptionsCancel;
    this.tvOptionsOk = tvOptionsOk;
    this.tvRideOptions = tvRideOptions;
    this.tvSearchResults = tvSearchResults;
    this.tvStart = tvStart;
    this.tvTipTitle = tvTipTitle;
    this.viewPagerTips = viewPagerTips;
    this.viewTopPanel = viewTopPanel;
  }

  /**
   * Setting a variable is abstract, so the step that turns a new value into view changes lives in
   * the subclass. Its getter only returns the stored field.
   */
  public abstract void setHasRoute(boolean hasRoute);

  public boolean getHasRoute() {
    return mHasRoute;
  }

  public abstract void setHasStartPoint(boolean hasStartPoint);

  public boolean getHasStartPoint() {
    return mHasStartPoint;
  }

  public abstract void setHideHint(boolean hideHint);

  public boolean getHideHint() {
    return mHideHint;
  }

  /**
   * The three avoid flags are independent booleans, each with its own setter and getter, and
   * nothing here makes them exclusive of one another.
   */
  public abstract void setIsAvoidFerries(boolean isAvoidFerries);

  public boolean getIsAvoidFerries() {
    return mIsAvoidFerries;
  }

  public abstract void setIsAvoidHwy(boolean isAvoidHwy);

  public boolean getIsAvoidHwy() {
    return mIsAvoidHwy;
  }

  public abstract void setIsAvoidTolls(boolean isAvoidTolls);

  public boolean getIsAvoidTolls() {
    return mIsAvoidTolls;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsMapMatch(boolean isMapMatch);

  public boolean getIsMapMatch() {
    return mIsMapMatch;
  }

  public abstract void setIsMultiStep(boolean isMultiStep);

  public boolean getIsMultiStep() {
    return mIsMultiStep;
  }

  public abstract void setIsSearching(boolean isSearching);

  public boolean getIsSearching() {
    return mIsSearching;
  }

  public abstract void setIsSelecting(boolean isSelecting);

  public boolean getIsSelecting() {
    return mIsSelecting;
  }

  public abstract void setIsStarting(boolean isStarting);

  public boolean getIsStarting() {
    return mIsStarting;
  }

  public abstract void setIsTwisty(boolean isTwisty);

  public boolean getIsTwisty() {
    return mIsTwisty;
  }

  public abstract void setOverrideAddStop(boolean overrideAddStop);

  public boolean getOverrideAddStop() {
    return mOverrideAddStop;
  }

  /**
   * Like every other variable here, showFaq has no listener hook in this class, so reading
   * getShowFaq reflects only what the subclass stored.
   */
  public abstract void setShowFaq(boolean showFaq);

  public boolean getShowFaq() {
    return mShowFaq;
  }

  public abstract void setShowGuides(boolean showGuides);

  public boolean getShowGuides() {
    return mShowGuides;
  }

  public abstract void setShowOptions(boolean showOptions);

  public boolean getShowOptions() {
    return mShowOptions;
  }

  public abstract void setShowTips(boolean showTips);

  public boolean getShowTips() {
    return mShowTips;
  }

  /**
   * Uses the process-wide default component, which is null unless the app has set one through
   * DataBindingUtil.
   */
  @NonNull
  public static ActivityLocationChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching. Because there is no parent, the layout_*
   * attributes on the layout's root element are not applied until the view is added to a parent.
   */
  @NonNull
  public static ActivityLocationChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that supply their own component object. It passes a null parent and
   * attachToRoot false, the same as the one-argument overload.
   */
  @Deprecated
  @NonNull
  public static ActivityLocationChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLocationChooserBinding>inflateInternal(inflater, R.layout.activity_location_chooser, null, false, component);
  }

  /**
   * Every inflate path ends in this call with the same layout id, so the returned binding is
   * always for activity_location_chooser.
   */
  @Deprecated
  @NonNull
  public static ActivityLocationChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocationChooserBinding>inflateInternal(inflater, R.layout.activity_location_chooser, root, attachToRoot, component);
  }

  /**
   * Expects a view inflated from activity_location_chooser. Binding any other layout's root does
   * not yield a usable ActivityLocationChooserBinding.
   */
  public static ActivityLocationChooserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationChooserBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type here.
    return (ActivityLocationChooserBinding)bind(component, view, R.layout.activity_location_chooser);
  }
}
