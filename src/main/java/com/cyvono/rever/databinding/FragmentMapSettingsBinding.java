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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.cyvono.rever.R;

/**
 * Holds every view of the fragment_map_settings layout and six boolean state values that decide
 * which settings sections show expanded. Each view field is assigned once in the constructor and
 * never reassigned.
 */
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

  @NonNull
  public final AppCompatImageView ivCloser;

  @NonNull
  public final AppCompatImageView ivLineSizeChevron;

  @NonNull
  public final AppCompatImageView ivLineSizeMinus;

  @NonNull
  public final AppCompatImageView ivLineSizePlus;

  @NonNull
  public final AppCompatImageView ivCalraRelChevron;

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

  @NonNull
  public final RecyclerView rvMapStyles;

  @NonNull
  public final RecyclerView rvPoiOverlays;

  @NonNull
  public final RecyclerView rvWeatherOverlays;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Slider sliderLineSize;

  @NonNull
  public final SwitchCompat toggle3dMap;

  @NonNull
  public final SwitchCompat toggleAiLayer;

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

  @NonNull
  public final AppCompatTextView tvAiToggle;

  @NonNull
  public final AppCompatTextView tvControlsHeader;

  @NonNull
  public final AppCompatTextView tvLineSize;

  @NonNull
  public final AppCompatTextView tvCalraRelStatus;

  @NonNull
  public final AppCompatTextView tvCalraRelToggle;

  @NonNull
  public final AppCompatTextView tvMapDisplaySettings;

  @NonNull
  public final AppCompatTextView tvMapStyle;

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
   * Java defaults these to false. The bindings show false as a collapsed section and the off
   * label, until a setter supplies another value.
   */
  protected boolean mapStyleExpanded;

  protected boolean offlineExpanded;

  protected boolean poiExpanded;

  protected boolean routeLineExpanded;

  protected boolean weatherExpanded;

  protected boolean calraRelEnabled;

  /**
   * Parameter order must match the order in which the subclass passes its views. Swapping two
   * views of the same type still compiles but wires the wrong widget to the field.
   * _localFieldCount is the number of observed fields and is passed through unchanged.
   */
  protected FragmentMapSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonAddOfflineMap, View divider1, View divider2, View divider3,
      View divider4, AppCompatImageView ivCloser, AppCompatImageView ivLineSizeChevron,
      AppCompatImageView ivLineSizeMinus, AppCompatImageView ivLineSizePlus,
      AppCompatImageView ivCalraRelChevron, AppCompatImageView ivMapStyleChevron,
      AppCompatImageView ivOfflineMapsChevron, AppCompatImageView ivPdfLibraryChevron,
      AppCompatImageView ivPoiChevron, AppCompatImageView ivSettings,
      AppCompatImageView ivWeatherChevron, RecyclerView rvMapStyles, RecyclerView rvPoiOverlays,
      RecyclerView rvWeatherOverlays, ScrollView scrollView, Slider sliderLineSize,
      SwitchCompat toggle3dMap, SwitchCompat toggleAiLayer, SwitchCompat toggleOffRouteAlert,
      SwitchCompat togglePdfButton, SwitchCompat toggleTraffic, SwitchCompat toggleZoomButtons,
      AppCompatTextView tv3dToggle, AppCompatTextView tvAiToggle, AppCompatTextView tvControlsHeader,
      AppCompatTextView tvLineSize, AppCompatTextView tvCalraRelStatus,
      AppCompatTextView tvCalraRelToggle, AppCompatTextView tvMapDisplaySettings,
      AppCompatTextView tvMapStyle, AppCompatTextView tvNewBadge1, AppCompatTextView tvNewBadge2,
      AppCompatTextView tvNewBadge3, AppCompatTextView tvOffRouteAlert,
      AppCompatTextView tvOfflineMaps, AppCompatTextView tvPdfHeader,
      AppCompatTextView tvPdfMapsLibrary, AppCompatTextView tvPois,
      AppCompatTextView tvShowPdfButton, AppCompatTextView tvTrafficToggle,
      AppCompatTextView tvViewOfflineMaps, AppCompatTextView tvWeather,
      AppCompatTextView tvWeatherHeader, AppCompatTextView tvZoomButtons) {
    // Java requires the super call first. The view fields are filled only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddOfflineMap = buttonAddOfflineMap;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.ivCloser = ivCloser;
    this.ivLineSizeChevron = ivLineSizeChevron;
    this.ivLineSizeMinus = ivLineSizeMinus;
    this.ivLineSizePlus = ivLineSizePlus;
    this.ivCalraRelChevron = ivCalraRelChevron;
    this.ivMapStyleChevron = ivMapStyleChevron;
    this.ivOfflineMapsChevron = ivOfflineMapsChevron;
    this.ivPdfLibraryChevron = ivPdfLibraryChevron;
    this.ivPoiChevron = ivPoiChevron;
    this.ivSettings = ivSettings;
    this.ivWeatherChevron = ivWeatherChevron;
    this.rvMapStyles = rvMapStyles;
    this.rvPoiOverlays = rvPoiOverlays;
    this.rvWeatherOverlays = rvWeatherOverlays;
    this.scrollView = scrollView;
    this.sliderLineSize = sliderLineSize;
    this.toggle3dMap = toggle3dMap;
    this.toggleAiLayer = toggleAiLayer;
    this.toggleOffRouteAlert = toggleOffRouteAlert;
    this.togglePdfButton = togglePdfButton;
    this.toggleTraffic = toggleTraffic;
    this.toggleZoomButtons = toggleZoomButtons;
    this.tv3dToggle = tv3dToggle;
    this.tvAiToggle = tvAiToggle;
    this.tvControlsHeader = tvControlsHeader;
    this.tvLineSize = tvLineSize;
    this.tvCalraRelStatus = tvCalraRelStatus;
    this.tvCalraRelToggle = tvCalraRelToggle;
    this.tvMapDisplaySettings = tvMapDisplaySettings;
    this.tvMapStyle = tvMapStyle;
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
   * The setters are abstract so that the subclass can mark the value dirty and schedule a rebind.
   * Writing the protected field directly would leave the views unchanged.
   */
  public abstract void setMapStyleExpanded(boolean mapStyleExpanded);

  /**
   * Returns the last value stored by the setter. The screen can lag behind it until the pending
   * bindings run.
   */
  public boolean getMapStyleExpanded() {
    return this.mapStyleExpanded;
  }

  public abstract void setOfflineExpanded(boolean offlineExpanded);

  public boolean getOfflineExpanded() {
    return this.offlineExpanded;
  }

  public abstract void setPoiExpanded(boolean poiExpanded);

  public boolean getPoiExpanded() {
    return this.poiExpanded;
  }

  public abstract void setRouteLineExpanded(boolean routeLineExpanded);

  public boolean getRouteLineExpanded() {
    return this.routeLineExpanded;
  }

  public abstract void setWeatherExpanded(boolean weatherExpanded);

  public boolean getWeatherExpanded() {
    return this.weatherExpanded;
  }

  /**
   * Unlike the five expanded flags, this one drives a text label (on or off) rather than a
   * section's visibility.
   */
  public abstract void setCalraRelEnabled(boolean calraRelEnabled);

  public boolean getCalraRelEnabled() {
    return this.calraRelEnabled;
  }

  /**
   * Produces a hierarchy with no parent that is not attached anywhere. It is the same as passing a
   * null root and attachToRoot false.
   */
  @NonNull
  public static FragmentMapSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot true, the inflated views are added to root. A binding is
   * returned either way.
   */
  @NonNull
  public static FragmentMapSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here, so this binding type always pairs with
    // fragment_map_settings.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_map_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMapSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root means layout params from a parent are not applied to the inflated root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_map_settings, null, false, component);
  }

  /**
   * Expects the root view of a hierarchy inflated from fragment_map_settings.
   */
  public static FragmentMapSettingsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this binding type.
    return (FragmentMapSettingsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_map_settings);
  }
}
