package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.rever.R;

public abstract class DialogIncredibleRoadsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvIncredibleRoadDetails;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected DialogIncredibleRoadsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvIncredibleRoadDetails, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvIncredibleRoadDetails = rvIncredibleRoadDetails;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogIncredibleRoadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIncredibleRoadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogIncredibleRoadsBinding>inflateInternal(inflater, R.layout.dialog_incredible_roads, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIncredibleRoadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIncredibleRoadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogIncredibleRoadsBinding>inflateInternal(inflater, R.layout.dialog_incredible_roads, null, false, component);
  }

  public static DialogIncredibleRoadsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIncredibleRoadsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogIncredibleRoadsBinding)bind(component, view, R.layout.dialog_incredible_roads);
  }
}
