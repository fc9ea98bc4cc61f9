/*
 * Gives typed access to the views of the activity_gear_onboarding layout and holds two bound
 * flags: whether the gear type list is empty and whether loading is in progress. The static
 * inflate and bind overloads that take no component pass DataBindingUtil's default component to
 * the overloads that do take one. Those overloads call ViewDataBinding with this layout's id.
 * Storing the flags and updating views is left to a subclass, which writes the protected fields
 * that the getters read.
 */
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

public abstract class ActivityGearOnboardingBinding extends ViewDataBinding {

  @NonNull
  public final ImageView bannerImageView;

  @NonNull
  public final ImageView imageCloser;

  @NonNull
  public final RecyclerView recyclerViewConnectedGearTypes;

  @NonNull
  public final RecyclerView recyclerViewGearTypes;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvConnectedGear;

  @NonNull
  public final TextView tvGear;

  /**
   * Empty-list flag. It is false until set, because a Java boolean field starts out false.
   */
  protected boolean mIsGearTypesEmpty;

  /**
   * Loading flag. It is also false until a subclass stores a value.
   */
  protected boolean mIsLoading;

  /**
   * Receives views already resolved from the inflated root by the subclass. _localFieldCount is
   * passed straight to ViewDataBinding.
   */
  protected ActivityGearOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImageView, ImageView imageCloser,
      RecyclerView recyclerViewConnectedGearTypes, RecyclerView recyclerViewGearTypes,
      TextView textViewTitle, TextView tvConnectedGear, TextView tvGear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImageView = bannerImageView;
    this.imageCloser = imageCloser;
    this.recyclerViewConnectedGearTypes = recyclerViewConnectedGearTypes;
    this.recyclerViewGearTypes = recyclerViewGearTypes;
    this.textViewTitle = textViewTitle;
    this.tvConnectedGear = tvConnectedGear;
    this.tvGear = tvGear;
  }

  /**
   * An implementation must store the value in mIsGearTypesEmpty and arrange for the views to be
   * refreshed.
   */
  public abstract void setIsGearTypesEmpty(boolean isGearTypesEmpty);

  public boolean getIsGearTypesEmpty() {
    return mIsGearTypesEmpty;
  }

  /**
   * An implementation must store the value in mIsLoading so getIsLoading reflects it.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static ActivityGearOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGearOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGearOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding for the activity_gear_onboarding layout, typed as this class.
    return ViewDataBinding.<ActivityGearOnboardingBinding>inflateInternal(inflater, R.layout.activity_gear_onboarding, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGearOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving it to the caller to attach the
    // returned root.
    return ViewDataBinding.<ActivityGearOnboardingBinding>inflateInternal(inflater, R.layout.activity_gear_onboarding, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityGearOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGearOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind returns the base type, so its result is cast here.
    return (ActivityGearOnboardingBinding)bind(component, view, R.layout.activity_gear_onboarding);
  }
}
