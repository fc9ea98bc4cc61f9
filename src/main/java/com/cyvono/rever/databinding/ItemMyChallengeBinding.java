/*
 * Declares the typed view holder for the item_my_challenge layout. It holds four view fields,
 * captured once at construction: the container, an avatar image, a date text and a name text. It
 * has no binding variables, so callers fill the views directly. The static inflate and bind
 * overloads differ only in parent, attach flag and component, and all reach the ViewDataBinding
 * lookup for R.layout.item_my_challenge.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public abstract class ItemMyChallengeBinding extends ViewDataBinding {
  /**
   * The container and the other view fields are final, so a holder always refers to the same view
   * instances it was built with.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  /**
   * Subclasses pass the views in this order; _localFieldCount sizes the base class's tracking of
   * observable fields.
   */
  protected ItemMyChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView ivAvatar, TextView tvDate, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivAvatar = ivAvatar;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemMyChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent, passing the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; a null root means it is not
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call, so R.layout.item_my_challenge is the only layout
    // they produce.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_challenge, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMyChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_challenge, null, false, component);
  }

  public static ItemMyChallengeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyChallengeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_my_challenge layout for the cast to this type to
    // succeed.
    return (ItemMyChallengeBinding)bind(component, view, R.layout.item_my_challenge);
  }
}
