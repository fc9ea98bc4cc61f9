/*
 * Holds typed references to the views of the phone number picker layout: a close image, a
 * RecyclerView and a title text. Static inflate and bind methods create an instance or attach one
 * to an existing view. Each overload without a component argument fills in the default binding
 * component and forwards to its sibling. The innermost calls reach ViewDataBinding with the fixed
 * activity_phone_number_picker layout resource.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.rever.R;

public abstract class ActivityPhoneNumberPickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloser;

  @NonNull
  public final RecyclerView rvPhoneNumbers;

  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass must call this protected constructor with views already found in the inflated
   * layout. The fields are final, so these references can't be swapped afterwards.
   */
  protected ActivityPhoneNumberPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCloser, RecyclerView rvPhoneNumbers, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloser = ivCloser;
    this.rvPhoneNumbers = rvPhoneNumbers;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityPhoneNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhoneNumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached, through a null root and attachToRoot false.
    // Layout params from a parent therefore aren't applied, and the caller must add the view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater ignores attachToRoot when root is null. Only with a root and true is the new
    // view added to that root.
    return ViewDataBinding.<ActivityPhoneNumberPickerBinding>inflateInternal(inflater, R.layout.activity_phone_number_picker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneNumberPickerBinding>inflateInternal(inflater, R.layout.activity_phone_number_picker, null, false, component);
  }

  public static ActivityPhoneNumberPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneNumberPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind result is cast to this type. The view passed in is expected to be the
    // root of the activity_phone_number_picker layout.
    return (ActivityPhoneNumberPickerBinding)bind(component, view, R.layout.activity_phone_number_picker);
  }
}
