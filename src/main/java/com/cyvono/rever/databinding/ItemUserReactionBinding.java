/*
 * Exposes the views of the user-reaction item layout (barrier, follow button, root
 * ConstraintLayout, avatar and three texts). It also stores an isFollowable flag, which the
 * concrete subclass turns into the follow button's visibility. setIsFollowable is abstract so the
 * subclass can mark the binding dirty and request a rebind on each change, while getIsFollowable
 * reads the stored flag, false until set. Static factories inflate R.layout.item_user_reaction or
 * wrap an existing view, using DataBindingUtil's default component when none is given.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.cyvono.rever.R;

public abstract class ItemUserReactionBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout helper that positions other views; it is exposed like the drawn views.
   */
  @NonNull
  public final Barrier barrierText;

  @NonNull
  public final MaterialButton buttonFollow;

  /**
   * Receives slot 0 of the mapped views, which is the root of the layout.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvDatetime;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvReaction;

  /**
   * Defaults to false until setIsFollowable is called.
   */
  protected boolean mIsFollowable;

  protected ItemUserReactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierText, MaterialButton buttonFollow, ConstraintLayout clRoot,
      AppCompatImageView ivAvatar, AppCompatTextView tvDatetime, AppCompatTextView tvName,
      AppCompatTextView tvReaction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierText = barrierText;
    this.buttonFollow = buttonFollow;
    this.clRoot = clRoot;
    this.ivAvatar = ivAvatar;
    this.tvDatetime = tvDatetime;
    this.tvName = tvName;
    this.tvReaction = tvReaction;
  }

  /**
   * Implementations store the value in mIsFollowable, which is what getIsFollowable reads back.
   */
  public abstract void setIsFollowable(boolean isFollowable);

  public boolean getIsFollowable() {
    return mIsFollowable;
  }

  @NonNull
  public static ItemUserReactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the library building a subclass of this type for
    // R.layout.item_user_reaction.
    return (ItemUserReactionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user_reaction, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemUserReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemUserReactionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user_reaction, null, false, component);
  }

  public static ItemUserReactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserReactionBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from item_user_reaction instead of creating one.
    return (ItemUserReactionBinding)ViewDataBinding.bind(component, view, R.layout.item_user_reaction);
  }
}
