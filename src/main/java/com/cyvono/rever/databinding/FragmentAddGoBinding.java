/*
 * Holds final references to the eight views of the fragment_add_go layout and offers static
 * inflate and bind methods for it. It declares no variables, so callers drive the views directly
 * through these fields. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.fragment_add_go, and each bind overload reaches the library bind call for the same
 * layout.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public abstract class FragmentAddGoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout animCircle;

  @NonNull
  public final FrameLayout animCircle2;

  @NonNull
  public final ImageView imageCloser;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPlaceHere;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTryAgain;

  @NonNull
  public final TextView tvWhatsThis;

  /**
   * Assigns each view as given. A subclass must pass the views in this parameter order, which
   * follows the field names alphabetically.
   */
  protected FragmentAddGoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout animCircle, FrameLayout animCircle2, ImageView imageCloser, TextView tvMessage,
      TextView tvPlaceHere, TextView tvTitle, TextView tvTryAgain, TextView tvWhatsThis) {
    // _localFieldCount tells the library how many observable fields the binding will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.animCircle = animCircle;
    this.animCircle2 = animCircle2;
    this.imageCloser = imageCloser;
    this.tvMessage = tvMessage;
    this.tvPlaceHere = tvPlaceHere;
    this.tvTitle = tvTitle;
    this.tvTryAgain = tvTryAgain;
    this.tvWhatsThis = tvWhatsThis;
  }

  /**
   * Uses the default binding component and no parent view.
   */
  @NonNull
  public static FragmentAddGoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout params; with
   * attachToRoot true, the inflated tree is added to root.
   */
  @NonNull
  public static FragmentAddGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddGoBinding>inflateInternal(inflater, R.layout.fragment_add_go, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAddGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentAddGoBinding>inflateInternal(inflater, R.layout.fragment_add_go, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_add_go without inflating another one.
   */
  public static FragmentAddGoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddGoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_add_go layout.
    return (FragmentAddGoBinding)bind(component, view, R.layout.fragment_add_go);
  }
}
