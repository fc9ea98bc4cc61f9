/*
 * Gives typed access to the views of the activity_gear_details layout and holds two bound values:
 * a gear model and a flag for whether the avatar is loading. The static inflate and bind overloads
 * that take no component pass DataBindingUtil's default component to the overloads that do take
 * one. Those overloads call ViewDataBinding with this layout's id. Storing the bound values and
 * scheduling view updates is left to a subclass, which writes the protected fields that the
 * getters here read.
 */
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

public abstract class ActivityGearDetailsBinding extends ViewDataBinding {

  @NonNull
  public final TextView buttonDelete;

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

  /**
   * Gear last passed to setGear. It stays null until a subclass stores a value, and getGear
   * returns it unchanged.
   */
  protected GearItemModel mGear;

  /**
   * Avatar loading flag. It is false until set, because a Java boolean field starts out false.
   */
  protected boolean mIsLoadingAvatar;

  /**
   * Receives views the subclass has already resolved from the inflated root. _localFieldCount goes
   * straight to ViewDataBinding, and the subclass passes 0 because it observes no fields.
   */
  protected ActivityGearDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonDelete, ImageView imageCloser, ImageView imageViewAvatar, ProgressBar pbAvatar,
      TextView textViewDescription, TextView textViewGearName, TextView textViewGearTypeBrand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDelete = buttonDelete;
    this.imageCloser = imageCloser;
    this.imageViewAvatar = imageViewAvatar;
    this.pbAvatar = pbAvatar;
    this.textViewDescription = textViewDescription;
    this.textViewGearName = textViewGearName;
    this.textViewGearTypeBrand = textViewGearTypeBrand;
  }

  /**
   * An implementation must store the value in mGear and arrange for the views to be refreshed.
   */
  public abstract void setGear(@Nullable GearItemModel gear);

  @Nullable
  public GearItemModel getGear() {
    return mGear;
  }

  /**
   * An implementation must store the value in mIsLoadingAvatar so the getter below reflects it.
   */
  public abstract void setIsLoadingAvatar(boolean isLoadingAvatar);

  public boolean getIsLoadingAvatar() {
    return mIsLoadingAvatar;
  }

  @NonNull
  public static ActivityGearDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGearDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGearDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the static return type to this binding class, for the
    // activity_gear_details layout.
    return ViewDataBinding.<ActivityGearDetailsBinding>inflateInternal(inflater, R.layout.activity_gear_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGearDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller decides where the returned
    // root view goes.
    return ViewDataBinding.<ActivityGearDetailsBinding>inflateInternal(inflater, R.layout.activity_gear_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityGearDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGearDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind returns the base type, so its result is cast to this
    // class.
    return (ActivityGearDetailsBinding)bind(component, view, R.layout.activity_gear_details);
  }
}
