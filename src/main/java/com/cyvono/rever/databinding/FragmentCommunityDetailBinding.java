/*
 * Declares the view fields and binding variables for the community-detail form: name, description
 * and location inputs, image and logo controls, a next button and a progress spinner. Five boolean
 * variables (loading, and whether name, description, image and logo image are set) live in
 * protected fields with public getters, while the setters are abstract so a subclass can store the
 * value, mark it dirty and refresh the views. The static inflate and bind methods create or attach
 * a binding for the fragment_community_detail layout, using DataBindingUtil's default component
 * when none is passed.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyvono.rever.R;

public abstract class FragmentCommunityDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final TextInputEditText etCommunityDescription;

  @NonNull
  public final TextInputEditText etCommunityName;

  @NonNull
  public final MaterialAutoCompleteTextView etLocation;

  @NonNull
  public final AppCompatImageView ivAddImage;

  @NonNull
  public final AppCompatImageView ivAddLogoImage;

  @NonNull
  public final AppCompatImageView ivEditLogoImage;

  @NonNull
  public final AppCompatImageView ivHeaderImage;

  @NonNull
  public final ProgressBar progressSpinner;

  @NonNull
  public final TextInputLayout tfCommunityDescription;

  @NonNull
  public final TextInputLayout tfCommunityName;

  @NonNull
  public final TextInputLayout tfLocation;

  @NonNull
  public final AppCompatTextView tvAddBannerLabel;

  @NonNull
  public final AppCompatTextView tvAddLogoLabel;

  @NonNull
  public final AppCompatTextView tvEditImageLabel;

  @NonNull
  public final AppCompatTextView tvHeader;

  /**
   * These flags start false and are written by the subclass setters; the subclass's binding pass
   * reads them to pick visibilities and the next button's enabled state.
   */
  protected boolean isDescriptionSet;

  protected boolean isImageSet;

  protected boolean isLoading;

  protected boolean isLogoImageSet;

  protected boolean isNameSet;

  /**
   * Receives views the subclass has already looked up and cast, in exactly this parameter order;
   * _localFieldCount goes to ViewDataBinding as the number of observed local fields.
   */
  protected FragmentCommunityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonNext, TextInputEditText etCommunityDescription,
      TextInputEditText etCommunityName, MaterialAutoCompleteTextView etLocation,
      AppCompatImageView ivAddImage, AppCompatImageView ivAddLogoImage,
      AppCompatImageView ivEditLogoImage, AppCompatImageView ivHeaderImage, ProgressBar progressSpinner,
      TextInputLayout tfCommunityDescription, TextInputLayout tfCommunityName,
      TextInputLayout tfLocation, AppCompatTextView tvAddBannerLabel,
      AppCompatTextView tvAddLogoLabel, AppCompatTextView tvEditImageLabel,
      AppCompatTextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.etCommunityDescription = etCommunityDescription;
    this.etCommunityName = etCommunityName;
    this.etLocation = etLocation;
    this.ivAddImage = ivAddImage;
    this.ivAddLogoImage = ivAddLogoImage;
    this.ivEditLogoImage = ivEditLogoImage;
    this.ivHeaderImage = ivHeaderImage;
    this.progressSpinner = progressSpinner;
    this.tfCommunityDescription = tfCommunityDescription;
    this.tfCommunityName = tfCommunityName;
    this.tfLocation = tfLocation;
    this.tvAddBannerLabel = tvAddBannerLabel;
    this.tvAddLogoLabel = tvAddLogoLabel;
    this.tvEditImageLabel = tvEditImageLabel;
    this.tvHeader = tvHeader;
  }

  /**
   * Returns the flag as last stored, false until its setter runs.
   */
  public boolean getIsDescriptionSet() {
    return isDescriptionSet;
  }

  public boolean getIsImageSet() {
    return isImageSet;
  }

  public boolean getIsLoading() {
    return isLoading;
  }

  public boolean getIsLogoImageSet() {
    return isLogoImageSet;
  }

  public boolean getIsNameSet() {
    return isNameSet;
  }

  /**
   * Each setter is implemented in the subclass, which stores the value, sets its own dirty bit and
   * requests a rebind, so view changes happen in a later binding pass rather than in the call
   * itself.
   */
  public abstract void setIsDescriptionSet(boolean isDescriptionSet);

  public abstract void setIsImageSet(boolean isImageSet);

  public abstract void setIsLoading(boolean isLoading);

  public abstract void setIsLogoImageSet(boolean isLogoImageSet);

  public abstract void setIsNameSet(boolean isNameSet);

  @NonNull
  public static FragmentCommunityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and produces a view tree with no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_community_detail and returns its binding; the cast fails
    // if that layout yields a different binding type.
    return (FragmentCommunityDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_community_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and no attaching.
    return (FragmentCommunityDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_community_detail, null, false, component);
  }

  public static FragmentCommunityDetailBinding bind(@NonNull View view) {
    // Attaches a binding to a view that is already inflated, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for that layout on the given view; the cast assumes
    // the view is the root of fragment_community_detail.
    return (FragmentCommunityDetailBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.fragment_community_detail);
  }
}
