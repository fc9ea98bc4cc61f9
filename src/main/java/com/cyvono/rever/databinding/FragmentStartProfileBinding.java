/*
 * Holds typed references to the eleven views of the start-profile layout, plus an isLoading
 * variable, and offers static factories that either inflate that layout or wrap a view already
 * inflated from it. Each inflate and bind overload without a component argument fills in
 * DataBindingUtil's default component and forwards to a deprecated overload. That overload passes
 * R.layout.fragment_start_profile to ViewDataBinding. Subclasses must supply setIsLoading, and the
 * getter here reads mIsLoading, which only a subclass writes.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyvono.rever.R;

public abstract class FragmentStartProfileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final MaterialButton buttonSkip;

  @NonNull
  public final TextInputEditText etBirthday;

  @NonNull
  public final MaterialAutoCompleteTextView etGender;

  @NonNull
  public final AppCompatImageView ivAddUserPhoto;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final AppCompatImageView ivUserPhoto;

  @NonNull
  public final TextInputLayout tfBirthday;

  @NonNull
  public final TextInputLayout tfGender;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Backing value for getIsLoading; it stays false until a subclass's setIsLoading writes it.
   */
  protected boolean mIsLoading;

  /**
   * The view arguments arrive already located in the inflated hierarchy. _localFieldCount goes to
   * ViewDataBinding and tells it how many observable fields this binding watches.
   */
  protected FragmentStartProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonNext, MaterialButton buttonSkip, TextInputEditText etBirthday,
      MaterialAutoCompleteTextView etGender, AppCompatImageView ivAddUserPhoto,
      AppCompatImageView ivHeader, AppCompatImageView ivUserPhoto, TextInputLayout tfBirthday,
      TextInputLayout tfGender, AppCompatTextView tvEmail, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.buttonSkip = buttonSkip;
    this.etBirthday = etBirthday;
    this.etGender = etGender;
    this.ivAddUserPhoto = ivAddUserPhoto;
    this.ivHeader = ivHeader;
    this.ivUserPhoto = ivUserPhoto;
    this.tfBirthday = tfBirthday;
    this.tfGender = tfGender;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentStartProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStartProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // When attachToParent is true the inflated root is added to parent; when it is false, parent
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentStartProfileBinding>inflateInternal(inflater, R.layout.fragment_start_profile, parent, attachToParent, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentStartProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentStartProfileBinding>inflateInternal(inflater, R.layout.fragment_start_profile, null, false, bindingComponent);
  }

  public static FragmentStartProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStartProfileBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id lets ViewDataBinding pick the matching binding class, and the cast succeeds
    // only if view was inflated from fragment_start_profile.
    return (FragmentStartProfileBinding)bind(bindingComponent, view, R.layout.fragment_start_profile);
  }
}
