package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;
import com.cyvono.rever.data.model.GearItemModel;

/**
 * Typed holder for the views of R.layout.fragment_gear_details. Variables: gear, isLoadingAvatar.
 */
public abstract class FragmentGearDetailsBinding extends ViewDataBinding {

  @NonNull
  public final TextView buttonDelete;

  @NonNull
  public final TextView buttonEdit;

  @NonNull
  public final ImageView imageCloser;

  @NonNull
  public final ImageView imageViewAvatar;

  @NonNull
  public final ProgressBar pbAvatar;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewGearName;

  @NonNull
  public final TextView textViewGearTypeBrand;

  protected GearItemModel mGear;

  protected boolean mIsLoadingAvatar;

  protected FragmentGearDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView buttonDelete, TextView buttonEdit, ImageView imageCloser, ImageView imageViewAvatar, ProgressBar pbAvatar, TextView textViewDescription, TextView textViewGearName, TextView textViewGearTypeBrand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDelete = buttonDelete;
    this.buttonEdit = buttonEdit;
    this.imageCloser = imageCloser;
    this.imageViewAvatar = imageViewAvatar;
    this.pbAvatar = pbAvatar;
    this.textViewDescription = textViewDescription;
    this.textViewGearName = textViewGearName;
    this.textViewGearTypeBrand = textViewGearTypeBrand;
  }

  public abstract void setGear(GearItemModel gear);

  public GearItemModel getGear() {
    return mGear;
  }

  public abstract void setIsLoadingAvatar(boolean isLoadingAvatar);

  public boolean getIsLoadingAvatar() {
    return mIsLoadingAvatar;
  }

  @NonNull
  public static FragmentGearDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGearDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGearDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGearDetailsBinding>inflateInternal(inflater, R.layout.fragment_gear_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGearDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGearDetailsBinding>inflateInternal(inflater, R.layout.fragment_gear_details, null, false, component);
  }

  public static FragmentGearDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGearDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGearDetailsBinding) bind(component, view, R.layout.fragment_gear_details);
  }
}
