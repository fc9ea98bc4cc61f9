package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.cyvono.rever.R;
import com.suke.widget.SwitchButton;

public abstract class ActivitySaveRideBinding extends ViewDataBinding {
  @Bindable
  protected boolean mIsCommute;

  @Bindable
  protected boolean mIsEdit;

  @Bindable
  protected boolean mIsLoadingBikes;

  @Bindable
  protected boolean mIsLoadingSurfaces;

  @Bindable
  protected boolean mIsMapReady;

  @Bindable
  protected boolean mIsPlanned;

  @Bindable
  protected boolean mIsPremium;

  @Bindable
  protected boolean mIsPrivate;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonSave;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etRideName;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final ImageView ivAddPhoto;

  @NonNull
  public final ImageView ivAddYoutube;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEditRoute;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPrivacy;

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
  public final SwitchButton tbCommute;

  @NonNull
  public final TextView tvCommute;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvEditRoute;

  @NonNull
  public final TextView tvMedia;

  @NonNull
  public final TextView tvPhotos;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRideName;

  @NonNull
  public final TextView tvStats;

  @NonNull
  public final TextView tvSurface;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrim;

  @NonNull
  public final TextView tvVehicle;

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
   * Every view argument is stored as is, in this exact order. A subclass that passes arguments in
   * a different order binds fields to the wrong views. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ActivitySaveRideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonCancel, MaterialButton buttonSave, EditText etDescription,
      EditText etRideName, FrameLayout flAdContainer, ImageView ivAddPhoto, ImageView ivAddYoutube,
      AppCompatImageView ivBack, ImageView ivDelete, ImageView ivEditRoute, ImageView ivPhoto,
      ImageView ivPrivacy, ImageView ivTrim, ImageView ivTrimPro, ImageView ivYoutube, View line1,
      View line2, View line3, View line4, FrameLayout map, RecyclerView photoList,
      ScrollView scrollView, Spinner spinnerBikeType, Spinner spinnerSurfaceType,
      SwitchButton tbCommute, TextView tvCommute, TextView tvDelete, TextView tvDescription,
      TextView tvDetails, TextView tvEditRoute, TextView tvMedia, TextView tvPhotos,
      TextView tvPrivacy, TextView tvRideName, TextView tvStats, TextView tvSurface,
      TextView tvTitle, TextView tvTrim, TextView tvVehicle, TextView tvYoutube, View vDeleteBg,
      View vDeleteBtn, View vEditRouteBg, View vEditRouteBtn, View vSave, View vTrimBg,
      View vTrimBtn, RecyclerView youtubeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonSave = buttonSave;
    this.etDescription = etDescription;
    this.etRideName = etRideName;
    this.flAdContainer = flAdContainer;
    this.ivAddPhoto = ivAddPhoto;
    this.ivAddYoutube = ivAddYoutube;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivEditRoute = ivEditRoute;
    this.ivPhoto = ivPhoto;
    this.ivPrivacy = ivPrivacy;
    this.ivTrim = ivTrim;
    this.ivTrimPro = ivTrimPro;
    this.ivYoutube = ivYoutube;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.map = map;
    this.photoList = photoList;
    this.scrollView = scrollView;
    this.spinnerBikeType = spinnerBikeType;
    this.spinnerSurfaceType = spinnerSurfaceType;
    this.tbCommute = tbCommute;
    this.tvCommute = tvCommute;
    this.tvDelete = tvDelete;
    this.tvDescription = tvDescription;
    this.tvDetails = tvDetails;
    this.tvEditRoute = tvEditRoute;
    this.tvMedia = tvMedia;
    this.tvPhotos = tvPhotos;
    this.tvPrivacy = tvPrivacy;
    this.tvRideName = tvRideName;
    this.tvStats = tvStats;
    this.tvSurface = tvSurface;
    this.tvTitle = tvTitle;
    this.tvTrim = tvTrim;
    this.tvVehicle = tvVehicle;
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
   * Implementations must store the value in mIsCommute, because getIsCommute reads only that
   * field. The same holds for each setter and getter pair below.
   */
  public abstract void setIsCommute(boolean isCommute);

  public boolean getIsCommute() {
    return mIsCommute;
  }

  public abstract void setIsEdit(boolean isEdit);

  public boolean getIsEdit() {
    return mIsEdit;
  }

  public abstract void setIsLoadingBikes(boolean isLoadingBikes);

  public boolean getIsLoadingBikes() {
    return mIsLoadingBikes;
  }

  public abstract void setIsLoadingSurfaces(boolean isLoadingSurfaces);

  public boolean getIsLoadingSurfaces() {
    return mIsLoadingSurfaces;
  }

  public abstract void setIsMapReady(boolean isMapReady);

  public boolean getIsMapReady() {
    return mIsMapReady;
  }

  public abstract void setIsPlanned(boolean isPlanned);

  public boolean getIsPlanned() {
    return mIsPlanned;
  }

  public abstract void setIsPremium(boolean isPremium);

  public boolean getIsPremium() {
    return mIsPremium;
  }

  public abstract void setIsPrivate(boolean isPrivate);

  public boolean getIsPrivate() {
    return mIsPrivate;
  }

  /**
   * attachToParent true adds the inflated root to parent; parent may be null only when
   * attachToParent is false.
   */
  @NonNull
  public static ActivitySaveRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySaveRideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the layout params of the root are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySaveRideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null, as the parameter allows. The overloads above pass
   * DataBindingUtil.getDefaultComponent() here.
   */
  @Deprecated
  @NonNull
  public static ActivitySaveRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivitySaveRideBinding>inflateInternal(inflater, R.layout.activity_save_ride, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySaveRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySaveRideBinding>inflateInternal(inflater, R.layout.activity_save_ride, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySaveRideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id maps to this binding type.
    return (ActivitySaveRideBinding)bind(component, view, R.layout.activity_save_ride);
  }
}
