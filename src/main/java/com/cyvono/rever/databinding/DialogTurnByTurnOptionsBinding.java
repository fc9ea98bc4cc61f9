package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public abstract class DialogTurnByTurnOptionsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChoose;

  @NonNull
  public final Button btnEnd;

  @NonNull
  public final Button btnNearest;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final AppCompatCheckBox cbReverse;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  protected DialogTurnByTurnOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnChoose, Button btnEnd, Button btnNearest, Button btnStart, AppCompatCheckBox cbReverse, TextView tvMsg, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChoose = btnChoose;
    this.btnEnd = btnEnd;
    this.btnNearest = btnNearest;
    this.btnStart = btnStart;
    this.cbReverse = cbReverse;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogTurnByTurnOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTurnByTurnOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTurnByTurnOptionsBinding>inflateInternal(inflater, R.layout.dialog_turn_by_turn_options, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTurnByTurnOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTurnByTurnOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogTurnByTurnOptionsBinding>inflateInternal(inflater, R.layout.dialog_turn_by_turn_options, null, false, component);
  }

  public static DialogTurnByTurnOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static DialogTurnByTurnOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTurnByTurnOptionsBinding)bind(component, view, R.layout.dialog_turn_by_turn_options);
  }
}
