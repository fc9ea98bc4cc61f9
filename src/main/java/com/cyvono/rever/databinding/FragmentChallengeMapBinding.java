package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

/**
 * Binding for fragment_challenge_map. Both fields are FrameLayout containers: one for the map and
 * one for direction details.
 */
public abstract class FragmentChallengeMapBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentDirectionDetails;

  @NonNull
  public final FrameLayout map;

  protected FragmentChallengeMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentDirectionDetails, FrameLayout map) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentDirectionDetails = fragmentDirectionDetails;
    this.map = map;
  }

  @NonNull
  public static FragmentChallengeMapBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null until one is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_challenge_map, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChallengeMapBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_challenge_map. Root supplies the layout params, and the view is
    // added to root only if attachToRoot is true.
    return ViewDataBinding.<FragmentChallengeMapBinding>inflateInternal(inflater, R.layout.fragment_challenge_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChallengeMapBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_challenge_map, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChallengeMapBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached view. With no parent, the root element's layout_* attributes are not
    // applied.
    return ViewDataBinding.<FragmentChallengeMapBinding>inflateInternal(inflater, R.layout.fragment_challenge_map, null, false, component);
  }

  public static FragmentChallengeMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentChallengeMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_challenge_map, or the cast to this binding type fails.
    return (FragmentChallengeMapBinding)bind(component, view, R.layout.fragment_challenge_map);
  }
}
