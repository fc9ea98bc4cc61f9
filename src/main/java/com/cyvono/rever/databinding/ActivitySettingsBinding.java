/*
 * Declares the settings screen's binding type, which holds a final reference to each layout view,
 * protected fields for seven bindable values with getters, and abstract setters that a concrete
 * subclass implements to push those values into the views. Callers get instances through the
 * static inflate and bind factories, which end in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_settings. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.cyvono.rever.R;
import com.cyvono.rever.widgets.Chooser;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor, so they keep pointing at the same
   * views for the binding's whole life.
   */
  @NonNull
  public final MaterialButton buttonAddPrivacyZone;

  @NonNull
  public final MaterialButton buttonDeleteAccount;

  @NonNull
  public final Chooser chooserUnits;

  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final RecyclerView rvPrivacyZones;

  @NonNull
  public final AppCompatTextView textViewAppVersion;

  @NonNull
  public final AppCompatTextView textViewAutoPauseLabel;

  @NonNull
  public final AppCompatTextView textViewHideMaxSpeedLabel;

  @NonNull
  public final AppCompatTextView textViewNote;

  @NonNull
  public final AppCompatTextView textViewPrivacyZones;

  @NonNull
  public final AppCompatTextView textViewScreenLockLabel;

  @NonNull
  public final AppCompatTextView textViewShowInactiveGarage;

  @NonNull
  public final AppCompatTextView textViewUnitsLabel;

  @NonNull
  public final SwitchCompat toggleAutoPauseLock;

  @NonNull
  public final SwitchCompat toggleButtonScreenLock;

  @NonNull
  public final SwitchCompat toggleHideMaxSpeedLock;

  @NonNull
  public final SwitchCompat toggleShowInactiveGarage;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvTos;

  /**
   * These fields are written by the subclass's setter implementations, since the setters declared
   * here are abstract; the getters below simply return them.
   */
  protected boolean shareEnabled;

  protected boolean screenLockEnabled;

  protected boolean autoPauseEnabled;

  protected boolean hideMaxSpeedEnabled;

  protected boolean showInactive;

  /**
   * The only reference-typed variable; it stays null until setAppVersion stores a value, and
   * getAppVersion is marked nullable to match.
   */
  protected String appVersion;

  /**
   * Stored like the other flags; it holds a loading state for the privacy-zone list.
   */
  protected boolean isLoadingPrivacyZones;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the view arguments are matched to fields
   * purely by position, so their order must match the argument list the subclass passes.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonAddPrivacyZone, MaterialButton buttonDeleteAccount, Chooser chooserUnits,
      View line0, View line1, View line2, View line3, View line4, RecyclerView rvPrivacyZones,
      AppCompatTextView textViewAppVersion, AppCompatTextView textViewAutoPauseLabel,
      AppCompatTextView textViewHideMaxSpeedLabel, AppCompatTextView textViewNote,
      AppCompatTextView textViewPrivacyZones, AppCompatTextView textViewScreenLockLabel,
      AppCompatTextView textViewShowInactiveGarage, AppCompatTextView textViewUnitsLabel,
      SwitchCompat toggleAutoPauseLock, SwitchCompat toggleButtonScreenLock,
      SwitchCompat toggleHideMaxSpeedLock, SwitchCompat toggleShowInactiveGarage,
      MaterialToolbar toolbar, AppCompatTextView tvPrivacyPolicy, AppCompatTextView tvTos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddPrivacyZone = buttonAddPrivacyZone;
    this.buttonDeleteAccount = buttonDeleteAccount;
    this.chooserUnits = chooserUnits;
    this.line0 = line0;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.rvPrivacyZones = rvPrivacyZones;
    this.textViewAppVersion = textViewAppVersion;
    this.textViewAutoPauseLabel = textViewAutoPauseLabel;
    this.textViewHideMaxSpeedLabel = textViewHideMaxSpeedLabel;
    this.textViewNote = textViewNote;
    this.textViewPrivacyZones = textViewPrivacyZones;
    this.textViewScreenLockLabel = textViewScreenLockLabel;
    this.textViewShowInactiveGarage = textViewShowInactiveGarage;
    this.textViewUnitsLabel = textViewUnitsLabel;
    this.toggleAutoPauseLock = toggleAutoPauseLock;
    this.toggleButtonScreenLock = toggleButtonScreenLock;
    this.toggleHideMaxSpeedLock = toggleHideMaxSpeedLock;
    this.toggleShowInactiveGarage = toggleShowInactiveGarage;
    this.toolbar = toolbar;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTos = tvTos;
  }

  /**
   * The getter returns whatever value was last stored in the field, even if the views have not
   * been rebound with it yet.
   */
  public abstract void setShareEnabled(boolean shareEnabled);

  public boolean getShareEnabled() {
    return this.shareEnabled;
  }

  public abstract void setScreenLockEnabled(boolean screenLockEnabled);

  public boolean getScreenLockEnabled() {
    return this.screenLockEnabled;
  }

  public abstract void setAutoPauseEnabled(boolean autoPauseEnabled);

  public boolean getAutoPauseEnabled() {
    return this.autoPauseEnabled;
  }

  public abstract void setHideMaxSpeedEnabled(boolean hideMaxSpeedEnabled);

  public boolean getHideMaxSpeedEnabled() {
    return this.hideMaxSpeedEnabled;
  }

  public abstract void setShowInactive(boolean showInactive);

  public boolean getShowInactive() {
    return this.showInactive;
  }

  public abstract void setAppVersion(@Nullable String appVersion);

  @Nullable
  public String getAppVersion() {
    return this.appVersion;
  }

  public abstract void setIsLoadingPrivacyZones(boolean isLoadingPrivacyZones);

  public boolean getIsLoadingPrivacyZones() {
    return this.isLoadingPrivacyZones;
  }

  /**
   * Inflates with no parent, so the root element's layout parameters are not applied by any
   * container.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated hierarchy is added to root, so root must then be non-null;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component through as a plain Object, alongside the settings layout id, to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with no parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  /**
   * Binds an existing view hierarchy instead of inflating a new one, using the default component.
   */
  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the inherited bind is cast to this type, so the view must come from the
   * activity_settings layout.
   */
  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
