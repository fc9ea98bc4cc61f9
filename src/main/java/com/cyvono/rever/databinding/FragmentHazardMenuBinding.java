/*
 * Holds public references to the views of the fragment_hazard_menu layout and offers static ways
 * to create them, either by inflating that layout or by binding a view that already shows it. A
 * subclass passes the views to the constructor, which only stores them. The overloads without a
 * component argument delegate to their deprecated twins using
 * DataBindingUtil.getDefaultComponent().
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

import com.cyvono.rever.R;

public abstract class FragmentHazardMenuBinding extends ViewDataBinding {
  /**
   * Each view reference is final and non-null and is assigned once by the constructor; this class
   * declares no bindable variables.
   */
  @NonNull
  public final ImageView ivCloser;

  @NonNull
  public final ImageView ivHazard;

  @NonNull
  public final ImageView ivObstacleHazard;

  @NonNull
  public final ImageView ivSurfaceHazard;

  @NonNull
  public final ImageView ivWeatherHazard;

  @NonNull
  public final TextView tvHazard;

  @NonNull
  public final TextView tvHazardAlerts;

  @NonNull
  public final TextView tvObstacleHazard;

  @NonNull
  public final TextView tvSurfaceHazard;

  @NonNull
  public final TextView tvVoiceCommands;

  @NonNull
  public final TextView tvWeatherHazard;

  protected FragmentHazardMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCloser, ImageView ivHazard, ImageView ivObstacleHazard, ImageView ivSurfaceHazard,
      ImageView ivWeatherHazard, TextView tvHazard, TextView tvHazardAlerts,
      TextView tvObstacleHazard, TextView tvSurfaceHazard, TextView tvVoiceCommands,
      TextView tvWeatherHazard) {
    // _localFieldCount tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloser = ivCloser;
    this.ivHazard = ivHazard;
    this.ivObstacleHazard = ivObstacleHazard;
    this.ivSurfaceHazard = ivSurfaceHazard;
    this.ivWeatherHazard = ivWeatherHazard;
    this.tvHazard = tvHazard;
    this.tvHazardAlerts = tvHazardAlerts;
    this.tvObstacleHazard = tvObstacleHazard;
    this.tvSurfaceHazard = tvSurfaceHazard;
    this.tvVoiceCommands = tvVoiceCommands;
    this.tvWeatherHazard = tvWeatherHazard;
  }

  @NonNull
  public static FragmentHazardMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHazardMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHazardMenuBinding>inflateInternal(inflater, R.layout.fragment_hazard_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHazardMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHazardMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentHazardMenuBinding>inflateInternal(inflater, R.layout.fragment_hazard_menu, null, false, component);
  }

  @NonNull
  public static FragmentHazardMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHazardMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_hazard_menu instead of inflating a new one; the
    // cast expects the result to be this binding type.
    return (FragmentHazardMenuBinding)bind(component, view, R.layout.fragment_hazard_menu);
  }
}
