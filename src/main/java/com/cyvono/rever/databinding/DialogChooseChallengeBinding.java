package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public abstract class DialogChooseChallengeBinding extends ViewDataBinding {
  @NonNull
  public final NumberPicker npChallenge;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  protected DialogChooseChallengeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NumberPicker npChallenge, TextView tvCancel, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.npChallenge = npChallenge;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogChooseChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseChallengeBinding>inflateInternal(inflater, R.layout.dialog_choose_challenge, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseChallengeBinding>inflateInternal(inflater, R.layout.dialog_choose_challenge, null, false, component);
  }

  public static DialogChooseChallengeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseChallengeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChooseChallengeBinding)bind(component, view, R.layout.dialog_choose_challenge);
  }
}
