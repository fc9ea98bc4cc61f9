/*
 * Holds the views of an item_map_style row, an avatar ImageView, the FrameLayout around it and a
 * title TextView, plus a nullable filter title that feeds the title text. The setter is abstract,
 * so the concrete subclass stores the value and schedules a rebind, while getFilterTitle returns
 * the stored field. Static inflate and bind methods create or wrap the item_map_style layout with
 * the default component unless one is given.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public abstract class ItemMapStyleBinding extends ViewDataBinding {
  /**
   * Null until setFilterTitle is called. The subclass writes it and the binding pass reads it.
   */
  @Nullable
  protected String mFilterTitle;

  @NonNull
  public final ImageView imageViewAvatar;

  @NonNull
  public final FrameLayout imageViewAvatarBorder;

  @NonNull
  public final TextView textViewTitle;

  /**
   * The order of avatar, border and title must match the slots the subclass hands up.
   */
  protected ItemMapStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewAvatar, FrameLayout imageViewAvatarBorder, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewAvatar = imageViewAvatar;
    this.imageViewAvatarBorder = imageViewAvatarBorder;
    this.textViewTitle = textViewTitle;
  }

  /**
   * The implementation must mark the title dirty and request a rebind, not only store it.
   */
  public abstract void setFilterTitle(@Nullable String FilterTitle);

  @Nullable
  public String getFilterTitle() {
    return mFilterTitle;
  }

  @NonNull
  public static ItemMapStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row joins root. With false, root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_map_style, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMapStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the row detached, without parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_map_style, null, false, component);
  }

  public static ItemMapStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMapStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_map_style layout, and the result is cast to this type.
    return (ItemMapStyleBinding) ViewDataBinding.bind(component, view, R.layout.item_map_style);
  }
}
