/*
 * Exposes the search-friend list item's select button, two images and name text as typed fields,
 * holds the SearchFriend being shown, and provides static factories that inflate
 * R.layout.item_search_friend or bind to an existing view. setFriend is left abstract so the
 * concrete subclass can mark the binding dirty and schedule a rebind whenever mFriend changes.
 * getFriend only reads the stored value. Factory overloads without a component use
 * DataBindingUtil's default one.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;
import com.cyvono.rever.data.model.SearchFriend;

public abstract class ItemSearchFriendBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSelect;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageViewAvatar;

  @NonNull
  public final TextView textViewName;

  /**
   * Written by the subclass's setFriend; null is accepted and getFriend returns it unchanged.
   */
  protected SearchFriend mFriend;

  protected ItemSearchFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSelect, ImageView imageView2, ImageView imageViewAvatar, TextView textViewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSelect = buttonSelect;
    this.imageView2 = imageView2;
    this.imageViewAvatar = imageViewAvatar;
    this.textViewName = textViewName;
  }

  /**
   * Implementations store the argument in mFriend, which is how getFriend later returns it.
   */
  public abstract void setFriend(@Nullable SearchFriend friend);

  @Nullable
  public SearchFriend getFriend() {
    return mFriend;
  }

  @NonNull
  public static ItemSearchFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the library building a subclass of this type for
    // R.layout.item_search_friend.
    return (ItemSearchFriendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_friend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemSearchFriendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_friend, null, false, component);
  }

  public static ItemSearchFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_search_friend instead of creating a new one.
    return (ItemSearchFriendBinding)ViewDataBinding.bind(component, view, R.layout.item_search_friend);
  }
}
