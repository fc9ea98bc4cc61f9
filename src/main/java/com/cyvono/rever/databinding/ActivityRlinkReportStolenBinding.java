/*
 * Holds typed references to the views of the activity_rlink_report_stolen layout: two buttons, a
 * close image and three text views. It also offers static factories that either inflate that
 * layout or attach to a view that is already inflated. Each overload without a component passes
 * DataBindingUtil's default component to the overload that takes one. No bindable variables are
 * declared, so the class only exposes views.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public abstract class ActivityRlinkReportStolenBinding extends ViewDataBinding {

  @NonNull
  public final Button btnCancelEmergency;

  @NonNull
  public final Button btnRegenerate;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvPin;

  @NonNull
  public final TextView tvRlinkRpUrl;

  /**
   * A concrete subclass passes in the views it has located. The final fields are set once here and
   * never change.
   */
  protected ActivityRlinkReportStolenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancelEmergency, Button btnRegenerate,
      ImageView imageViewClose, TextView textViewTitle, TextView tvPin, TextView tvRlinkRpUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelEmergency = btnCancelEmergency;
    this.btnRegenerate = btnRegenerate;
    this.imageViewClose = imageViewClose;
    this.textViewTitle = textViewTitle;
    this.tvPin = tvPin;
    this.tvRlinkRpUrl = tvRlinkRpUrl;
  }

  @NonNull
  public static ActivityRlinkReportStolenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRlinkReportStolenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal uses the layout id to pick the concrete binding class that it builds and
    // returns.
    return ViewDataBinding.<ActivityRlinkReportStolenBinding>inflateInternal(inflater, R.layout.activity_rlink_report_stolen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRlinkReportStolenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRlinkReportStolenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<ActivityRlinkReportStolenBinding>inflateInternal(inflater, R.layout.activity_rlink_report_stolen, null, false, component);
  }

  public static ActivityRlinkReportStolenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRlinkReportStolenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_rlink_report_stolen. The cast
    // relies on the mapper returning this type for that layout id.
    return (ActivityRlinkReportStolenBinding)bind(component, view, R.layout.activity_rlink_report_stolen);
  }
}
