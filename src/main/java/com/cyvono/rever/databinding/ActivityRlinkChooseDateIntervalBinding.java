/*
 * Holds typed references to the nine views of the date-interval layout: three buttons, a close
 * image and five text views. It also offers static entry points that inflate that layout or attach
 * to a view already inflated from it. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_rlink_choose_date_interval, and that call builds
 * the concrete subclass. The fields are final and set once in the constructor, so callers read
 * views straight from them instead of looking them up by id.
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

/**
 * Abstract, so the subclass supplies the binding logic; this class fixes only the set of view
 * fields and the layout id they belong to.
 */
public abstract class ActivityRlinkChooseDateIntervalBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChooseEndDate;

  @NonNull
  public final Button btnChooseStartDate;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndDateLabel;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartDateLabel;

  /**
   * Subclasses must pass views in exactly this parameter order; swapping two arguments of the same
   * type, such as the two date buttons, still compiles but points each field at the other view.
   */
  protected ActivityRlinkChooseDateIntervalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnChooseEndDate, Button btnChooseStartDate, Button btnContinue,
      ImageView imageViewClose, TextView textViewTitle, TextView tvEndDate, TextView tvEndDateLabel,
      TextView tvStartDate, TextView tvStartDateLabel) {
    // _localFieldCount tells the base class how many observable fields it has to watch; the Impl
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChooseEndDate = btnChooseEndDate;
    this.btnChooseStartDate = btnChooseStartDate;
    this.btnContinue = btnContinue;
    this.imageViewClose = imageViewClose;
    this.textViewTitle = textViewTitle;
    this.tvEndDate = tvEndDate;
    this.tvEndDateLabel = tvEndDateLabel;
    this.tvStartDate = tvStartDate;
    this.tvStartDateLabel = tvStartDateLabel;
  }

  @NonNull
  public static ActivityRlinkChooseDateIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component from DataBindingUtil, which is null unless
    // one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRlinkChooseDateIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRlinkChooseDateIntervalBinding>inflateInternal(inflater, R.layout.activity_rlink_choose_date_interval, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRlinkChooseDateIntervalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRlinkChooseDateIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root belongs to no container yet,
    // and the caller has to add it itself.
    return ViewDataBinding.<ActivityRlinkChooseDateIntervalBinding>inflateInternal(inflater, R.layout.activity_rlink_choose_date_interval, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_rlink_choose_date_interval layout.
   */
  public static ActivityRlinkChooseDateIntervalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRlinkChooseDateIntervalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the subclass registered for this layout id.
    return (ActivityRlinkChooseDateIntervalBinding)bind(component, view, R.layout.activity_rlink_choose_date_interval);
  }
}
