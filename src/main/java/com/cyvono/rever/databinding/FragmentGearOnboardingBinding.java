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
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.rever.R;

/**
 * Typed holder for the views of R.layout.fragment_gear_onboarding. Variables: isGearTypesEmpty, isLoading.
 */
public abstract class FragmentGearOnboardingBinding extends ViewDataBinding {

  @NonNull
  public final ImageView bannerImageView;

  @NonNull
  public final ImageView imageCloser;

  @NonNull
  public final RecyclerView recyclerViewConnectedGearTypes;

  @NonNull
  public final RecyclerView recyclerViewGearTypes;

  @NonNull
  public final TextView tvConnectedGear;

  @NonNull
  public final TextView tvGear;

  protected boolean mIsGearTypesEmpty;

  protected boolean mIsLoading;

  protected FragmentGearOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bannerImageView, ImageView imageCloser, RecyclerView recyclerViewConnectedGearTypes, RecyclerView recyclerViewGearTypes, TextView tvConnectedGear, TextView tvGear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImageView = bannerImageView;
    this.imageCloser = imageCloser;
    this.recyclerViewConnectedGearTypes = recyclerViewConnectedGearTypes;
    this.recyclerViewGearTypes = recyclerViewGearTypes;
    this.tvConnectedGear = tvConnectedGear;
    this.tvGear = tvGear;
  }

  public abstract void setIsGearTypesEmpty(boolean isGearTypesEmpty);

  public boolean getIsGearTypesEmpty() {
    return mIsGearTypesEmpty;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentGearOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGearOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGearOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGearOnboardingBinding>inflateInternal(inflater, R.layout.fragment_gear_onboarding, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGearOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGearOnboardingBinding>inflateInternal(inflater, R.layout.fragment_gear_onboarding, null, false, component);
  }

  public static FragmentGearOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGearOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGearOnboardingBinding) bind(component, view, R.layout.fragment_gear_onboarding);
  }
}
