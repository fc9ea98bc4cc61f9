/*
 * Holds the four views of an item_leader row, an avatar ImageView and TextViews for name, rank and
 * score, as final fields that callers set directly. The static inflate methods build the
 * item_leader layout and bind wraps an already inflated one. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads that take one.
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

public abstract class ItemLeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvScore;

  protected ItemLeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView tvName, TextView tvRank, TextView tvScore) {
    // The base class takes the component, the root and the count of observed fields before the
    // four view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
  }

  @NonNull
  public static ItemLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_leader, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is built detached and without parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_leader, null, false, component);
  }

  public static ItemLeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_leader layout. The returned binding is cast to this
    // type.
    return (ItemLeaderBinding) ViewDataBinding.bind(component, view, R.layout.item_leader);
  }
}
