/*
 * Declares the typed view references and bindable state for the general settings layout. Its
 * nineteen views include five RadioRealButton options inside a RadioRealButtonGroup, plus a
 * blocker view and a progress spinner for sensitivity. Three bindable inputs are kept in protected
 * fields: a RlinkGeneralSettingsViewModel and the ignition-off and sensitivity-pending flags.
 * Their setters are abstract, so the concrete subclass records each change and schedules a rebind,
 * while the getters only return the stored values. The static inflate and bind overloads all
 * resolve to R.layout.activity_rlink_general_settings through ViewDataBinding's inflateInternal or
 * bind.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.ceryle.radiorealbutton.RadioRealButton;
import co.ceryle.radiorealbutton.RadioRealButtonGroup;

import com.cyvono.rever.R;
import com.cyvono.rever.ui.rlink.rlink_general_settings.model.RlinkGeneralSettingsViewModel;

public abstract class ActivityRlinkGeneralSettingsBinding extends ViewDataBinding {
  /**
   * Stays null until setData is called; with null data the subclass still formats the text views,
   * passing null for every value read from it.
   */
  @Bindable
  protected RlinkGeneralSettingsViewModel mData;

  /**
   * Defaults to false, so until a setter runs the blocker logic treats the ignition as on.
   */
  @Bindable
  protected boolean mIsIgnitionOff;

  /**
   * Defaults to false; together with mIsIgnitionOff it decides whether sensitivityBlocker is
   * shown.
   */
  @Bindable
  protected boolean mIsSensitivityPending;

  @NonNull
  public final Button btnAlertSettings;

  @NonNull
  public final Button btnFactoryReset;

  @NonNull
  public final Button btnHelpCenter;

  @NonNull
  public final Button btnManual;

  @NonNull
  public final Button btnUpdateFirmware;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final RadioRealButton rb1;

  @NonNull
  public final RadioRealButton rb2;

  @NonNull
  public final RadioRealButton rb3;

  @NonNull
  public final RadioRealButton rb4;

  @NonNull
  public final RadioRealButton rb5;

  @NonNull
  public final RadioRealButtonGroup rgSensitivity;

  /**
   * Typed as a plain View because the binding only changes its visibility.
   */
  @NonNull
  public final View sensitivityBlocker;

  @NonNull
  public final ProgressBar sensitivitySpinner;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvLactLocation;

  @NonNull
  public final TextView tvLastCommunication;

  @NonNull
  public final TextView tvSensitivity;

  @NonNull
  public final TextView tvVersions;

  /**
   * Subclasses must pass views in this exact order; the five rb arguments share a type, so
   * swapping two of them still compiles and silently misassigns the options.
   */
  protected ActivityRlinkGeneralSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAlertSettings, Button btnFactoryReset, Button btnHelpCenter,
      Button btnManual, Button btnUpdateFirmware, ImageView imageViewClose, RadioRealButton rb1,
      RadioRealButton rb2, RadioRealButton rb3, RadioRealButton rb4, RadioRealButton rb5,
      RadioRealButtonGroup rgSensitivity, View sensitivityBlocker, ProgressBar sensitivitySpinner,
      TextView textViewTitle, TextView tvLactLocation, TextView tvLastCommunication,
      TextView tvSensitivity, TextView tvVersions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAlertSettings = btnAlertSettings;
    this.btnFactoryReset = btnFactoryReset;
    this.btnHelpCenter = btnHelpCenter;
    this.btnManual = btnManual;
    this.btnUpdateFirmware = btnUpdateFirmware;
    this.imageViewClose = imageViewClose;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rgSensitivity = rgSensitivity;
    this.sensitivityBlocker = sensitivityBlocker;
    this.sensitivitySpinner = sensitivitySpinner;
    this.textViewTitle = textViewTitle;
    this.tvLactLocation = tvLactLocation;
    this.tvLastCommunication = tvLastCommunication;
    this.tvSensitivity = tvSensitivity;
    this.tvVersions = tvVersions;
  }

  /**
   * Abstract because storing the field alone would schedule no rebind; an implementation must also
   * set the matching dirty bit.
   */
  public abstract void setIsSensitivityPending(boolean isSensitivityPending);

  /**
   * Returns the last stored value, which the views may not show yet if bindings are still pending.
   */
  public boolean getIsSensitivityPending() {
    return mIsSensitivityPending;
  }

  public abstract void setIsIgnitionOff(boolean isIgnitionOff);

  public boolean getIsIgnitionOff() {
    return mIsIgnitionOff;
  }

  /**
   * Null is accepted and clears the view model the next binding pass reads.
   */
  public abstract void setData(@Nullable RlinkGeneralSettingsViewModel data);

  public RlinkGeneralSettingsViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityRlinkGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRlinkGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated overload exists for passing an explicit component; the non-deprecated ones
    // pass the default component.
    return ViewDataBinding.<ActivityRlinkGeneralSettingsBinding>inflateInternal(inflater, R.layout.activity_rlink_general_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRlinkGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRlinkGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is attached to no parent, so the caller must add it, for example as the
    // activity's content view.
    return ViewDataBinding.<ActivityRlinkGeneralSettingsBinding>inflateInternal(inflater, R.layout.activity_rlink_general_settings, null, false, component);
  }

  public static ActivityRlinkGeneralSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRlinkGeneralSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast trusts the library's mapping from this layout id to its binding class, so view must
    // be the root of this layout.
    return (ActivityRlinkGeneralSettingsBinding)bind(component, view, R.layout.activity_rlink_general_settings);
  }
}
