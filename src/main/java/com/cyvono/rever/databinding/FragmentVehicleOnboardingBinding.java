/*
 * Exposes the views of the fragment_vehicle_onboarding layout as final fields and declares eight
 * boolean layout variables whose setters are abstract, so a subclass decides how each new value
 * reaches the views. Callers get an instance from the static inflate or bind methods, which pass
 * the layout resource to ViewDataBinding together with a binding component. The component defaults
 * to DataBindingUtil's default component when the caller gives none. After that, callers push
 * screen state through the setters and read back the last stored values through the getters.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyvono.rever.R;

public abstract class FragmentVehicleOnboardingBinding extends ViewDataBinding {
  /**
   * Every view field is final and is set once in the constructor from its argument, so the
   * reference never changes for the life of the binding.
   */
  @NonNull
  public final MaterialButton buttonComplete;

  @NonNull
  public final MaterialButton buttonDelete;

  @NonNull
  public final MaterialButton buttonSkip;

  @NonNull
  public final MaterialAutoCompleteTextView etMake;

  @NonNull
  public final MaterialAutoCompleteTextView etModel;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final MaterialAutoCompleteTextView etYear;

  @NonNull
  public final AppCompatImageView ivAddUserPhoto;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final AppCompatImageView ivUserPhoto;

  @NonNull
  public final TextInputLayout tfMake;

  @NonNull
  public final TextInputLayout tfModel;

  @NonNull
  public final TextInputLayout tfName;

  @NonNull
  public final TextInputLayout tfYear;

  @NonNull
  public final SwitchCompat toggleActive;

  @NonNull
  public final AppCompatTextView tvActiveLabel;

  @NonNull
  public final AppCompatTextView tvAddPicture;

  @NonNull
  public final AppCompatTextView tvBody;

  @NonNull
  public final AppCompatTextView tvHeader;

  /**
   * Backing fields for the layout variables. Only subclass setters write them, and each getter
   * below returns the last stored value, or false before any setter has run.
   */
  protected boolean isBikeActive;

  protected boolean isEditMode;

  protected boolean isImageSet;

  protected boolean isLoading;

  protected boolean isMakeSet;

  protected boolean isModelSet;

  protected boolean isOnboardingMode;

  protected boolean isYearSet;

  /**
   * Takes views that the caller has already located and stores them one to one. The component,
   * root and local field count go unchanged to the ViewDataBinding constructor.
   */
  protected FragmentVehicleOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonComplete, MaterialButton buttonDelete, MaterialButton buttonSkip,
      MaterialAutoCompleteTextView etMake, MaterialAutoCompleteTextView etModel,
      TextInputEditText etName, MaterialAutoCompleteTextView etYear,
      AppCompatImageView ivAddUserPhoto, AppCompatImageView ivBack, AppCompatImageView ivHeader,
      AppCompatImageView ivUserPhoto, TextInputLayout tfMake, TextInputLayout tfModel,
      TextInputLayout tfName, TextInputLayout tfYear, SwitchCompat toggleActive,
      AppCompatTextView tvActiveLabel, AppCompatTextView tvAddPicture, AppCompatTextView tvBody,
      AppCompatTextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonComplete = buttonComplete;
    this.buttonDelete = buttonDelete;
    this.buttonSkip = buttonSkip;
    this.etMake = etMake;
    this.etModel = etModel;
    this.etName = etName;
    this.etYear = etYear;
    this.ivAddUserPhoto = ivAddUserPhoto;
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.ivUserPhoto = ivUserPhoto;
    this.tfMake = tfMake;
    this.tfModel = tfModel;
    this.tfName = tfName;
    this.tfYear = tfYear;
    this.toggleActive = toggleActive;
    this.tvActiveLabel = tvActiveLabel;
    this.tvAddPicture = tvAddPicture;
    this.tvBody = tvBody;
    this.tvHeader = tvHeader;
  }

  /**
   * Abstract because whether a change marks views for rebinding is decided by the concrete
   * binding; the paired getter only reads the protected field.
   */
  public abstract void setIsBikeActive(boolean isBikeActive);

  public boolean getIsBikeActive() {
    return isBikeActive;
  }

  public abstract void setIsEditMode(boolean isEditMode);

  public boolean getIsEditMode() {
    return isEditMode;
  }

  public abstract void setIsImageSet(boolean isImageSet);

  public boolean getIsImageSet() {
    return isImageSet;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return isLoading;
  }

  public abstract void setIsMakeSet(boolean isMakeSet);

  public boolean getIsMakeSet() {
    return isMakeSet;
  }

  public abstract void setIsModelSet(boolean isModelSet);

  public boolean getIsModelSet() {
    return isModelSet;
  }

  public abstract void setIsOnboardingMode(boolean isOnboardingMode);

  public boolean getIsOnboardingMode() {
    return isOnboardingMode;
  }

  public abstract void setIsYearSet(boolean isYearSet);

  public boolean getIsYearSet() {
    return isYearSet;
  }

  /**
   * Fills in the default binding component and forwards to the four-argument overload.
   */
  @NonNull
  public static FragmentVehicleOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, through the two-argument overload and the default component.
   */
  @NonNull
  public static FragmentVehicleOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVehicleOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not added to any
    // ViewGroup and the caller must attach it.
    return ViewDataBinding.<FragmentVehicleOnboardingBinding>inflateInternal(inflater, R.layout.fragment_vehicle_onboarding, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVehicleOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_vehicle_onboarding and adds the root to the given parent only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentVehicleOnboardingBinding>inflateInternal(inflater, R.layout.fragment_vehicle_onboarding, root, attachToRoot, component);
  }

  public static FragmentVehicleOnboardingBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVehicleOnboardingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library's bind returning the binding registered for
    // R.layout.fragment_vehicle_onboarding.
    return (FragmentVehicleOnboardingBinding)bind(component, view, R.layout.fragment_vehicle_onboarding);
  }
}
