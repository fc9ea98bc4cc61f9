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
 * Views of R.layout.item_participate_calendar (a day cell of the participate calendar).
 */
public abstract class ItemParticipateCalendarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvDate;

  protected ItemParticipateCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
  }

  @NonNull
  public static ItemParticipateCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParticipateCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemParticipateCalendarBinding>inflateInternal(inflater, R.layout.item_participate_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemParticipateCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParticipateCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemParticipateCalendarBinding>inflateInternal(inflater, R.layout.item_participate_calendar, null, false, component);
  }

  public static ItemParticipateCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemParticipateCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemParticipateCalendarBinding) bind(component, view, R.layout.item_participate_calendar);
  }
}
