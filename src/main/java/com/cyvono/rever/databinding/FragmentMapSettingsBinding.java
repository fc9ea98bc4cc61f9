/*
 * Declares the view handles and the eight boolean state values for the map settings layout, plus
 * the static entry points that inflate R.layout.fragment_map_settings or attach to an already
 * inflated copy of it. Each inflate and bind overload passes the layout id and a binding component
 * to the data-binding runtime, which returns the binding for that layout. The constructor stores
 * every view once and the fields are final, so a handle stays valid for the binding's lifetime.
 * State changes go only through the abstract setters, which FragmentMapSettingsBindingImpl
 * implements by storing the value and scheduling a rebind. The getters just read back the stored
 * field.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

import com.cyvono.rever.R;

public abstract class FragmentMapSettingsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonAddOfflineMap;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  /**
   * In the implementation, the map style, offline maps, POI, line size and weather chevrons turn
   * to 0 degrees while their section is expanded and to 180 while it is collapsed;
   * ivCalraRelChevron and ivPdfLibraryChevron are not touched by either binding class.
   */
  @NonNull
  public final AppCompatImageView ivCalraRelChevron;

  @NonNull
  public final AppCompatImageView ivCloser;

  @NonNull
  public final AppCompatImageView ivLineSizeChevron;

  /**
   * Both line-size step icons are shown and hidden together with sliderLineSize, following
   * routeLineExpanded.
   */
  @NonNull
  public final AppCompatImageView ivLineSizeMinus;

  @NonNull
  public final AppCompatImageView ivLineSizePlus;

  @NonNull
  public final AppCompatImageView ivMapStyleChevron;

  @NonNull
  public final AppCompatImageView ivOfflineMapsChevron;

  @NonNull
  public final AppCompatImageView ivPdfLibraryChevron;

  @NonNull
  public final AppCompatImageView ivPoiChevron;

  @NonNull
  public final AppCompatImageView ivSettings;

  @NonNull
  public final AppCompatImageView ivWeatherChevron;

  /**
   * Each RecyclerView becomes GONE while its section flag is false; neither binding class assigns
   * an adapter or a layout manager to it.
   */
  @NonNull
  public final RecyclerView rvMapStyles;

  @NonNull
  public final RecyclerView rvOfflineMaps;

  @NonNull
  public final RecyclerView rvPoiOverlays;

  @NonNull
  public final RecyclerView rvWeatherOverlays;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Visible only while routeLineExpanded is true; neither binding class sets its value or range.
   */
  @NonNull
  public final Slider sliderLineSize;

  /**
   * Neither binding class sets the checked state of the switches or attaches listeners to them, so
   * callers that hold these fields must do it.
   */
  @NonNull
  public final SwitchCompat toggle3dMap;

  @NonNull
  public final SwitchCompat toggleAiLayer;

  @NonNull
  public final SwitchCompat toggleButlerRoads;

  @NonNull
  public final SwitchCompat toggleOffRouteAlert;

  @NonNull
  public final SwitchCompat togglePdfButton;

  @NonNull
  public final SwitchCompat toggleTraffic;

  @NonNull
  public final SwitchCompat toggleZoomButtons;

  @NonNull
  public final AppCompatTextView tv3dToggle;

  /**
   * Hidden and shown with the offline maps section, together with tvViewOfflineMaps and
   * rvOfflineMaps.
   */
  @NonNull
  public final AppCompatTextView tvAddOfflineMap;

  @NonNull
  public final AppCompatTextView tvAiToggle;

  @NonNull
  public final AppCompatTextView tvCalraRelFriends;

  /**
   * Its text is R.string.on when calraRelEnabled or isShowFriendsEnabled is true, and R.string.off
   * when both are false.
   */
  @NonNull
  public final AppCompatTextView tvCalraRelStatus;

  @NonNull
  public final AppCompatTextView tvCalraRelToggle;

  @NonNull
  public final AppCompatTextView tvControlsHeader;

  @NonNull
  public final AppCompatTextView tvLineSize;

  @NonNull
  public final AppCompatTextView tvMapDisplaySettings;

  @NonNull
  public final AppCompatTextView tvMapStyle;

  /**
   * Visibility follows isShowMyBikeEnabled; GONE also removes the space it takes in the layout.
   */
  @NonNull
  public final AppCompatTextView tvMyBike;

  @NonNull
  public final AppCompatTextView tvNewBadge1;

  @NonNull
  public final AppCompatTextView tvNewBadge2;

  @NonNull
  public final AppCompatTextView tvNewBadge3;

  @NonNull
  public final AppCompatTextView tvOffRouteAlert;

  @NonNull
  public final AppCompatTextView tvOfflineMaps;

  @NonNull
  public final AppCompatTextView tvPdfHeader;

  @NonNull
  public final AppCompatTextView tvPdfMapsLibrary;

  @NonNull
  public final AppCompatTextView tvPois;

  @NonNull
  public final AppCompatTextView tvShowPdfButton;

  @NonNull
  public final AppCompatTextView tvTrafficToggle;

  @NonNull
  public final AppCompatTextView tvViewOfflineMaps;

  @NonNull
  public final AppCompatTextView tvWeather;

  @NonNull
  public final AppCompatTextView tvWeatherHeader;

  @NonNull
  public final AppCompatTextView tvZoomButtons;

  /**
   * Each state field starts false and should change only through its setter, because the setter
   * also marks the dependent views for update; assigning a field directly skips the rebind, so the
   * screen would keep showing the old value.
   */
  protected boolean calraRelEnabled;

  protected boolean isShowFriendsEnabled;

  protected boolean isShowMyBikeEnabled;

  protected boolean mapStyleExpanded;

  protected boolean offlineExpanded;

  protected boolean poiExpanded;

  protected boolean routeLineExpanded;

  protected boolean weatherExpanded;

  /**
   * The parameter order must match the order in which the implementation passes entries from its
   * bindings array. A mismatch would bind a view to the wrong field, or fail the cast the
   * implementation makes before the call. _localFieldCount is the number of observable fields the
   * base class tracks.
   */
  protected FragmentMapSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonAddOfflineMap, View divider1, View divider2, View divider3,
      View divider4, AppCompatImageView ivCalraRelChevron, AppCompatImageView ivCloser,
      AppCompatImageView ivLineSizeChevron, AppCompatImageView ivLineSizeMinus,
      AppCompatImageView ivLineSizePlus, AppCompatImageView ivMapStyleChevron,
      AppCompatImageView ivOfflineMapsChevron, AppCompatImageView ivPdfLibraryChevron,
      AppCompatImageView ivPoiChevron, AppCompatImageView ivSettings,
      AppCompatImageView ivWeatherChevron, RecyclerView rvMapStyles, RecyclerView rvOfflineMaps,
      RecyclerView rvPoiOverlays, RecyclerView rvWeatherOverlays, ScrollView scrollView,
      Slider sliderLineSize, SwitchCompat toggle3dMap, SwitchCompat toggleAiLayer,
      SwitchCompat toggleButlerRoads, SwitchCompat toggleOffRouteAlert,
      SwitchCompat togglePdfButton, SwitchCompat toggleTraffic, SwitchCompat toggleZoomButtons,
      AppCompatTextView tv3dToggle, AppCompatTextView tvAddOfflineMap,
      AppCompatTextView tvAiToggle, AppCompatTextView tvCalraRelFriends,
      AppCompatTextView tvCalraRelStatus, AppCompatTextView tvCalraRelToggle,
      AppCompatTextView tvControlsHeader, AppCompatTextView tvLineSize,
      AppCompatTextView tvMapDisplaySettings, AppCompatTextView tvMapStyle,
      AppCompatTextView tvMyBike, AppCompatTextView tvNewBadge1, AppCompatTextView tvNewBadge2,
      AppCompatTextView tvNewBadge3, AppCompatTextView tvOffRouteAlert,
      AppCompatTextView tvOfflineMaps, AppCompatTextView tvPdfHeader,
      AppCompatTextView tvPdfMapsLibrary, AppCompatTextView tvPois,
      AppCompatTextView tvShowPdfButton, AppCompatTextView tvTrafficToggle,
      AppCompatTextView tvViewOfflineMaps, AppCompatTextView tvWeather,
      AppCompatTextView tvWeatherHeader, AppCompatTextView tvZoomButtons) {
    // Java requires the super call to come first; it hands the root view and the component to the
    // base binding before any field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddOfflineMap = buttonAddOfflineMap;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.ivCalraRelChevron = ivCalraRelChevron;
    this.ivCloser = ivCloser;
    this.ivLineSizeChevron = ivLineSizeChevron;
    this.ivLineSizeMinus = ivLineSizeMinus;
    this.ivLineSizePlus = ivLineSizePlus;
    this.ivMapStyleChevron = ivMapStyleChevron;
    this.ivOfflineMapsChevron = ivOfflineMapsChevron;
    this.ivPdfLibraryChevron = ivPdfLibraryChevron;
    this.ivPoiChevron = ivPoiChevron;
    this.ivSettings = ivSettings;
    this.ivWeatherChevron = ivWeatherChevron;
    this.rvMapStyles = rvMapStyles;
    this.rvOfflineMaps = rvOfflineMaps;
    this.rvPoiOverlays = rvPoiOverlays;
    this.rvWeatherOverlays = rvWeatherOverlays;
    this.scrollView = scrollView;
    this.sliderLineSize = sliderLineSize;
    this.toggle3dMap = toggle3dMap;
    this.toggleAiLayer = toggleAiLayer;
    this.toggleButlerRoads = toggleButlerRoads;
    this.toggleOffRouteAlert = toggleOffRouteAlert;
    this.togglePdfButton = togglePdfButton;
    this.toggleTraffic = toggleTraffic;
    this.toggleZoomButtons = toggleZoomButtons;
    this.tv3dToggle = tv3dToggle;
    this.tvAddOfflineMap = tvAddOfflineMap;
    this.tvAiToggle = tvAiToggle;
    this.tvCalraRelFriends = tvCalraRelFriends;
    this.tvCalraRelStatus = tvCalraRelStatus;
    this.tvCalraRelToggle = tvCalraRelToggle;
    this.tvControlsHeader = tvControlsHeader;
    this.tvLineSize = tvLineSize;
    this.tvMapDisplaySettings = tvMapDisplaySettings;
    this.tvMapStyle = tvMapStyle;
    this.tvMyBike = tvMyBike;
    this.tvNewBadge1 = tvNewBadge1;
    this.tvNewBadge2 = tvNewBadge2;
    this.tvNewBadge3 = tvNewBadge3;
    this.tvOffRouteAlert = tvOffRouteAlert;
    this.tvOfflineMaps = tvOfflineMaps;
    this.tvPdfHeader = tvPdfHeader;
    this.tvPdfMapsLibrary = tvPdfMapsLibrary;
    this.tvPois = tvPois;
    this.tvShowPdfButton = tvShowPdfButton;
    this.tvTrafficToggle = tvTrafficToggle;
    this.tvViewOfflineMaps = tvViewOfflineMaps;
    this.tvWeather = tvWeather;
    this.tvWeatherHeader = tvWeatherHeader;
    this.tvZoomButtons = tvZoomButtons;
  }

  /**
   * Declared abstract so the implementation can pair storing the value with marking the status
   * label for update.
   */
  public abstract void setCalraRelEnabled(boolean calraRelEnabled);

  /**
   * Returns the last value given to the setter, or false before any call.
   */
  public boolean getCalraRelEnabled() {
    return calraRelEnabled;
  }

  /**
   * Feeds the same status label as calraRelEnabled, so either flag alone is enough to show the on
   * text.
   */
  public abstract void setIsShowFriendsEnabled(boolean isShowFriendsEnabled);

  public boolean getIsShowFriendsEnabled() {
    return isShowFriendsEnabled;
  }

  public abstract void setIsShowMyBikeEnabled(boolean isShowMyBikeEnabled);

  public boolean getIsShowMyBikeEnabled() {
    return isShowMyBikeEnabled;
  }

  /**
   * The five expanded flags declared from here on each drive one collapsible section: its chevron
   * rotation and the visibility of its content views.
   */
  public abstract void setMapStyleExpanded(boolean mapStyleExpanded);

  public boolean getMapStyleExpanded() {
    return mapStyleExpanded;
  }

  public abstract void setOfflineExpanded(boolean offlineExpanded);

  public boolean getOfflineExpanded() {
    return offlineExpanded;
  }

  public abstract void setPoiExpanded(boolean poiExpanded);

  public boolean getPoiExpanded() {
    return poiExpanded;
  }

  public abstract void setRouteLineExpanded(boolean routeLineExpanded);

  public boolean getRouteLineExpanded() {
    return routeLineExpanded;
  }

  public abstract void setWeatherExpanded(boolean weatherExpanded);

  public boolean getWeatherExpanded() {
    return weatherExpanded;
  }

  /**
   * Uses the default component that the data-binding runtime holds; pass attachToRoot false when
   * the fragment machinery adds the view itself.
   */
  @NonNull
  public static FragmentMapSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With root given and attachToRoot false, LayoutInflater uses root only to build layout
   * parameters for the new view and does not add it.
   */
  @NonNull
  @Deprecated
  public static FragmentMapSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMapSettingsBinding>inflateInternal(inflater, R.layout.fragment_map_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root view to
   * a hierarchy.
   */
  @NonNull
  public static FragmentMapSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null root means the layout parameters on the top-level view are not resolved against any
    // parent.
    return ViewDataBinding.<FragmentMapSettingsBinding>inflateInternal(inflater, R.layout.fragment_map_settings, null, false, component);
  }

  /**
   * For a view that was already inflated from fragment_map_settings, for example in onViewCreated,
   * to build a binding without inflating again.
   */
  public static FragmentMapSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to create for the view, and the cast relies on
    // that id selecting this type.
    return (FragmentMapSettingsBinding)bind(component, view, R.layout.fragment_map_settings);
  }
}
