/*
 * Exposes the six named views of the dialog_submit_ride layout, one boolean variable (showSubmit),
 * and static methods to inflate or attach the binding. The subclass implements setShowSubmit and
 * uses the stored mShowSubmit to decide which views are shown, while getShowSubmit only reads the
 * value back. Every inflate path goes through inflateInternal with R.layout.dialog_submit_ride.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.cyvono.rever.R;

public abstract class DialogSubmitRideBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonSubmit;

  @NonNull
  public final MaterialCheckBox checkboxOptOut;

  @NonNull
  public final AppCompatTextView tvBody;

  @NonNull
  public final AppCompatTextView tvFooter;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Holds the last value given to setShowSubmit and stays false until a caller sets it.
   */
  protected boolean mShowSubmit;

  /**
   * Parameter order must match the slot casts in the subclass. For example, buttonSubmit comes
   * from slot 3 and checkboxOptOut from slot 1.
   */
  protected DialogSubmitRideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonSubmit, MaterialCheckBox checkboxOptOut, AppCompatTextView tvBody,
      AppCompatTextView tvFooter, AppCompatTextView tvHeader, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.checkboxOptOut = checkboxOptOut;
    this.tvBody = tvBody;
    this.tvFooter = tvFooter;
    this.tvHeader = tvHeader;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the value and requests a rebind, so the visibility change is applied
   * on a later bindings pass rather than during this call.
   */
  public abstract void setShowSubmit(boolean showSubmit);

  public boolean getShowSubmit() {
    return mShowSubmit;
  }

  @NonNull
  public static DialogSubmitRideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view and the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSubmitRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given and attachToRoot is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSubmitRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSubmitRideBinding>inflateInternal(inflater, R.layout.dialog_submit_ride, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSubmitRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogSubmitRideBinding>inflateInternal(inflater, R.layout.dialog_submit_ride, null, false, component);
  }

  /**
   * Wraps an existing dialog_submit_ride view instead of inflating a new one.
   */
  public static DialogSubmitRideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSubmitRideBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSubmitRideBinding)bind(component, view, R.layout.dialog_submit_ride);
  }
}
