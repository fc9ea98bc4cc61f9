/*
 * Describes the binding for the Rlink panel layout: four view references for the battery layout,
 * the ivRlinkPsm image, the status layout and the global-alerts toggle, plus four bindable
 * properties for the device state, a status text, the global-alerts flag and a battery level. The
 * setters are abstract, so a concrete subclass decides how each value reaches the views, while the
 * getters return whatever the backing field holds. Instances come from the inflate and bind
 * factories against R.layout.layout_rlink, with DataBindingUtil's default component filled in when
 * none is given.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;
import com.cyvono.rever.manager.RlinkDeviceManager;

public abstract class LayoutRlinkBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ivRlinkBatteryLayout;

  @NonNull
  public final ImageView ivRlinkPsm;

  @NonNull
  public final LinearLayout ivRlinkStatusLayout;

  @NonNull
  public final LinearLayout llToggleGlobalAlerts;

  @Bindable
  protected RlinkDeviceManager.RlinkDeviceState mRlinkDeviceState;

  @Bindable
  protected String mRlinkDeviceStatusText;

  @Bindable
  protected boolean mGlobalAlertsStatus;

  /**
   * getBatteryLvl returns this field as it is; no range check is made in this class.
   */
  @Bindable
  protected float mBatteryLvl;

  /**
   * Keeps the four views as passed; the bindable fields are not set here and start at Java's
   * defaults of null, false and 0.
   */
  protected LayoutRlinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ivRlinkBatteryLayout, ImageView ivRlinkPsm, LinearLayout ivRlinkStatusLayout,
      LinearLayout llToggleGlobalAlerts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRlinkBatteryLayout = ivRlinkBatteryLayout;
    this.ivRlinkPsm = ivRlinkPsm;
    this.ivRlinkStatusLayout = ivRlinkStatusLayout;
    this.llToggleGlobalAlerts = llToggleGlobalAlerts;
  }

  public abstract void setRlinkDeviceState(@Nullable RlinkDeviceManager.RlinkDeviceState rlinkDeviceState);

  @Nullable
  public RlinkDeviceManager.RlinkDeviceState getRlinkDeviceState() {
    return mRlinkDeviceState;
  }

  public abstract void setRlinkDeviceStatusText(@Nullable String rlinkDeviceStatusText);

  @Nullable
  public String getRlinkDeviceStatusText() {
    return mRlinkDeviceStatusText;
  }

  public abstract void setGlobalAlertsStatus(boolean globalAlertsStatus);

  public boolean getGlobalAlertsStatus() {
    return mGlobalAlertsStatus;
  }

  public abstract void setBatteryLvl(float batteryLvl);

  public float getBatteryLvl() {
    return mBatteryLvl;
  }

  @NonNull
  public static LayoutRlinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRlinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with the layout id; the overloads that take an explicit
    // component are the deprecated ones.
    return ViewDataBinding.<LayoutRlinkBinding>inflateInternal(inflater, R.layout.layout_rlink, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRlinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRlinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRlinkBinding>inflateInternal(inflater, R.layout.layout_rlink, null, false, component);
  }

  public static LayoutRlinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRlinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the generic binding returned for layout_rlink to this type.
    return (LayoutRlinkBinding)bind(component, view, R.layout.layout_rlink);
  }
}
