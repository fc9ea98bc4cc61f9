/*
 * Exposes the avatar image and name text of the item_profile_community layout, together with two
 * loading flags that drive skeleton placeholders. The static inflate overloads create the view
 * tree, and bind attaches to an existing one. Each flag has an abstract setter, which the subclass
 * implements to store the value and schedule a rebind, and a concrete getter that returns the
 * stored field.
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

public abstract class ItemProfileCommunityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  /**
   * These hold the last values given to the setters; the subclass reads them in executeBindings to
   * choose skeleton visibility.
   */
  protected boolean isLoading;

  protected boolean isLoadingAvatar;

  protected ItemProfileCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  /**
   * An implementation has to write isLoading itself, because getIsLoading only returns this field.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return isLoading;
  }

  public abstract void setIsLoadingAvatar(boolean isLoadingAvatar);

  public boolean getIsLoadingAvatar() {
    return isLoadingAvatar;
  }

  @NonNull
  public static ItemProfileCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProfileCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, DataBindingUtil's default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @Deprecated
  @NonNull
  public static ItemProfileCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal fixes the layout to item_profile_community; root and attachToRoot follow
    // LayoutInflater's rules.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_profile_community, root, attachToRoot, component);
  }

  @SuppressWarnings("unchecked")
  @Deprecated
  @NonNull
  public static ItemProfileCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_profile_community, null, false, component);
  }

  public static ItemProfileCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @Deprecated
  public static ItemProfileCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view was inflated from item_profile_community, since bind looks the
    // binding up by that layout id.
    return (ItemProfileCommunityBinding)bind(component, view, R.layout.item_profile_community);
  }
}
