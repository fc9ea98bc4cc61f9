/*
 * Declares the typed binding for a settings screen inflated from
 * R.layout.activity_live_ride_settings. It holds a final reference to every view of that layout,
 * plus seven bindable variables: two messages, a map link and four flags. Callers get an instance
 * through inflate or bind, then push state in through the setters. The setters are abstract, so a
 * concrete subclass decides how each value reaches the views, while the getters here only return
 * the field that subclass stored. Every inflate overload and both bind overloads resolve the same
 * layout id, so a caller can never pair this class with a different layout.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.cyvono.rever.R;

/**
 * Abstract, so every instance is a subclass; callers reach it through the static inflate and bind
 * factories rather than the protected constructor.
 */
public abstract class ActivityCalraRelSettingsBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned exactly once in the constructor, so the references
   * cannot change for the life of the binding.
   */
  @NonNull
  public final MaterialButton buttonAddContacts;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final AppCompatEditText etEndMsg;

  @NonNull
  public final AppCompatEditText etStartMsg;

  @NonNull
  public final AppCompatImageView ivCloser;

  @NonNull
  public final AppCompatImageView ivCalraRel;

  @NonNull
  public final RecyclerView rvSafetyContacts;

  @NonNull
  public final SwitchCompat tbLiveShareMapLink;

  @NonNull
  public final SwitchCompat tbSendSms;

  @NonNull
  public final SwitchCompat tbShowFriends;

  @NonNull
  public final AppCompatTextView tvEndMsg;

  @NonNull
  public final AppCompatTextView tvLiveFriends;

  @NonNull
  public final AppCompatTextView tvLiveFriendsDesc;

  @NonNull
  public final AppCompatTextView tvCalraRelDesc;

  @NonNull
  public final TextView tvCalraRelLink;

  @NonNull
  public final AppCompatTextView tvLiveShareMapLink;

  @NonNull
  public final AppCompatTextView tvLiveShareMapLinkDesc;

  @NonNull
  public final AppCompatTextView tvSendSms;

  @NonNull
  public final AppCompatTextView tvSendSmsDesc;

  @NonNull
  public final AppCompatTextView tvShareLink;

  @NonNull
  public final AppCompatTextView tvStartMsg;

  /**
   * Backing state for the bindable variables. These fields are protected so the subclass setters
   * can write them; the getters below only read them and never touch the views.
   */
  protected String endMsg;

  protected boolean friendsMapEnabled;

  protected boolean calraRelShareMapLinkEnabled;

  protected String mapLink;

  protected boolean sendSmsEnabled;

  protected boolean showMapLink;

  protected String startMsg;

  /**
   * Receives the views in a fixed parameter order and forwards the binding component, root view
   * and count of observed local fields to ViewDataBinding. Many parameters share a type, so
   * swapping two of them would compile but bind the wrong view.
   */
  protected ActivityCalraRelSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonAddContacts, View divider1, View divider2,
      AppCompatEditText etEndMsg, AppCompatEditText etStartMsg, AppCompatImageView ivCloser,
      AppCompatImageView ivCalraRel, RecyclerView rvSafetyContacts, SwitchCompat tbLiveShareMapLink,
      SwitchCompat tbSendSms, SwitchCompat tbShowFriends, AppCompatTextView tvEndMsg,
      AppCompatTextView tvLiveFriends, AppCompatTextView tvLiveFriendsDesc,
      AppCompatTextView tvCalraRelDesc, TextView tvCalraRelLink, AppCompatTextView tvLiveShareMapLink,
      AppCompatTextView tvLiveShareMapLinkDesc, AppCompatTextView tvSendSms,
      AppCompatTextView tvSendSmsDesc, AppCompatTextView tvShareLink, AppCompatTextView tvStartMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddContacts = buttonAddContacts;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.etEndMsg = etEndMsg;
    this.etStartMsg = etStartMsg;
    this.ivCloser = ivCloser;
    this.ivCalraRel = ivCalraRel;
    this.rvSafetyContacts = rvSafetyContacts;
    this.tbLiveShareMapLink = tbLiveShareMapLink;
    this.tbSendSms = tbSendSms;
    this.tbShowFriends = tbShowFriends;
    this.tvEndMsg = tvEndMsg;
    this.tvLiveFriends = tvLiveFriends;
    this.tvLiveFriendsDesc = tvLiveFriendsDesc;
    this.tvCalraRelDesc = tvCalraRelDesc;
    this.tvCalraRelLink = tvCalraRelLink;
    this.tvLiveShareMapLink = tvLiveShareMapLink;
    this.tvLiveShareMapLinkDesc = tvLiveShareMapLinkDesc;
    this.tvSendSms = tvSendSms;
    this.tvSendSmsDesc = tvSendSmsDesc;
    this.tvShareLink = tvShareLink;
    this.tvStartMsg = tvStartMsg;
  }

  /**
   * The annotation allows null; endMsg, mapLink and startMsg start as null because String fields
   * default to null, so their getters return null until a setter runs.
   */
  public abstract void setEndMsg(@Nullable String endMsg);

  @Nullable
  public String getEndMsg() {
    return this.endMsg;
  }

  /**
   * The boolean variables start false by the language default, so each getter reports false until
   * its setter is called.
   */
  public abstract void setFriendsMapEnabled(boolean friendsMapEnabled);

  public boolean getFriendsMapEnabled() {
    return this.friendsMapEnabled;
  }

  public abstract void setCalraRelShareMapLinkEnabled(boolean calraRelShareMapLinkEnabled);

  public boolean getCalraRelShareMapLinkEnabled() {
    return this.calraRelShareMapLinkEnabled;
  }

  public abstract void setMapLink(@Nullable String mapLink);

  @Nullable
  public String getMapLink() {
    return this.mapLink;
  }

  public abstract void setSendSmsEnabled(boolean sendSmsEnabled);

  public boolean getSendSmsEnabled() {
    return this.sendSmsEnabled;
  }

  public abstract void setShowMapLink(boolean showMapLink);

  public boolean getShowMapLink() {
    return this.showMapLink;
  }

  public abstract void setStartMsg(@Nullable String startMsg);

  @Nullable
  public String getStartMsg() {
    return this.startMsg;
  }

  /**
   * Uses the default DataBindingComponent and delegates to the four-argument overload, so the
   * layout id is named in only one place on this path.
   */
  @NonNull
  public static ActivityCalraRelSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent: the chain ends with a null root and attachToRoot false, so the
   * caller must add the returned root view to a hierarchy itself.
   */
  @NonNull
  public static ActivityCalraRelSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every root-taking inflate ends here. When attachToRoot is true, the inflated layout is added
   * to root in the same way as LayoutInflater.inflate.
   */
  @NonNull
  @Deprecated
  public static ActivityCalraRelSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCalraRelSettingsBinding>inflateInternal(inflater, R.layout.activity_live_ride_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCalraRelSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCalraRelSettingsBinding>inflateInternal(inflater, R.layout.activity_live_ride_settings, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from the settings layout and uses the default
   * component.
   */
  public static ActivityCalraRelSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalraRelSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCalraRelSettingsBinding)bind(component, view, R.layout.activity_live_ride_settings);
  }
}
