package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

/**
 * Typed holder for the views of R.layout.activity_gear_add. Variables: isLoadingBrands, isLoadingTypes.
 */
public abstract class ActivityGearAddBinding extends ViewDataBinding {

  @NonNull
  public final TextView buttonSave;

  @NonNull
  public final EditText editTextDescription;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final ImageView imageViewAddPhoto;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final FrameLayout layoutAddPhoto;

  @NonNull
  public final Spinner spinnerBrand;

  @NonNull
  public final Spinner spinnerType;

  protected boolean mIsLoadingBrands;

  protected boolean mIsLoadingTypes;

  protected ActivityGearAddBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView buttonSave, EditText editTextDescription, EditText editTextName, ImageView imageViewAddPhoto, ImageView imageViewClose, FrameLayout layoutAddPhoto, Spinner spinnerBrand, Spinner spinnerType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSave = buttonSave;
    this.editTextDescription = editTextDescription;
    this.editTextName = editTextName;
    this.imageViewAddPhoto = imageViewAddPhoto;
    this.imageViewClose = imageViewClose;
    this.layoutAddPhoto = layoutAddPhoto;
    this.spinnerBrand = spinnerBrand;
    this.spinnerType = spinnerType;
  }

  public abstract void setIsLoadingBrands(boolean isLoadingBrands);

  public boolean getIsLoadingBrands() {
    return mIsLoadingBrands;
  }

  public abstract void setIsLoadingTypes(boolean isLoadingTypes);

  public boolean getIsLoadingTypes() {
    return mIsLoadingTypes;
  }

  @NonNull
  public static ActivityGearAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGearAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGearAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGearAddBinding>inflateInternal(inflater, R.layout.activity_gear_add, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGearAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGearAddBinding>inflateInternal(inflater, R.layout.activity_gear_add, null, false, component);
  }

  public static ActivityGearAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGearAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGearAddBinding) bind(component, view, R.layout.activity_gear_add);
  }
}
