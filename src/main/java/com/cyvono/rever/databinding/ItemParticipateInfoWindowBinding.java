package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

/**
 * Views of R.layout.item_participate_info_window (the info window of a participate map marker).
 */
public abstract class ItemParticipateInfoWindowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvDate;

  protected ItemParticipateInfoWindowBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvName, AppCompatTextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvDate = tvDate;
  }

  @NonNull
  public static ItemParticipateInfoWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParticipateInfoWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemParticipateInfoWindowBinding>inflateInternal(inflater, R.layout.item_participate_info_window, root, attachToRoot, component);
  }

  @NonNull
  public static ItemParticipateInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParticipateInfoWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemParticipateInfoWindowBinding>inflateInternal(inflater, R.layout.item_participate_info_window, null, false, component);
  }

  public static ItemParticipateInfoWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemParticipateInfoWindowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemParticipateInfoWindowBinding) bind(component, view, R.layout.item_participate_info_window);
  }
}
