package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

/**
 * Views of R.layout.item_participate_event (an event or challenge of a participate calendar day); isEvent shows the date block instead of the icon.
 */
public abstract class ItemParticipateEventBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTime;

  protected boolean mIsEvent;

  protected ItemParticipateEventBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvMonth, AppCompatTextView tvDate, AppCompatImageView ivIcon, AppCompatTextView tvTitle, AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMonth = tvMonth;
    this.tvDate = tvDate;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvTime = tvTime;
  }

  public abstract void setIsEvent(boolean isEvent);

  public boolean getIsEvent() {
    return mIsEvent;
  }

  @NonNull
  public static ItemParticipateEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParticipateEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemParticipateEventBinding>inflateInternal(inflater, R.layout.item_participate_event, root, attachToRoot, component);
  }

  @NonNull
  public static ItemParticipateEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParticipateEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemParticipateEventBinding>inflateInternal(inflater, R.layout.item_participate_event, null, false, component);
  }

  public static ItemParticipateEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemParticipateEventBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemParticipateEventBinding) bind(component, view, R.layout.item_participate_event);
  }
}
