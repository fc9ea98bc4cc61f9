/*
 * Declares the typed holder for the activity_ride_3d layout: one final field per exposed view,
 * plus two boolean variables, isExporting and isLoading. Callers get an instance through the
 * static bind or inflate methods, which pass the default binding component from DataBindingUtil to
 * the data binding library and cast the result to this type. ActivityRide3dBindingImpl in the same
 * package extends it, stores the views and turns the two variables into view visibility. The
 * getters read the protected fields directly, while the abstract setters leave recording the
 * change and scheduling a rebind to the subclass.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;
import com.cyvono.rever.widgets.Chooser;

public abstract class ActivityRide3dBinding extends ViewDataBinding {
  public final Button buttonCancelExport;

  public final Chooser chooserMapStyle;

  public final ConstraintLayout clPlayPanel;

  public final ProgressBar exportProgressBar;

  public final FrameLayout flBackground;

  public final FrameLayout flExportBlocker;

  public final FrameLayout fragment;

  public final FrameLayout fragment2;

  public final ImageView ivCloser;

  public final ImageView ivPlay;

  public final ImageView ivShare;

  public final ProgressBar progressBar;

  public final SeekBar seekBar;

  public final Space spacer0;

  public final Space spacer1;

  public final Space spacerPanel;

  public final androidx.legacy.widget.Space spacerProgressLeft;

  public final androidx.legacy.widget.Space spacerProgressRight;

  public final TextView tvExportPercentage;

  public final TextView tvExportStatus;

  public final TextView tvSeekCurrent;

  public final TextView tvSeekEnd;

  /**
   * Written by the subclass setter before it requests a rebind; read both by getIsExporting and
   * when the views are refreshed.
   */
  protected boolean isExporting;

  protected boolean isLoading;

  /**
   * Stores each view passed in by the subclass unchanged; localFieldCount is the number of
   * observed fields, which ActivityRide3dBindingImpl passes as 0.
   */
  protected ActivityRide3dBinding(Object bindingComponent, View root, int localFieldCount, Button buttonCancelExport, Chooser chooserMapStyle, ConstraintLayout clPlayPanel, ProgressBar exportProgressBar, FrameLayout flBackground, FrameLayout flExportBlocker, FrameLayout fragment, FrameLayout fragment2, ImageView ivCloser, ImageView ivPlay, ImageView ivShare, ProgressBar progressBar, SeekBar seekBar, Space spacer0, Space spacer1, Space spacerPanel, androidx.legacy.widget.Space spacerProgressLeft, androidx.legacy.widget.Space spacerProgressRight, TextView tvExportPercentage, TextView tvExportStatus, TextView tvSeekCurrent, TextView tvSeekEnd) {
    super(bindingComponent, root, localFieldCount);
    this.buttonCancelExport = buttonCancelExport;
    this.chooserMapStyle = chooserMapStyle;
    this.clPlayPanel = clPlayPanel;
    this.exportProgressBar = exportProgressBar;
    this.flBackground = flBackground;
    this.flExportBlocker = flExportBlocker;
    this.fragment = fragment;
    this.fragment2 = fragment2;
    this.ivCloser = ivCloser;
    this.ivPlay = ivPlay;
    this.ivShare = ivShare;
    this.progressBar = progressBar;
    this.seekBar = seekBar;
    this.spacer0 = spacer0;
    this.spacer1 = spacer1;
    this.spacerPanel = spacerPanel;
    this.spacerProgressLeft = spacerProgressLeft;
    this.spacerProgressRight = spacerProgressRight;
    this.tvExportPercentage = tvExportPercentage;
    this.tvExportStatus = tvExportStatus;
    this.tvSeekCurrent = tvSeekCurrent;
    this.tvSeekEnd = tvSeekEnd;
  }

  /**
   * Delegates to the two-argument form with the default component held by DataBindingUtil.
   */
  public static ActivityRide3dBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRide3dBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRide3dBinding)ViewDataBinding.bind(component, view, R.layout.activity_ride_3d);
  }

  @NonNull
  public static ActivityRide3dBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params and, when attachToRoot is true, also becomes the parent of the
   * inflated hierarchy.
   */
  @NonNull
  public static ActivityRide3dBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRide3dBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityRide3dBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ride_3d, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRide3dBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the returned binding's root is detached.
    return (ActivityRide3dBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ride_3d, null, false, component);
  }

  /**
   * Returns the last value passed to setIsExporting, or false before any call; reading it never
   * touches a view.
   */
  public boolean getIsExporting() {
    return this.isExporting;
  }

  public boolean getIsLoading() {
    return this.isLoading;
  }

  /**
   * Implementations store the value and mark it dirty so the next rebind updates the export views.
   */
  public abstract void setIsExporting(boolean isExporting);

  public abstract void setIsLoading(boolean isLoading);
}
