/*
 * Holds typed references to the privacy zone layout's views, including a name field, a FrameLayout
 * named map, a radius SeekBar and several text views, plus a saving flag. getIsSaving returns the
 * protected field. The abstract setIsSaving leaves storing and applying the value to a subclass.
 * Static inflate and bind methods build an instance against the activity_privacy_zone layout or
 * attach one to a view, adding the default component when none is given.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public abstract class ActivityPrivacyZoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final FrameLayout map;

  @NonNull
  public final SeekBar sbRadius;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRadius;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last value passed to setIsSaving and stays false until then. Only getIsSaving reads
   * it in this class.
   */
  protected boolean mIsSaving;

  /**
   * Views must be passed in field order. Several parameters share the TextView type, so a swapped
   * pair would still compile but point fields at the wrong views.
   */
  protected ActivityPrivacyZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, FrameLayout map, SeekBar sbRadius, TextView tvCancel, TextView tvDescription,
      TextView tvName, TextView tvRadius, TextView tvSave, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.map = map;
    this.sbRadius = sbRadius;
    this.tvCancel = tvCancel;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvRadius = tvRadius;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  /**
   * An implementation must write mIsSaving; otherwise getIsSaving keeps returning the old value.
   */
  public abstract void setIsSaving(boolean isSaving);

  public boolean getIsSaving() {
    return mIsSaving;
  }

  @NonNull
  public static ActivityPrivacyZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPrivacyZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacyZoneBinding>inflateInternal(inflater, R.layout.activity_privacy_zone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with a null root and attachToRoot false, so the view comes back
    // detached.
    return ViewDataBinding.<ActivityPrivacyZoneBinding>inflateInternal(inflater, R.layout.activity_privacy_zone, null, false, component);
  }

  public static ActivityPrivacyZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyZoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of an activity_privacy_zone layout.
    return (ActivityPrivacyZoneBinding)bind(component, view, R.layout.activity_privacy_zone);
  }
}
