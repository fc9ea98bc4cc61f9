/*
 * Holds typed references to every view in the view_map_settings layout, together with the state
 * values that decide how some of those views look: selection flags, a unit number, a premium flag
 * and a map style number. Callers get an instance through the static inflate or bind methods,
 * which pass this layout id to ViewDataBinding and let the data-binding library supply the
 * concrete instance. A subclass implements the abstract setters, and those setters store into the
 * protected fields. The getters here only return whatever those fields currently hold. The view
 * fields are final and are assigned once by the constructor, so a binding stays tied to the single
 * view tree it was created for.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.rever.R;

public abstract class ViewMapSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnKms;

  @NonNull
  public final TextView btnMiles;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final ImageView ivButler;

  @NonNull
  public final ImageView ivChallengePois;

  @NonNull
  public final ImageView ivCloser;

  @NonNull
  public final ImageView ivDisableScreenLock;

  @NonNull
  public final ImageView ivDownloadMap;

  @NonNull
  public final ImageView ivOfflinePro;

  @NonNull
  public final ImageView ivRadar;

  @NonNull
  public final ImageView ivRlink;

  @NonNull
  public final ImageView ivSat;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final ConstraintLayout rootMapSettings;

  @NonNull
  public final RecyclerView rvMapStyles;

  @NonNull
  public final RecyclerView rvOfflineMaps;

  @NonNull
  public final Space spacer50;

  @NonNull
  public final TextView tvButler;

  @NonNull
  public final TextView tvChallengePois;

  @NonNull
  public final TextView tvDisableScreenLock;

  @NonNull
  public final TextView tvDownloadMap;

  @NonNull
  public final TextView tvMapStyle;

  @NonNull
  public final TextView tvMyOfflineMaps;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final TextView tvRadar;

  @NonNull
  public final TextView tvRlink;

  @NonNull
  public final TextView tvSat;

  @NonNull
  public final TextView tvUnits;

  @NonNull
  public final TextView tvViewOnMap;

  @Bindable
  protected boolean mButlerRoutesSelected;

  @Bindable
  protected boolean mChallengesSelected;

  @Bindable
  protected int mSelectedUnit;

  @Bindable
  protected boolean mSatSelected;

  @Bindable
  protected boolean mIsPremium;

  @Bindable
  protected boolean mDisableScreenLockSelected;

  @Bindable
  protected boolean mRadarSelected;

  @Bindable
  protected int mMapStyleItem;

  @Bindable
  protected boolean mRlinkSelected;

  /**
   * _localFieldCount goes to ViewDataBinding and fixes how many observable objects the binding can
   * track. The view arguments are stored purely by position, so a subclass must pass them in
   * exactly this parameter order or fields will hold the wrong views.
   */
  protected ViewMapSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnKms, TextView btnMiles, FrameLayout flAdContainer, ImageView ivButler,
      ImageView ivChallengePois, ImageView ivCloser, ImageView ivDisableScreenLock,
      ImageView ivDownloadMap, ImageView ivOfflinePro, ImageView ivRadar, ImageView ivRlink,
      ImageView ivSat, View line1, View line2, View line3, ConstraintLayout rootMapSettings,
      RecyclerView rvMapStyles, RecyclerView rvOfflineMaps, Space spacer50, TextView tvButler,
      TextView tvChallengePois, TextView tvDisableScreenLock, TextView tvDownloadMap,
      TextView tvMapStyle, TextView tvMyOfflineMaps, TextView tvOffline, TextView tvRadar,
      TextView tvRlink, TextView tvSat, TextView tvUnits, TextView tvViewOnMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKms = btnKms;
    this.btnMiles = btnMiles;
    this.flAdContainer = flAdContainer;
    this.ivButler = ivButler;
    this.ivChallengePois = ivChallengePois;
    this.ivCloser = ivCloser;
    this.ivDisableScreenLock = ivDisableScreenLock;
    this.ivDownloadMap = ivDownloadMap;
    this.ivOfflinePro = ivOfflinePro;
    this.ivRadar = ivRadar;
    this.ivRlink = ivRlink;
    this.ivSat = ivSat;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.rootMapSettings = rootMapSettings;
    this.rvMapStyles = rvMapStyles;
    this.rvOfflineMaps = rvOfflineMaps;
    this.spacer50 = spacer50;
    this.tvButler = tvButler;
    this.tvChallengePois = tvChallengePois;
    this.tvDisableScreenLock = tvDisableScreenLock;
    this.tvDownloadMap = tvDownloadMap;
    this.tvMapStyle = tvMapStyle;
    this.tvMyOfflineMaps = tvMyOfflineMaps;
    this.tvOffline = tvOffline;
    this.tvRadar = tvRadar;
    this.tvRlink = tvRlink;
    this.tvSat = tvSat;
    this.tvUnits = tvUnits;
    this.tvViewOnMap = tvViewOnMap;
  }

  /**
   * Each property pairs an abstract setter, whose implementation decides how the views get
   * refreshed, with a concrete getter. The getter just returns the stored field and never reads
   * anything back from the views.
   */
  public abstract void setButlerRoutesSelected(boolean butlerRoutesSelected);

  public boolean getButlerRoutesSelected() {
    return mButlerRoutesSelected;
  }

  public abstract void setChallengesSelected(boolean challengesSelected);

  public boolean getChallengesSelected() {
    return mChallengesSelected;
  }

  public abstract void setSelectedUnit(int selectedUnit);

  public int getSelectedUnit() {
    return mSelectedUnit;
  }

  public abstract void setSatSelected(boolean satSelected);

  public boolean getSatSelected() {
    return mSatSelected;
  }

  public abstract void setIsPremium(boolean isPremium);

  public boolean getIsPremium() {
    return mIsPremium;
  }

  public abstract void setDisableScreenLockSelected(boolean disableScreenLockSelected);

  public boolean getDisableScreenLockSelected() {
    return mDisableScreenLockSelected;
  }

  public abstract void setRadarSelected(boolean radarSelected);

  public boolean getRadarSelected() {
    return mRadarSelected;
  }

  public abstract void setMapStyleItem(int mapStyleItem);

  public int getMapStyleItem() {
    return mMapStyleItem;
  }

  public abstract void setRlinkSelected(boolean rlinkSelected);

  public boolean getRlinkSelected() {
    return mRlinkSelected;
  }

  /**
   * This form uses the library's default binding component. With attachToRoot false, root only
   * supplies layout parameters, and the returned root view is not added to it.
   */
  @NonNull
  public static ViewMapSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.view_map_settings through ViewDataBinding.inflateInternal. The component is
   * handed on to the library for its binding adapters, and the type argument narrows the result to
   * this class.
   */
  @NonNull
  @Deprecated
  public static ViewMapSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMapSettingsBinding>inflateInternal(inflater, R.layout.view_map_settings, root, attachToRoot, component);
  }

  /**
   * Produces a binding whose root has no parent. The caller must add getRoot() to a view hierarchy
   * itself.
   */
  @NonNull
  public static ViewMapSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Behaves like the four-argument form with root null and attachToRoot false, so no parent's
   * layout parameters are applied to the inflated views.
   */
  @NonNull
  @Deprecated
  public static ViewMapSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMapSettingsBinding>inflateInternal(inflater, R.layout.view_map_settings, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from view_map_settings instead of inflating a new
   * one, again using the default component.
   */
  public static ViewMapSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMapSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base class's bind with this layout id. The cast narrows the general
    // ViewDataBinding result to this type.
    return (ViewMapSettingsBinding)bind(component, view, R.layout.view_map_settings);
  }
}
