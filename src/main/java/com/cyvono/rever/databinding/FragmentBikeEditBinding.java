/*
 * Gives typed access to the views of the fragment_bike_edit layout and to nine boolean state flags
 * that drive those views. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_bike_edit. When no component is passed, they fall
 * back to DataBindingUtil's default component. The flag values live in protected fields here, but
 * the setters are abstract. A concrete subclass such as FragmentBikeEditBindingImpl writes the
 * field and schedules the view update, while the getters here only read the stored value.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public abstract class FragmentBikeEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final FrameLayout flMake;

  @NonNull
  public final FrameLayout flModel;

  @NonNull
  public final FrameLayout flYear;

  @NonNull
  public final ImageView ivAddPhoto;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivCloser;

  @NonNull
  public final ImageView ivMakeCheck;

  @NonNull
  public final ImageView ivModelCheck;

  @NonNull
  public final ImageView ivYearCheck;

  @NonNull
  public final ProgressBar pbAddPhoto;

  @NonNull
  public final Space spaceNotch;

  @NonNull
  public final Spinner spinnerMake;

  @NonNull
  public final Spinner spinnerModel;

  @NonNull
  public final Spinner spinnerYear;

  @NonNull
  public final SwitchCompat tbActive;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMake;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTakePic;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYear;

  /**
   * Backing values for the bindable flags, written only by the subclass setters; being primitives,
   * each starts false until a setter runs.
   */
  protected boolean mIsActive;

  protected boolean mIsLoadingMakers;

  protected boolean mIsLoadingModels;

  protected boolean mIsLoadingPhoto;

  protected boolean mIsMakeSelected;

  protected boolean mIsModelSelected;

  protected boolean mIsNewBike;

  protected boolean mIsOnboarding;

  protected boolean mIsYearSelected;

  /**
   * The parameter order must match the order in which the subclass passes its cast bindings-array
   * entries. Swapping two views of the same type would still compile but would put the wrong
   * widget in a field.
   */
  protected FragmentBikeEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, FrameLayout flMake, FrameLayout flModel, FrameLayout flYear,
      ImageView ivAddPhoto, ImageView ivCamera, ImageView ivCloser, ImageView ivMakeCheck,
      ImageView ivModelCheck, ImageView ivYearCheck, ProgressBar pbAddPhoto, Space spaceNotch,
      Spinner spinnerMake, Spinner spinnerModel, Spinner spinnerYear, SwitchCompat tbActive,
      TextView tvActive, TextView tvDelete, TextView tvMake, TextView tvModel, TextView tvSave,
      TextView tvTakePic, TextView tvTitle, TextView tvYear) {
    // ViewDataBinding uses the local field count to size its tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.flMake = flMake;
    this.flModel = flModel;
    this.flYear = flYear;
    this.ivAddPhoto = ivAddPhoto;
    this.ivCamera = ivCamera;
    this.ivCloser = ivCloser;
    this.ivMakeCheck = ivMakeCheck;
    this.ivModelCheck = ivModelCheck;
    this.ivYearCheck = ivYearCheck;
    this.pbAddPhoto = pbAddPhoto;
    this.spaceNotch = spaceNotch;
    this.spinnerMake = spinnerMake;
    this.spinnerModel = spinnerModel;
    this.spinnerYear = spinnerYear;
    this.tbActive = tbActive;
    this.tvActive = tvActive;
    this.tvDelete = tvDelete;
    this.tvMake = tvMake;
    this.tvModel = tvModel;
    this.tvSave = tvSave;
    this.tvTakePic = tvTakePic;
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
  }

  @NonNull
  public static FragmentBikeEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned root is not attached to any view
    // group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBikeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated hierarchy is added to root; with false, root only
    // supplies layout params for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBikeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the overload below, so only these two calls name the
    // layout resource.
    return ViewDataBinding.<FragmentBikeEditBinding>inflateInternal(inflater, R.layout.fragment_bike_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBikeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the hierarchy is created detached.
    return ViewDataBinding.<FragmentBikeEditBinding>inflateInternal(inflater, R.layout.fragment_bike_edit, null, false, component);
  }

  public static FragmentBikeEditBinding bind(@NonNull View view) {
    // Wraps a hierarchy that was already inflated from fragment_bike_edit instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBikeEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBikeEditBinding)bind(component, view, R.layout.fragment_bike_edit);
  }

  /**
   * Each abstract setter pairs with a getter that reads the protected field. A getter can
   * therefore return a new value before the views show it, because the views change only on the
   * next binding pass.
   */
  public abstract void setIsActive(boolean isActive);

  public boolean getIsActive() {
    return mIsActive;
  }

  public abstract void setIsLoadingMakers(boolean isLoadingMakers);

  public boolean getIsLoadingMakers() {
    return mIsLoadingMakers;
  }

  public abstract void setIsLoadingModels(boolean isLoadingModels);

  public boolean getIsLoadingModels() {
    return mIsLoadingModels;
  }

  public abstract void setIsLoadingPhoto(boolean isLoadingPhoto);

  public boolean getIsLoadingPhoto() {
    return mIsLoadingPhoto;
  }

  public abstract void setIsMakeSelected(boolean isMakeSelected);

  public boolean getIsMakeSelected() {
    return mIsMakeSelected;
  }

  public abstract void setIsModelSelected(boolean isModelSelected);

  public boolean getIsModelSelected() {
    return mIsModelSelected;
  }

  public abstract void setIsNewBike(boolean isNewBike);

  public boolean getIsNewBike() {
    return mIsNewBike;
  }

  public abstract void setIsOnboarding(boolean isOnboarding);

  public boolean getIsOnboarding() {
    return mIsOnboarding;
  }

  public abstract void setIsYearSelected(boolean isYearSelected);

  public boolean getIsYearSelected() {
    return mIsYearSelected;
  }
}
