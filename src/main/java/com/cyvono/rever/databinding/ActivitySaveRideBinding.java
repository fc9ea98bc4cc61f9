/*
 * Declares the typed view references and bindable flags for the save-ride layout, and the static
 * factories that create a binding for it. The protected constructor hands the root and local field
 * count to ViewDataBinding, then stores each view reference it receives. Nine boolean flags have
 * getters here and abstract setters, so a concrete subclass decides how each change reaches the
 * views. The inflate overloads inflate R.layout.activity_save_ride through
 * ViewDataBinding.inflateInternal, and the bind overloads attach a binding to a view inflated from
 * that layout. Variants without a component use DataBindingUtil's default.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.cyvono.rever.R;

public abstract class ActivitySaveRideBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonSave;

  @NonNull
  public final AppCompatImageView buttonSubmitInfo;

  @NonNull
  public final TextInputEditText etDescription;

  @NonNull
  public final TextInputEditText etRideName;

  @NonNull
  public final ImageView ivAddYoutube;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEditRoute;

  /**
   * Typed as AppCompatTextView, not an image view, despite its prefix.
   */
  @NonNull
  public final AppCompatTextView ivPhoto;

  @NonNull
  public final ImageView ivTrim;

  @NonNull
  public final ImageView ivTrimPro;

  @NonNull
  public final ImageView ivYoutube;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  /**
   * Typed as a plain FrameLayout container.
   */
  @NonNull
  public final FrameLayout map;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Spinner spinnerBikeType;

  @NonNull
  public final Spinner spinnerSurfaceType;

  @NonNull
  public final SwitchCompat switchCommute;

  @NonNull
  public final SwitchCompat switchPrivate;

  @NonNull
  public final SwitchCompat switchSubmit;

  @NonNull
  public final TextInputLayout tfDescription;

  @NonNull
  public final TextInputLayout tfRideName;

  @NonNull
  public final AppCompatTextView tvCommute;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvEditRoute;

  @NonNull
  public final TextView tvMedia;

  @NonNull
  public final AppCompatTextView tvPhotosError;

  @NonNull
  public final AppCompatTextView tvPrivacy;

  @NonNull
  public final TextView tvStats;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final TextView tvSurface;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrim;

  @NonNull
  public final TextView tvVehicle;

  @NonNull
  public final AppCompatTextView tvVisibility;

  @NonNull
  public final TextView tvYoutube;

  @NonNull
  public final View vDeleteBg;

  @NonNull
  public final View vDeleteBtn;

  @NonNull
  public final View vEditRouteBg;

  @NonNull
  public final View vEditRouteBtn;

  @NonNull
  public final View vSave;

  @NonNull
  public final View vTrimBg;

  @NonNull
  public final View vTrimBtn;

  @NonNull
  public final RecyclerView youtubeList;

  /**
   * The bindable flags start false by Java default, and no setter in this class stores a value in
   * them.
   */
  protected boolean isCommute;

  protected boolean isEdit;

  protected boolean isLoadingBikes;

  protected boolean isLoadingSurfaces;

  protected boolean isMapReady;

  protected boolean isPlanned;

  protected boolean isPremium;

  protected boolean isPrivate;

  protected boolean isSubmit;

  /**
   * A subclass passes these in one fixed order, and that order must match this parameter list
   * exactly. Many parameters share a type, so a swapped pair still compiles but binds the wrong
   * view.
   */
  protected ActivitySaveRideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonCancel, MaterialButton buttonSave, AppCompatImageView buttonSubmitInfo,
      TextInputEditText etDescription, TextInputEditText etRideName, ImageView ivAddYoutube,
      AppCompatImageView ivBack, ImageView ivDelete, ImageView ivEditRoute,
      AppCompatTextView ivPhoto, ImageView ivTrim, ImageView ivTrimPro, ImageView ivYoutube,
      View line1, View line2, View line3, View line4, View line5, View line6, View line7,
      FrameLayout map, RecyclerView photoList, ScrollView scrollView, Spinner spinnerBikeType,
      Spinner spinnerSurfaceType, SwitchCompat switchCommute, SwitchCompat switchPrivate,
      SwitchCompat switchSubmit, TextInputLayout tfDescription, TextInputLayout tfRideName,
      AppCompatTextView tvCommute, TextView tvDelete, TextView tvDetails, TextView tvEditRoute,
      TextView tvMedia, AppCompatTextView tvPhotosError, AppCompatTextView tvPrivacy,
      TextView tvStats, AppCompatTextView tvSubmit, TextView tvSurface, TextView tvTitle,
      TextView tvTrim, TextView tvVehicle, AppCompatTextView tvVisibility, TextView tvYoutube,
      View vDeleteBg, View vDeleteBtn, View vEditRouteBg, View vEditRouteBtn, View vSave,
      View vTrimBg, View vTrimBtn, RecyclerView youtubeList) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain stores; nothing here checks the arguments for null despite the NonNull
    // annotations.
    this.buttonCancel = buttonCancel;
    this.buttonSave = buttonSave;
    this.buttonSubmitInfo = buttonSubmitInfo;
    this.etDescription = etDescription;
    this.etRideName = etRideName;
    this.ivAddYoutube = ivAddYoutube;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivEditRoute = ivEditRoute;
    this.ivPhoto = ivPhoto;
    this.ivTrim = ivTrim;
    this.ivTrimPro = ivTrimPro;
    this.ivYoutube = ivYoutube;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.map = map;
    this.photoList = photoList;
    this.scrollView = scrollView;
    this.spinnerBikeType = spinnerBikeType;
    this.spinnerSurfaceType = spinnerSurfaceType;
    this.switchCommute = switchCommute;
    this.switchPrivate = switchPrivate;
    this.switchSubmit = switchSubmit;
    this.tfDescription = tfDescription;
    this.tfRideName = tfRideName;
    this.tvCommute = tvCommute;
    this.tvDelete = tvDelete;
    this.tvDetails = tvDetails;
    this.tvEditRoute = tvEditRoute;
    this.tvMedia = tvMedia;
    this.tvPhotosError = tvPhotosError;
    this.tvPrivacy = tvPrivacy;
    this.tvStats = tvStats;
    this.tvSubmit = tvSubmit;
    this.tvSurface = tvSurface;
    this.tvTitle = tvTitle;
    this.tvTrim = tvTrim;
    this.tvVehicle = tvVehicle;
    this.tvVisibility = tvVisibility;
    this.tvYoutube = tvYoutube;
    this.vDeleteBg = vDeleteBg;
    this.vDeleteBtn = vDeleteBtn;
    this.vEditRouteBg = vEditRouteBg;
    this.vEditRouteBtn = vEditRouteBtn;
    this.vSave = vSave;
    this.vTrimBg = vTrimBg;
    this.vTrimBtn = vTrimBtn;
    this.youtubeList = youtubeList;
  }

  /**
   * Abstract, so how a new value reaches the views is left to the subclass. The getter below only
   * reads the protected field and triggers no rebind.
   */
  public abstract void setIsCommute(boolean isCommute);

  /**
   * Returns the field as stored, which is false until a setter writes it; the other getters behave
   * the same way.
   */
  public boolean getIsCommute() {
    return isCommute;
  }

  public abstract void setIsEdit(boolean isEdit);

  public boolean getIsEdit() {
    return isEdit;
  }

  public abstract void setIsLoadingBikes(boolean isLoadingBikes);

  public boolean getIsLoadingBikes() {
    return isLoadingBikes;
  }

  public abstract void setIsLoadingSurfaces(boolean isLoadingSurfaces);

  public boolean getIsLoadingSurfaces() {
    return isLoadingSurfaces;
  }

  public abstract void setIsMapReady(boolean isMapReady);

  public boolean getIsMapReady() {
    return isMapReady;
  }

  public abstract void setIsPlanned(boolean isPlanned);

  public boolean getIsPlanned() {
    return isPlanned;
  }

  public abstract void setIsPremium(boolean isPremium);

  public boolean getIsPremium() {
    return isPremium;
  }

  public abstract void setIsPrivate(boolean isPrivate);

  public boolean getIsPrivate() {
    return isPrivate;
  }

  public abstract void setIsSubmit(boolean isSubmit);

  public boolean getIsSubmit() {
    return isSubmit;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true the inflated layout is added
   * to root, while a non-null root with false only supplies layout params.
   */
  @NonNull
  public static ActivitySaveRideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveRideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; the layout id fixes which XML is inflated, and the result
    // is typed as this class.
    return ViewDataBinding.<ActivitySaveRideBinding>inflateInternal(inflater, R.layout.activity_save_ride, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySaveRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveRideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to inflate(inflater, null, false, component).
    return ViewDataBinding.<ActivitySaveRideBinding>inflateInternal(inflater, R.layout.activity_save_ride, null, false, component);
  }

  public static ActivitySaveRideBinding bind(@NonNull View view) {
    // Binds with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySaveRideBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind is keyed by the layout id, so the view passed in must come from
    // activity_save_ride for the cast to hold.
    return (ActivitySaveRideBinding)bind(component, view, R.layout.activity_save_ride);
  }
}
