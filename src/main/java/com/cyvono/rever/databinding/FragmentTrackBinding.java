/*
 * Binds the fragment_track layout to Java. Every view the layout exposes is held in a final field
 * that the constructor sets once, and twelve boolean layout variables are kept in protected
 * fields. Each variable has an abstract setter, so a concrete subclass decides how a new value
 * reaches the views; the matching getter only reads the stored field. The static inflate overloads
 * build the view tree from R.layout.fragment_track, and the bind overloads wrap a root that is
 * already inflated. Each one uses DataBindingUtil.getDefaultComponent() when no component is
 * given, and fields typed as bindings reach into included sub-layouts.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mapbox.maps.MapView;
import com.mapbox.navigation.ui.speedlimit.view.MapboxSpeedLimitView;
import com.cyvono.rever.R;
import com.cyvono.rever.adapter.ExtensiblePageIndicator;
import com.cyvono.rever.utils.VerticalTextView;
import com.cyvono.rever.widgets.WrapContentViewPager;

/**
 * Abstract because the variable setters have no body here, so instances come from the static
 * inflate and bind methods, which return whatever concrete binding ViewDataBinding produces for
 * this layout id.
 */
public abstract class FragmentTrackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView buttonCreateRide;

  @NonNull
  public final AppCompatImageView buttonDiscover;

  @NonNull
  public final AppCompatTextView buttonLandUseLegend;

  @NonNull
  public final AppCompatImageView buttonNavigation;

  @NonNull
  public final AppCompatImageView buttonPdfLibrary;

  @NonNull
  public final AppCompatTextView buttonUpgrade;

  @NonNull
  public final AppCompatImageView buttonZoomMinus;

  @NonNull
  public final AppCompatImageView buttonZoomPlus;

  @NonNull
  public final ConstraintLayout clForecast;

  @NonNull
  public final ConstraintLayout clWeather;

  @Nullable
  public final CardView containerTips;

  @NonNull
  public final CoordinatorLayout coordinatorSheets;

  @NonNull
  public final CoordinatorLayout coordinatorSnackbar;

  @NonNull
  public final Space flAlertSpacer;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final Space flBottomForMap;

  @NonNull
  public final View flCloseMapSettings;

  @NonNull
  public final FrameLayout flMapSettings;

  @NonNull
  public final FrameLayout flRidePlanner;

  @NonNull
  public final View flSlider;

  @NonNull
  public final AppCompatImageView flStopBackground;

  @NonNull
  public final View flStopForeground;

  @NonNull
  public final FrameLayout flTutorial;

  @NonNull
  public final FrameLayout fragmentPoiDetails;

  /**
   * A ConstraintLayout Group changes the visibility of all the views it references at once, so
   * hiding or showing this one affects several views, not one.
   */
  @NonNull
  public final Group groupDiscoverHint;

  @Nullable
  public final ExtensiblePageIndicator indicatorTips;

  @NonNull
  public final AppCompatImageView ivButlerPanel;

  @Nullable
  public final AppCompatImageView ivCloseTips;

  @NonNull
  public final AppCompatImageView ivCreateRidePanel;

  @NonNull
  public final AppCompatImageView ivDiscoverHintPanel;

  @NonNull
  public final AppCompatImageView ivDiscoverPanel;

  @NonNull
  public final AppCompatImageView ivDownArrow;

  @NonNull
  public final AppCompatImageView ivIndicator;

  @Nullable
  public final AppCompatImageView ivInfoIcon;

  @NonNull
  public final AppCompatImageView ivMapSettings;

  @NonNull
  public final AppCompatImageView ivPdfIndicator;

  @NonNull
  public final AppCompatImageView ivPop;

  @Nullable
  public final AppCompatImageView ivTipButler;

  @Nullable
  public final AppCompatImageView ivTipFinger;

  @Nullable
  public final AppCompatImageView ivTipHand;

  @NonNull
  public final AppCompatImageView ivTrackingMode;

  @NonNull
  public final AppCompatImageView ivUpArrow;

  @NonNull
  public final AppCompatImageView ivWeather;

  @NonNull
  public final AppCompatImageView ivZoomPanel;

  /**
   * Typed as a binding rather than a View, so the included sub-layout's own views and variables
   * are reached through this object, and its top view through getRoot(); the same holds for the
   * three layoutDiscover fields that follow.
   */
  @NonNull
  public final DialogDiscoveryDetailsBinding layoutDiscoverDetailSheet;

  @NonNull
  public final DialogIncredibleRoadsBinding layoutDiscoverInfoSheet;

  @NonNull
  public final ViewDiscoverMainBinding layoutDiscoverMainMenu;

  @NonNull
  public final ViewDiscoverMenuBinding layoutDiscoverMenu;

  /**
   * Only the reference is stored here; nothing in this class starts, stops or configures the map.
   */
  @NonNull
  public final MapView mapview;

  @NonNull
  public final FrameLayout navigationView;

  @Nullable
  public final LinearLayout pageOne;

  @Nullable
  public final LinearLayout pageThree;

  @Nullable
  public final LinearLayout pageTwo;

  /**
   * Two separate progress bars, one for the countdown and one spinner, so showing one does not
   * hide the other.
   */
  @NonNull
  public final ProgressBar progressCountdown;

  @NonNull
  public final ProgressBar progressSpinner;

  @NonNull
  public final ConstraintLayout rootConstraint;

  @NonNull
  public final View scrimDiscoverMenu;

  @NonNull
  public final Space spaceNotch;

  @NonNull
  public final Space spaceSnackbar;

  /**
   * Space views take up layout room without drawing anything, so these fields exist for measuring
   * or resizing gaps rather than for content.
   */
  @NonNull
  public final Space spacer0;

  @NonNull
  public final Space spacer1;

  @NonNull
  public final Space spacer2;

  /**
   * A Mapbox navigation UI view held like any other field; this class never sets its data.
   */
  @NonNull
  public final MapboxSpeedLimitView speedLimitView;

  @NonNull
  public final View tvAlert;

  @NonNull
  public final AppCompatTextView tvCountdown;

  @NonNull
  public final AppCompatTextView tvCreateRide;

  @NonNull
  public final AppCompatTextView tvDiscoverLabel;

  @Nullable
  public final AppCompatTextView tvDiscoverTipOne;

  @Nullable
  public final AppCompatTextView tvDiscoverTipThree;

  @Nullable
  public final AppCompatTextView tvDiscoverTipTwo;

  @NonNull
  public final AppCompatTextView tvDist;

  @NonNull
  public final TextView tvDistLabel;

  @NonNull
  public final TextView tvDistUnit;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final AppCompatTextView tvHighTemp;

  @NonNull
  public final AppCompatTextView tvLowTemp;

  @NonNull
  public final AppCompatTextView tvPop;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvResume;

  @NonNull
  public final AppCompatTextView tvSearchArea;

  @NonNull
  public final AppCompatTextView tvSpeed;

  @NonNull
  public final TextView tvSpeedLabel;

  @NonNull
  public final TextView tvSpeedUnit;

  @NonNull
  public final AppCompatTextView tvStreetName;

  @NonNull
  public final AppCompatTextView tvTemp;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final TextView tvTimeLabel;

  @Nullable
  public final AppCompatTextView tvTipTitle;

  @Nullable
  public final WrapContentViewPager viewPagerTips;

  @Nullable
  public final View viewTopPanel;

  @NonNull
  public final VerticalTextView vtvFinish;

  @NonNull
  public final VerticalTextView vtvRecord;

  @NonNull
  public final VerticalTextView vtvResume;

  /**
   * Backing field for getIsPremium. Like the eleven booleans after it, it reads false until
   * something assigns it, because Java initialises boolean fields to false.
   */
  protected boolean isPremium;

  protected boolean globalAlertsStatus;

  protected boolean showDiscoverMain;

  protected boolean showDiscoverMenu;

  protected boolean isLandUse;

  protected boolean showSearch;

  protected boolean rideCollapsed;

  protected boolean isLoading;

  protected boolean showDiscoverContent;

  protected boolean showZoom;

  protected boolean showProPreview;

  protected boolean isButlerOn;

  /**
   * Takes each view reference as a parameter, in the same order as the field declarations, plus
   * the component, root and count that ViewDataBinding needs. Because every field is final, this
   * is the only place they can be set, so adding a view to the layout means adding both a
   * parameter and an assignment here.
   */
  protected FragmentTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView buttonCreateRide, AppCompatImageView buttonDiscover,
      AppCompatTextView buttonLandUseLegend, AppCompatImageView buttonNavigation,
      AppCompatImageView buttonPdfLibrary, AppCompatTextView buttonUpgrade,
      AppCompatImageView buttonZoomMinus, AppCompatImageView buttonZoomPlus,
      ConstraintLayout clForecast, ConstraintLayout clWeather, CardView containerTips,
      CoordinatorLayout coordinatorSheets, CoordinatorLayout coordinatorSnackbar,
      Space flAlertSpacer, FrameLayout flBottom, Space flBottomForMap, View flCloseMapSettings,
      FrameLayout flMapSettings, FrameLayout flRidePlanner, View flSlider,
      AppCompatImageView flStopBackground, View flStopForeground, FrameLayout flTutorial,
      FrameLayout fragmentPoiDetails, Group groupDiscoverHint, ExtensiblePageIndicator indicatorTips,
      AppCompatImageView ivButlerPanel, AppCompatImageView ivCloseTips, AppCompatImageView ivCreateRidePanel,
      AppCompatImageView ivDiscoverHintPanel, AppCompatImageView ivDiscoverPanel,
      AppCompatImageView ivDownArrow, AppCompatImageView ivIndicator, AppCompatImageView ivInfoIcon,
      AppCompatImageView ivMapSettings, AppCompatImageView ivPdfIndicator, AppCompatImageView ivPop,
      AppCompatImageView ivTipButler, AppCompatImageView ivTipFinger, AppCompatImageView ivTipHand,
      AppCompatImageView ivTrackingMode, AppCompatImageView ivUpArrow, AppCompatImageView ivWeather,
      AppCompatImageView ivZoomPanel, DialogDiscoveryDetailsBinding layoutDiscoverDetailSheet,
      DialogIncredibleRoadsBinding layoutDiscoverInfoSheet, ViewDiscoverMainBinding layoutDiscoverMainMenu,
      ViewDiscoverMenuBinding layoutDiscoverMenu, MapView mapview, FrameLayout navigationView,
      LinearLayout pageOne, LinearLayout pageThree, LinearLayout pageTwo,
      ProgressBar progressCountdown, ProgressBar progressSpinner, ConstraintLayout rootConstraint,
      View scrimDiscoverMenu, Space spaceNotch, Space spaceSnackbar, Space spacer0, Space spacer1,
      Space spacer2, MapboxSpeedLimitView speedLimitView, View tvAlert, AppCompatTextView tvCountdown,
      AppCompatTextView tvCreateRide, AppCompatTextView tvDiscoverLabel,
      AppCompatTextView tvDiscoverTipOne, AppCompatTextView tvDiscoverTipThree,
      AppCompatTextView tvDiscoverTipTwo, AppCompatTextView tvDist, TextView tvDistLabel,
      TextView tvDistUnit, TextView tvFinish, AppCompatTextView tvHighTemp,
      AppCompatTextView tvLowTemp, AppCompatTextView tvPop, TextView tvRecord, TextView tvResume,
      AppCompatTextView tvSearchArea, AppCompatTextView tvSpeed, TextView tvSpeedLabel,
      TextView tvSpeedUnit, AppCompatTextView tvStreetName, AppCompatTextView tvTemp,
      AppCompatTextView tvTime, TextView tvTimeLabel, AppCompatTextView tvTipTitle,
      WrapContentViewPager viewPagerTips, View viewTopPanel, VerticalTextView vtvFinish,
      VerticalTextView vtvRecord, VerticalTextView vtvResume) {
    // Java requires the super call first; the component, root and _localFieldCount go to
    // ViewDataBinding unchanged and are not kept in this class.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain reference copies with no null checks, so a null passed for a @NonNull field would
    // surface only when that field is first used.
    this.buttonCreateRide = buttonCreateRide;
    this.buttonDiscover = buttonDiscover;
    this.buttonLandUseLegend = buttonLandUseLegend;
    this.buttonNavigation = buttonNavigation;
    this.buttonPdfLibrary = buttonPdfLibrary;
    this.buttonUpgrade = buttonUpgrade;
    this.buttonZoomMinus = buttonZoomMinus;
    this.buttonZoomPlus = buttonZoomPlus;
    this.clForecast = clForecast;
    this.clWeather = clWeather;
    this.containerTips = containerTips;
    this.coordinatorSheets = coordinatorSheets;
    this.coordinatorSnackbar = coordinatorSnackbar;
    this.flAlertSpacer = flAlertSpacer;
    this.flBottom = flBottom;
    this.flBottomForMap = flBottomForMap;
    this.flCloseMapSettings = flCloseMapSettings;
    this.flMapSettings = flMapSettings;
    this.flRidePlanner = flRidePlanner;
    this.flSlider = flSlider;
    this.flStopBackground = flStopBackground;
    this.flStopForeground = flStopForeground;
    this.flTutorial = flTutorial;
    this.fragmentPoiDetails = fragmentPoiDetails;
    this.groupDiscoverHint = groupDiscoverHint;
    this.indicatorTips = indicatorTips;
    this.ivButlerPanel = ivButlerPanel;
    this.ivCloseTips = ivCloseTips;
    this.ivCreateRidePanel = ivCreateRidePanel;
    this.ivDiscoverHintPanel = ivDiscoverHintPanel;
    this.ivDiscoverPanel = ivDiscoverPanel;
    this.ivDownArrow = ivDownArrow;
    this.ivIndicator = ivIndicator;
    this.ivInfoIcon = ivInfoIcon;
    this.ivMapSettings = ivMapSettings;
    this.ivPdfIndicator = ivPdfIndicator;
    this.ivPop = ivPop;
    this.ivTipButler = ivTipButler;
    this.ivTipFinger = ivTipFinger;
    this.ivTipHand = ivTipHand;
    this.ivTrackingMode = ivTrackingMode;
    this.ivUpArrow = ivUpArrow;
    this.ivWeather = ivWeather;
    this.ivZoomPanel = ivZoomPanel;
    this.layoutDiscoverDetailSheet = layoutDiscoverDetailSheet;
    this.layoutDiscoverInfoSheet = layoutDiscoverInfoSheet;
    this.layoutDiscoverMainMenu = layoutDiscoverMainMenu;
    this.layoutDiscoverMenu = layoutDiscoverMenu;
    this.mapview = mapview;
    this.navigationView = navigationView;
    this.pageOne = pageOne;
    this.pageThree = pageThree;
    this.pageTwo = pageTwo;
    this.progressCountdown = progressCountdown;
    this.progressSpinner = progressSpinner;
    this.rootConstraint = rootConstraint;
    this.scrimDiscoverMenu = scrimDiscoverMenu;
    this.spaceNotch = spaceNotch;
    this.spaceSnackbar = spaceSnackbar;
    this.spacer0 = spacer0;
    this.spacer1 = spacer1;
    this.spacer2 = spacer2;
    this.speedLimitView = speedLimitView;
    this.tvAlert = tvAlert;
    this.tvCountdown = tvCountdown;
    this.tvCreateRide = tvCreateRide;
    this.tvDiscoverLabel = tvDiscoverLabel;
    this.tvDiscoverTipOne = tvDiscoverTipOne;
    this.tvDiscoverTipThree = tvDiscoverTipThree;
    this.tvDiscoverTipTwo = tvDiscoverTipTwo;
    this.tvDist = tvDist;
    this.tvDistLabel = tvDistLabel;
    this.tvDistUnit = tvDistUnit;
    this.tvFinish = tvFinish;
    this.tvHighTemp = tvHighTemp;
    this.tvLowTemp = tvLowTemp;
    this.tvPop = tvPop;
    this.tvRecord = tvRecord;
    this.tvResume = tvResume;
    this.tvSearchArea = tvSearchArea;
    this.tvSpeed = tvSpeed;
    this.tvSpeedLabel = tvSpeedLabel;
    this.tvSpeedUnit = tvSpeedUnit;
    this.tvStreetName = tvStreetName;
    this.tvTemp = tvTemp;
    this.tvTime = tvTime;
    this.tvTimeLabel = tvTimeLabel;
    this.tvTipTitle = tvTipTitle;
    this.viewPagerTips = viewPagerTips;
    this.viewTopPanel = viewTopPanel;
    this.vtvFinish = vtvFinish;
    this.vtvRecord = vtvRecord;
    this.vtvResume = vtvResume;
  }

  /**
   * Abstract, so whatever changing isPremium does to the views is defined in the subclass; because
   * the field is protected, this setter is the way in for code outside the package and subclass
   * chain.
   */
  public abstract void setIsPremium(boolean isPremium);

  /**
   * Returns the stored field directly with no view lookup, so it reflects the last assigned value
   * and not what the views currently show.
   */
  public boolean getIsPremium() {
    return isPremium;
  }

  /**
   * Each setter and getter pair below follows the same shape: an abstract setter whose effect the
   * subclass supplies, and a getter that returns the protected field.
   */
  public abstract void setGlobalAlertsStatus(boolean globalAlertsStatus);

  public boolean getGlobalAlertsStatus() {
    return globalAlertsStatus;
  }

  public abstract void setShowDiscoverMain(boolean showDiscoverMain);

  public boolean getShowDiscoverMain() {
    return showDiscoverMain;
  }

  public abstract void setShowDiscoverMenu(boolean showDiscoverMenu);

  public boolean getShowDiscoverMenu() {
    return showDiscoverMenu;
  }

  /**
   * Setting this does not change any view by itself; that depends entirely on the subclass
   * implementation.
   */
  public abstract void setIsLandUse(boolean isLandUse);

  public boolean getIsLandUse() {
    return isLandUse;
  }

  public abstract void setShowSearch(boolean showSearch);

  public boolean getShowSearch() {
    return showSearch;
  }

  public abstract void setRideCollapsed(boolean rideCollapsed);

  public boolean getRideCollapsed() {
    return rideCollapsed;
  }

  /**
   * The getter gives false before any assignment, so a caller can't tell "not loading" from "never
   * set".
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return isLoading;
  }

  public abstract void setShowDiscoverContent(boolean showDiscoverContent);

  public boolean getShowDiscoverContent() {
    return showDiscoverContent;
  }

  public abstract void setShowZoom(boolean showZoom);

  public boolean getShowZoom() {
    return showZoom;
  }

  public abstract void setShowProPreview(boolean showProPreview);

  public boolean getShowProPreview() {
    return showProPreview;
  }

  /**
   * Last of the twelve variables; a new layout variable would need a field, an abstract setter and
   * a getter added in the same pattern.
   */
  public abstract void setIsButlerOn(boolean isButlerOn);

  public boolean getIsButlerOn() {
    return isButlerOn;
  }

  /**
   * Simplest overload. It passes the default component to the two-argument variant, which inflates
   * with a null parent and attachToRoot false. With no parent, LayoutInflater cannot resolve the
   * root element's layout params, so whoever adds the view to a container must supply them.
   */
  @NonNull
  public static FragmentTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, the root's layout params are resolved from root
   * but the view is not added, which suits fragments; passing true adds the view to root straight
   * away.
   */
  @NonNull
  public static FragmentTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrackBinding>inflateInternal(inflater, R.layout.fragment_track, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument variant with root fixed to null and attachToRoot false, so the
   * result is never attached to a parent.
   */
  @NonNull
  @Deprecated
  public static FragmentTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrackBinding>inflateInternal(inflater, R.layout.fragment_track, null, false, component);
  }

  /**
   * Wraps a view inflated some other way, using the default component; the view passed in must be
   * the root of a fragment_track layout.
   */
  public static FragmentTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind to this type; the layout id sent with the view
   * selects which binding is built.
   */
  @Deprecated
  public static FragmentTrackBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTrackBinding)bind(component, view, R.layout.fragment_track);
  }
}
