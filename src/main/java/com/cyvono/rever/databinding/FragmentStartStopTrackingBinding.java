/*
 * Declares the typed view references and three bindable variables (saveButtonEnabled, rideStatus,
 * isLoading) for the start/stop tracking layout, leaving the setters to a subclass that also
 * applies the values to views. Callers get an instance through inflate, which builds a fresh
 * hierarchy from R.layout.fragment_start_stop_tracking, or through bind, which wraps a view
 * already inflated from that layout. The overloads without a component argument substitute
 * DataBindingUtil's default component and delegate to the deprecated ones. Every path therefore
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public abstract class FragmentStartStopTrackingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnToggleTracking;

  @NonNull
  public final Button buttonResumeTrack;

  @NonNull
  public final Button buttonSaveTrack;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout linearLayoutResumeFinish;

  @NonNull
  public final LinearLayout llControlPane;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llLogoContainer;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDuration;

  /**
   * Value last passed to setSaveButtonEnabled; the subclass copies it into the save button's
   * enabled state on rebind.
   */
  protected boolean mSaveButtonEnabled;

  /**
   * Raw status code; the subclass compares it only with 2 to choose the visibility of the toggle
   * button and the resume/finish row.
   */
  protected int mRideStatus;

  protected boolean mIsLoading;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to watch; the subclass
   * passes 0.
   */
  protected FragmentStartStopTrackingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnToggleTracking, Button buttonResumeTrack,
      Button buttonSaveTrack, ConstraintLayout clContent, ImageView ivBack, ImageView ivLogo,
      LinearLayout linearLayoutResumeFinish, LinearLayout llControlPane, LinearLayout llDistance,
      LinearLayout llLogoContainer, LinearLayout llTime, TextView tvDistance, TextView tvDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToggleTracking = btnToggleTracking;
    this.buttonResumeTrack = buttonResumeTrack;
    this.buttonSaveTrack = buttonSaveTrack;
    this.clContent = clContent;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.linearLayoutResumeFinish = linearLayoutResumeFinish;
    this.llControlPane = llControlPane;
    this.llDistance = llDistance;
    this.llLogoContainer = llLogoContainer;
    this.llTime = llTime;
    this.tvDistance = tvDistance;
    this.tvDuration = tvDuration;
  }

  /**
   * Abstract so that the subclass can both store the value and schedule the view update that uses
   * it.
   */
  public abstract void setSaveButtonEnabled(boolean saveButtonEnabled);

  public boolean getSaveButtonEnabled() {
    return mSaveButtonEnabled;
  }

  public abstract void setRideStatus(int rideStatus);

  public int getRideStatus() {
    return mRideStatus;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentStartStopTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStartStopTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartStopTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // When attachToParent is true the inflated root is added to parent; when it is false, parent
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentStartStopTrackingBinding>inflateInternal(inflater, R.layout.fragment_start_stop_tracking, parent, attachToParent, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentStartStopTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent, so the returned root carries no parent layout parameters until the caller
    // adds it somewhere.
    return ViewDataBinding.<FragmentStartStopTrackingBinding>inflateInternal(inflater, R.layout.fragment_start_stop_tracking, null, false, bindingComponent);
  }

  public static FragmentStartStopTrackingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStartStopTrackingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id lets ViewDataBinding choose the binding class, and the cast succeeds only for
    // views inflated from this layout.
    return (FragmentStartStopTrackingBinding)bind(bindingComponent, view, R.layout.fragment_start_stop_tracking);
  }
}
