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

public abstract class ActivityLoadRouteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageCloser;

  @NonNull
  public final TextView tvGarmeRelBtn;

  @NonNull
  public final TextView tvGarmeRelMore;

  @NonNull
  public final TextView tvPlannedRouteBtn;

  @NonNull
  public final TextView tvPlannedRouteMore;

  protected ActivityLoadRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageCloser,
      TextView tvGarmeRelBtn,
      TextView tvGarmeRelMore,
      TextView tvPlannedRouteBtn,
      TextView tvPlannedRouteMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCloser = imageCloser;
    this.tvGarmeRelBtn = tvGarmeRelBtn;
    this.tvGarmeRelMore = tvGarmeRelMore;
    this.tvPlannedRouteBtn = tvPlannedRouteBtn;
    this.tvPlannedRouteMore = tvPlannedRouteMore;
  }

  @NonNull
  public static ActivityLoadRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoadRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoadRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoadRouteBinding>inflateInternal(inflater, R.layout.activity_load_route, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoadRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoadRouteBinding>inflateInternal(inflater, R.layout.activity_load_route, null, false, component);
  }

  public static ActivityLoadRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoadRouteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoadRouteBinding)bind(component, view, R.layout.activity_load_route);
  }
}
