/*
 * Holds typed references to the avatar image and the comment, name and time text views of the
 * item_comment layout. Static inflate overloads create that layout, and bind overloads wrap a view
 * that already holds it. Each overload without a component passes DataBindingUtil's default
 * component to the deprecated variant that takes one. The protected constructor stores the given
 * views unchanged.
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

public abstract class ItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextView comment, TextView name, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.comment = comment;
    this.name = name;
    this.time = time;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. In that case attachToRoot has no parent to attach to and no parent layout
    // parameters are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent, so the caller must attach it.
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, null, false, component);
  }

  public static ItemCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_comment layout.
    return (ItemCommentBinding)bind(component, view, R.layout.item_comment);
  }
}
