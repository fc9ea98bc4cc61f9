/*
 * Gives typed access to the participant list and its empty-state message in the
 * fragment_event_participants layout, plus one bindable isEmpty flag. The static inflate and bind
 * methods build an instance from that layout. A subclass implements setIsEmpty, and the getter
 * returns the last value stored.
 */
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

public abstract class FragmentEventParticipantsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvParticipants;

  @NonNull
  public final AppCompatTextView tvEmptyMessage;

  /**
   * The flag defaults to false until setIsEmpty is called.
   */
  protected boolean mIsEmpty;

  /**
   * _localFieldCount is passed to the base class, which uses it to size its observable tracking.
   */
  protected FragmentEventParticipantsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvParticipants, AppCompatTextView tvEmptyMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvParticipants = rvParticipants;
    this.tvEmptyMessage = tvEmptyMessage;
  }

  public abstract void setIsEmpty(boolean isEmpty);

  public boolean getIsEmpty() {
    return mIsEmpty;
  }

  /**
   * The default-component overloads delegate to the deprecated ones, which call inflateInternal or
   * bind with this layout's id.
   */
  @NonNull
  public static FragmentEventParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEventParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEventParticipantsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEventParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEventParticipantsBinding>inflateInternal(inflater, R.layout.fragment_event_participants, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEventParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEventParticipantsBinding>inflateInternal(inflater, R.layout.fragment_event_participants, null, false, component);
  }

  @Deprecated
  public static FragmentEventParticipantsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from fragment_event_participants, because the base bind
    // call looks the binding up by that layout id before the cast.
    return (FragmentEventParticipantsBinding)bind(component, view, R.layout.fragment_event_participants);
  }
}
