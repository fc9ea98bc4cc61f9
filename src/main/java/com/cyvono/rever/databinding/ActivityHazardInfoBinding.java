/*
 * Abstract binding for the activity_hazard_info layout that exposes its one image view and six
 * text views as non-null final fields. Its static factories either inflate the layout or bind a
 * view that is already inflated. Both inflate paths reach ViewDataBinding.inflateInternal with the
 * layout id, and the overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass locates the views and passes them to
 * the protected constructor.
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

public abstract class ActivityHazardInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHazard;

  @NonNull
  public final TextView tvBeta;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHazardAlerts;

  @NonNull
  public final TextView tvHazardsDesc;

  @NonNull
  public final TextView tvNewFeature;

  @NonNull
  public final TextView tvOk;

  /**
   * Takes views already found in the inflated tree; a subclass must pass its looked-up views in
   * exactly this parameter order.
   */
  protected ActivityHazardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHazard, TextView tvBeta, TextView tvCancel, TextView tvHazardAlerts,
      TextView tvHazardsDesc, TextView tvNewFeature, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHazard = ivHazard;
    this.tvBeta = tvBeta;
    this.tvCancel = tvCancel;
    this.tvHazardAlerts = tvHazardAlerts;
    this.tvHazardsDesc = tvHazardsDesc;
    this.tvNewFeature = tvNewFeature;
    this.tvOk = tvOk;
  }

  @NonNull
  public static ActivityHazardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHazardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHazardInfoBinding>inflateInternal(inflater, R.layout.activity_hazard_info, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the layout's root is not attached anywhere and the caller must
   * add getRoot() to a container itself.
   */
  @NonNull
  public static ActivityHazardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHazardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHazardInfoBinding>inflateInternal(inflater, R.layout.activity_hazard_info, null, false, component);
  }

  public static ActivityHazardInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view having been inflated from activity_hazard_info, the layout id that
   * bind is given to resolve the matching binding class.
   */
  @Deprecated
  public static ActivityHazardInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHazardInfoBinding)bind(component, view, R.layout.activity_hazard_info);
  }
}
