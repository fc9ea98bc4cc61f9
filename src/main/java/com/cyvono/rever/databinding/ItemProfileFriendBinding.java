/*
 * Exposes the avatar, name, pending and request views of the item_profile_friend layout, plus two
 * loading flags. The flags are set through abstract setters and read back through getters.
 * Instances come from the static inflate overloads, which create the view tree, or from bind,
 * which wraps one already inflated. Overloads without a component argument use DataBindingUtil's
 * default component.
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

public abstract class ItemProfileFriendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPending;

  @NonNull
  public final TextView tvRequest;

  /**
   * The stored flag values; the getters return them unchanged, and writing them is left to the
   * setter implementations.
   */
  protected boolean isLoading;

  protected boolean isLoadingAvatar;

  /**
   * The four views are stored once here and never reassigned, so any replacement view needs a new
   * binding.
   */
  protected ItemProfileFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView tvName, TextView tvPending, TextView tvRequest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvPending = tvPending;
    this.tvRequest = tvRequest;
  }

  /**
   * Implementations must assign isLoading, because getIsLoading reads only this field.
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
  public static ItemProfileFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProfileFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. When it is false, root only provides
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @Deprecated
  @NonNull
  public static ItemProfileFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking inflate paths end here, with the layout id fixed to
    // item_profile_friend.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_profile_friend, root, attachToRoot, component);
  }

  @SuppressWarnings("unchecked")
  @Deprecated
  @NonNull
  public static ItemProfileFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_profile_friend, null, false, component);
  }

  public static ItemProfileFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @Deprecated
  public static ItemProfileFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding by item_profile_friend, so the cast only holds for a view inflated
    // from that layout.
    return (ItemProfileFriendBinding)bind(component, view, R.layout.item_profile_friend);
  }
}
