package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public abstract class FragmentDirectionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonGetDirections;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final CheckBox cbAvoidHighways;

  @NonNull
  public final CheckBox cbAvoidTolls;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewLine1;

  @NonNull
  public final TextView textViewLine2;

  @NonNull
  public final TextView textViewTitle;

  protected FragmentDirectionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonGetDirections, Button buttonSave, CheckBox cbAvoidHighways, CheckBox cbAvoidTolls, ImageView imageViewClose, ImageView ivIcon, ProgressBar progressBar, TextView textViewLine1, TextView textViewLine2, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGetDirections = buttonGetDirections;
    this.buttonSave = buttonSave;
    this.cbAvoidHighways = cbAvoidHighways;
    this.cbAvoidTolls = cbAvoidTolls;
    this.imageViewClose = imageViewClose;
    this.ivIcon = ivIcon;
    this.progressBar = progressBar;
    this.textViewLine1 = textViewLine1;
    this.textViewLine2 = textViewLine2;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static FragmentDirectionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDirectionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDirectionDetailsBinding>inflateInternal(inflater, R.layout.fragment_direction_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDirectionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDirectionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDirectionDetailsBinding>inflateInternal(inflater, R.layout.fragment_direction_details, null, false, component);
  }

  public static FragmentDirectionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentDirectionDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDirectionDetailsBinding)bind(component, view, R.layout.fragment_direction_details);
  }
}
