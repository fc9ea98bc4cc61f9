/*
 * Holds the five views of the item_event_participant layout as public final fields, plus two
 * boolean variables, isHeader and isHost. Their getters read protected fields that a concrete
 * subclass writes through the abstract setters. The static inflate and bind overloads pass
 * R.layout.item_event_participant to ViewDataBinding.inflateInternal or bind. They fall back to
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public abstract class ItemEventParticipantBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * This is written by the subclass's setIsHeader and read by getIsHeader.
   */
  protected boolean mIsHeader;

  /**
   * This is written by the subclass's setIsHost and read by getIsHost.
   */
  protected boolean mIsHost;

  /**
   * The subclass hands over the views it located. They are stored once in final fields.
   */
  protected ItemEventParticipantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, AppCompatImageView ivAvatar, AppCompatTextView tvHeader,
      AppCompatTextView tvLocation, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivAvatar = ivAvatar;
    this.tvHeader = tvHeader;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
  }

  public abstract void setIsHeader(boolean isHeader);

  public boolean getIsHeader() {
    return this.mIsHeader;
  }

  public abstract void setIsHost(boolean isHost);

  public boolean getIsHost() {
    return this.mIsHost;
  }

  @NonNull
  public static ItemEventParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEventParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the view is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemEventParticipantBinding>inflateInternal(inflater, R.layout.item_event_participant, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemEventParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent, so the returned view is detached.
    return ViewDataBinding.<ItemEventParticipantBinding>inflateInternal(inflater, R.layout.item_event_participant, null, false, component);
  }

  public static ItemEventParticipantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEventParticipantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.item_event_participant resolving to this binding type.
    return (ItemEventParticipantBinding)bind(component, view, R.layout.item_event_participant);
  }
}
