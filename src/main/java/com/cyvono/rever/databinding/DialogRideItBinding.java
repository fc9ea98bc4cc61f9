package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public abstract class DialogRideItBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView tvFollowButton;

  @NonNull
  public final TextView tvFollowInfo;

  @NonNull
  public final TextView tvGetDirectionsInfo;

  @NonNull
  public final TextView tvTurnByTurnButton;

  protected DialogRideItBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnClose, TextView tvFollowButton, TextView tvFollowInfo, TextView tvGetDirectionsInfo, TextView tvTurnByTurnButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.tvFollowButton = tvFollowButton;
    this.tvFollowInfo = tvFollowInfo;
    this.tvGetDirectionsInfo = tvGetDirectionsInfo;
    this.tvTurnByTurnButton = tvTurnByTurnButton;
  }

  @NonNull
  public static DialogRideItBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRideItBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRideItBinding>inflateInternal(inflater, R.layout.dialog_ride_it, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRideItBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRideItBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogRideItBinding>inflateInternal(inflater, R.layout.dialog_ride_it, null, false, component);
  }

  public static DialogRideItBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static DialogRideItBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRideItBinding)bind(component, view, R.layout.dialog_ride_it);
  }
}
