package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

/**
 * Views of R.layout.fragment_ride_styles_onboarding (ride style tags, shared by onboarding and the community wizard).
 */
public abstract class FragmentRideStylesOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton buttonComplete;

  @NonNull
  public final MaterialButton buttonSkip;

  protected FragmentRideStylesOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivBack, AppCompatTextView tvTitle, RecyclerView recyclerView, MaterialButton buttonComplete, MaterialButton buttonSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.recyclerView = recyclerView;
    this.buttonComplete = buttonComplete;
    this.buttonSkip = buttonSkip;
  }

  @NonNull
  public static FragmentRideStylesOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRideStylesOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRideStylesOnboardingBinding>inflateInternal(inflater, R.layout.fragment_ride_styles_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRideStylesOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRideStylesOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRideStylesOnboardingBinding>inflateInternal(inflater, R.layout.fragment_ride_styles_onboarding, null, false, component);
  }

  public static FragmentRideStylesOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRideStylesOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRideStylesOnboardingBinding) bind(component, view, R.layout.fragment_ride_styles_onboarding);
  }
}
