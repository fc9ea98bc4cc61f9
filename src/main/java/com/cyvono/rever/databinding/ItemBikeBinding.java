/*
 * Exposes five views of the item_bike layout as final fields and declares three boolean variables
 * whose setters are abstract, with getters that return the last stored value. Instances come from
 * the static inflate overloads, which inflate R.layout.item_bike through ViewDataBinding. The
 * binding component defaults to DataBindingUtil's default component. bind attaches the binding to
 * a view already inflated from that layout.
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

public abstract class ItemBikeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStats;

  @NonNull
  public final View viewAvatarOutline;

  /**
   * Backing fields for the three layout variables. Only subclass setters write them, and each
   * reads false until its setter has run.
   */
  protected boolean isActive;

  protected boolean isAvatarLoading;

  protected boolean isBackgroundLoading;

  /**
   * Stores the views that the caller has already located. viewAvatarOutline is typed as a plain
   * View, so only View methods are available on it without a cast.
   */
  protected ItemBikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivBackground, TextView tvName, TextView tvStats,
      View viewAvatarOutline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivBackground = ivBackground;
    this.tvName = tvName;
    this.tvStats = tvStats;
    this.viewAvatarOutline = viewAvatarOutline;
  }

  /**
   * Abstract so the concrete binding decides whether and how a new value reaches the views; each
   * getter only reads the protected field.
   */
  public abstract void setIsActive(boolean isActive);

  public boolean getIsActive() {
    return isActive;
  }

  public abstract void setIsAvatarLoading(boolean isAvatarLoading);

  public boolean getIsAvatarLoading() {
    return isAvatarLoading;
  }

  public abstract void setIsBackgroundLoading(boolean isBackgroundLoading);

  public boolean getIsBackgroundLoading() {
    return isBackgroundLoading;
  }

  @NonNull
  public static ItemBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root to a
    // parent itself.
    return ViewDataBinding.<ItemBikeBinding>inflateInternal(inflater, R.layout.item_bike, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_bike and adds the root to the given parent only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemBikeBinding>inflateInternal(inflater, R.layout.item_bike, root, attachToRoot, component);
  }

  public static ItemBikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBikeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the library's bind for R.layout.item_bike to this binding type.
    return (ItemBikeBinding)bind(component, view, R.layout.item_bike);
  }
}
