/*
 * Declares the typed view holder for the item_my_community layout, with avatar and lock images, a
 * title text and a nullable Community item. Callers set the item through the abstract setter,
 * whose implementation schedules a rebind that fills the title and the lock from it. The inflate
 * and bind overloads all resolve through the ViewDataBinding lookup for
 * R.layout.item_my_community.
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
import com.cyvono.rever.data.model.Community;

public abstract class ItemMyCommunityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewAvatar;

  @NonNull
  public final ImageView imageViewLock;

  @NonNull
  public final TextView textViewTitle;

  /**
   * May be null. A null item still binds, which leaves the title empty and the lock hidden.
   */
  @Nullable
  protected Community communityItem;

  protected ItemMyCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewAvatar, ImageView imageViewLock, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewAvatar = imageViewAvatar;
    this.imageViewLock = imageViewLock;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Implementations store the item, mark it dirty and schedule a rebind; the item's later changes
   * are not observed.
   */
  public abstract void setCommunityItem(@Nullable Community communityItem);

  @Nullable
  public Community getCommunityItem() {
    return communityItem;
  }

  @NonNull
  public static ItemMyCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent, passing the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; a null root means it is not
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call, so R.layout.item_my_community is the only layout
    // they produce.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_community, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMyCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_community, null, false, component);
  }

  public static ItemMyCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_my_community layout for the cast to this type to
    // succeed.
    return (ItemMyCommunityBinding)bind(component, view, R.layout.item_my_community);
  }
}
