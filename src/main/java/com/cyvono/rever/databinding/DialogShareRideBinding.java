/*
 * Gives typed, final access to the sixteen views of the dialog_share_ride layout and provides
 * static methods that create or attach such a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_share_ride. Both bind overloads end in the
 * library's bind call for the same layout. The class declares no variable setters, so callers work
 * with the views only, through these fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.viewpager.widget.ViewPager;

import com.cyvono.rever.R;
import com.cyvono.rever.adapter.ExtensiblePageIndicator;

public abstract class DialogShareRideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnDistance;

  @NonNull
  public final Button btnShareImage;

  @NonNull
  public final Button btnShareLink;

  @NonNull
  public final Button btnSpeed;

  @NonNull
  public final Button btnTime;

  @NonNull
  public final Button btnTrack;

  @NonNull
  public final ExtensiblePageIndicator indicatorConnectedDevices;

  @NonNull
  public final LinearLayout layoutSelector;

  @NonNull
  public final View lineDistance;

  @NonNull
  public final View lineSpeed;

  @NonNull
  public final View lineTime;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpRideimages;

  /**
   * Stores each view reference exactly as given. A subclass must pass the views in this parameter
   * order, which is alphabetical by field name rather than layout order. For example, btnClose
   * comes from binding slot 1 and btnDistance from slot 10.
   */
  protected DialogShareRideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, Button btnDistance, Button btnShareImage, Button btnShareLink,
      Button btnSpeed, Button btnTime, Button btnTrack, ExtensiblePageIndicator indicatorConnectedDevices,
      LinearLayout layoutSelector, View lineDistance, View lineSpeed, View lineTime, Space space,
      TextView tvSubtitle, TextView tvTitle, ViewPager vpRideimages) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0 because it observes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnDistance = btnDistance;
    this.btnShareImage = btnShareImage;
    this.btnShareLink = btnShareLink;
    this.btnSpeed = btnSpeed;
    this.btnTime = btnTime;
    this.btnTrack = btnTrack;
    this.indicatorConnectedDevices = indicatorConnectedDevices;
    this.layoutSelector = layoutSelector;
    this.lineDistance = lineDistance;
    this.lineSpeed = lineSpeed;
    this.lineTime = lineTime;
    this.space = space;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vpRideimages = vpRideimages;
  }

  /**
   * Inflates with no parent view, so the layout_ attributes of the root are not resolved against
   * any container; uses the default binding component.
   */
  @NonNull
  public static DialogShareRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null and attachToRoot is false, root only supplies layout params; when
   * attachToRoot is true, the inflated tree is added to root.
   */
  @NonNull
  public static DialogShareRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareRideBinding>inflateInternal(inflater, R.layout.dialog_share_ride, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogShareRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogShareRideBinding>inflateInternal(inflater, R.layout.dialog_share_ride, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static DialogShareRideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareRideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a dialog_share_ride layout.
    return (DialogShareRideBinding)bind(component, view, R.layout.dialog_share_ride);
  }
}
