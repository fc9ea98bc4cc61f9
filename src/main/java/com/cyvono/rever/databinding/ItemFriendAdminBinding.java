/*
 * Holds typed references to the seven views of the item_friend_admin layout, plus two flags,
 * isAdmin and isLoading, that a subclass turns into view visibility. Callers get an instance from
 * the static inflate methods, which build the view tree from R.layout.item_friend_admin. They can
 * also use bind, which wraps a view already built from that layout. The overloads without a
 * component pass DataBindingUtil's default component to the longer ones. The getters only read the
 * protected fields, while the setters are abstract so the subclass can record the change and
 * schedule a rebind.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.cyvono.rever.R;

public abstract class ItemFriendAdminBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonInvite;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvDatetime;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Written by the subclass's setIsAdmin, which also marks the binding dirty; assigning this field
   * directly changes what getIsAdmin returns without refreshing any view.
   */
  protected boolean isAdmin;

  protected boolean isLoading;

  /**
   * The views arrive in this fixed parameter order, and the subclass fills each one from a slot of
   * the array that mapBindings builds.
   */
  protected ItemFriendAdminBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonInvite, ConstraintLayout clRoot, AppCompatImageView ivAvatar,
      AppCompatImageView ivCheck, ProgressBar progressBar, AppCompatTextView tvDatetime,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonInvite = buttonInvite;
    this.clRoot = clRoot;
    this.ivAvatar = ivAvatar;
    this.ivCheck = ivCheck;
    this.progressBar = progressBar;
    this.tvDatetime = tvDatetime;
    this.tvName = tvName;
  }

  /**
   * Left abstract because storing the value alone would not update the views; the implementation
   * also flags the change and queues a rebind.
   */
  public abstract void setIsAdmin(boolean isAdmin);

  public boolean getIsAdmin() {
    return this.isAdmin;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return this.isLoading;
  }

  /**
   * attachToRoot follows LayoutInflater: when true the new row is added to root, otherwise root
   * only supplies layout parameters and may be null.
   */
  @NonNull
  public static ItemFriendAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFriendAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_friend_admin, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row's root gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  @Deprecated
  public static ItemFriendAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_friend_admin, null, false, component);
  }

  /**
   * view must be the root of a view inflated from item_friend_admin, since the result is looked up
   * for that layout and cast to this type.
   */
  public static ItemFriendAdminBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFriendAdminBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFriendAdminBinding)bind(component, view, R.layout.item_friend_admin);
  }
}
