/*
 * Declares the view references and seven boolean form-state flags for the create-event screen's
 * layout, plus static factories that inflate or bind the activity_create_event layout. Callers get
 * an instance from inflate or bind and then drive the screen through the setters. A subclass
 * implements the setters to store a flag and update the views. Each getter returns the stored flag
 * directly, so it reflects the last setter call even before the views have been rebound.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyvono.rever.R;

public abstract class ActivityCreateEventBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonPublish;

  @NonNull
  public final TextInputEditText etEventDescription;

  @NonNull
  public final TextInputEditText etEventEnd;

  @NonNull
  public final TextInputEditText etEventName;

  @NonNull
  public final TextInputEditText etEventStart;

  @NonNull
  public final MaterialAutoCompleteTextView etLocation;

  @NonNull
  public final AppCompatImageView ivAddImage;

  @NonNull
  public final AppCompatImageView ivHeaderImage;

  @NonNull
  public final ProgressBar progressSpinner;

  @NonNull
  public final TextInputLayout tfEventDescription;

  @NonNull
  public final TextInputLayout tfEventEnd;

  @NonNull
  public final TextInputLayout tfEventName;

  @NonNull
  public final TextInputLayout tfEventStart;

  @NonNull
  public final TextInputLayout tfLocation;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAddBannerLabel;

  @NonNull
  public final AppCompatTextView tvEditImageLabel;

  @NonNull
  public final AppCompatTextView tvHeader;

  /**
   * These protected flags are written by the subclass setters. The views only reflect them after
   * the next binding pass.
   */
  protected boolean mIsDescriptionSet;

  protected boolean mIsEndSet;

  protected boolean mIsImageSet;

  protected boolean mIsLoading;

  protected boolean mIsLocationSet;

  protected boolean mIsNameSet;

  protected boolean mIsStartSet;

  /**
   * The view arguments arrive in the order the subclass reads them out of its bindings array, so a
   * change to this parameter order must be matched there.
   */
  protected ActivityCreateEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonPublish, TextInputEditText etEventDescription,
      TextInputEditText etEventEnd, TextInputEditText etEventName, TextInputEditText etEventStart,
      MaterialAutoCompleteTextView etLocation, AppCompatImageView ivAddImage,
      AppCompatImageView ivHeaderImage, ProgressBar progressSpinner,
      TextInputLayout tfEventDescription, TextInputLayout tfEventEnd, TextInputLayout tfEventName,
      TextInputLayout tfEventStart, TextInputLayout tfLocation, MaterialToolbar toolbar,
      AppCompatTextView tvAddBannerLabel, AppCompatTextView tvEditImageLabel,
      AppCompatTextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPublish = buttonPublish;
    this.etEventDescription = etEventDescription;
    this.etEventEnd = etEventEnd;
    this.etEventName = etEventName;
    this.etEventStart = etEventStart;
    this.etLocation = etLocation;
    this.ivAddImage = ivAddImage;
    this.ivHeaderImage = ivHeaderImage;
    this.progressSpinner = progressSpinner;
    this.tfEventDescription = tfEventDescription;
    this.tfEventEnd = tfEventEnd;
    this.tfEventName = tfEventName;
    this.tfEventStart = tfEventStart;
    this.tfLocation = tfLocation;
    this.toolbar = toolbar;
    this.tvAddBannerLabel = tvAddBannerLabel;
    this.tvEditImageLabel = tvEditImageLabel;
    this.tvHeader = tvHeader;
  }

  /**
   * The setters are abstract so the subclass can mark a dirty bit and schedule a rebind as well as
   * storing the value.
   */
  public abstract void setIsDescriptionSet(boolean isDescriptionSet);

  public boolean getIsDescriptionSet() {
    return mIsDescriptionSet;
  }

  public abstract void setIsEndSet(boolean isEndSet);

  public boolean getIsEndSet() {
    return mIsEndSet;
  }

  public abstract void setIsImageSet(boolean isImageSet);

  public boolean getIsImageSet() {
    return mIsImageSet;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsLocationSet(boolean isLocationSet);

  public boolean getIsLocationSet() {
    return mIsLocationSet;
  }

  public abstract void setIsNameSet(boolean isNameSet);

  public boolean getIsNameSet() {
    return mIsNameSet;
  }

  public abstract void setIsStartSet(boolean isStartSet);

  public boolean getIsStartSet() {
    return mIsStartSet;
  }

  /**
   * Inflates with no parent and the default binding component.
   */
  @NonNull
  public static ActivityCreateEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards to the four-argument form, supplying the default binding component.
   */
  @NonNull
  public static ActivityCreateEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_create_event, passing root, attachToRoot and the component through to
    // inflateInternal unchanged.
    return ViewDataBinding.<ActivityCreateEventBinding>inflateInternal(inflater, R.layout.activity_create_event, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCreateEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateEventBinding>inflateInternal(inflater, R.layout.activity_create_event, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one.
   */
  public static ActivityCreateEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_create_event.
    return (ActivityCreateEventBinding)bind(component, view, R.layout.activity_create_event);
  }
}
