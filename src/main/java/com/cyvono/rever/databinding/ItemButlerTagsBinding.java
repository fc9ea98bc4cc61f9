/*
 * Exposes the root container, butler icon, panel image and name text of the butler tags item
 * layout as final fields, with inflate and bind factories. The shorter overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated ones. Those hand
 * R.layout.item_butler_tags to ViewDataBinding.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public abstract class ItemButlerTagsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivButlerIcon;

  @NonNull
  public final AppCompatImageView ivPanel;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Arguments must come in the declared order: root, icon, panel, name. The implementing class
   * supplies them from bindings slots 0, 3, 1 and 2 respectively, so slot order differs from
   * parameter order.
   */
  protected ItemButlerTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, AppCompatImageView ivButlerIcon, AppCompatImageView ivPanel,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivButlerIcon = ivButlerIcon;
    this.ivPanel = ivPanel;
    this.tvName = tvName;
  }

  @Deprecated
  @NonNull
  public static ItemButlerTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_butler_tags, root, attachToRoot, component);
  }

  @NonNull
  public static ItemButlerTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the item is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemButlerTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemButlerTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated item is never attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_butler_tags, null, false, component);
  }

  /**
   * Wraps an existing item view with the default component.
   */
  public static ItemButlerTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemButlerTagsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemButlerTagsBinding)ViewDataBinding.bind(component, view, R.layout.item_butler_tags);
  }
}
