package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public abstract class DialogPowerSavingWarningBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbDoNotShowAgain;

  @NonNull
  public final TextView tvAppInfo;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvOk;

  protected DialogPowerSavingWarningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbDoNotShowAgain, TextView tvAppInfo, TextView tvLearnMore,
      TextView tvMsg, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDoNotShowAgain = cbDoNotShowAgain;
    this.tvAppInfo = tvAppInfo;
    this.tvLearnMore = tvLearnMore;
    this.tvMsg = tvMsg;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogPowerSavingWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPowerSavingWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPowerSavingWarningBinding>inflateInternal(inflater, R.layout.dialog_power_saving_warning, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPowerSavingWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPowerSavingWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPowerSavingWarningBinding>inflateInternal(inflater, R.layout.dialog_power_saving_warning, null, false, component);
  }

  public static DialogPowerSavingWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPowerSavingWarningBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPowerSavingWarningBinding)bind(component, view, R.layout.dialog_power_saving_warning);
  }
}
