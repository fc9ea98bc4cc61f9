/*
 * Declares the ten views of the item_community layout and a Community item that a subclass binds
 * to them. Static inflate overloads build the layout and bind overloads wrap an existing view, and
 * each overload without a component uses DataBindingUtil's default component. setCommunityItem is
 * abstract, while getCommunityItem returns mCommunityItem. That field is null until something
 * assigns it.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;
import com.cyvono.rever.data.model.Community;

public abstract class ItemCommunityBinding extends ViewDataBinding {
  /**
   * The getter reads this field, and subclasses can write it because it is protected.
   */
  protected Community mCommunityItem;

  @NonNull
  public final ImageView imageViewAvatar;

  @NonNull
  public final ImageView imageViewLock;

  @NonNull
  public final RelativeLayout layoutAvatar;

  @NonNull
  public final TextView textViewMembers;

  @NonNull
  public final TextView textViewMembersLabel;

  @NonNull
  public final TextView textViewRides;

  @NonNull
  public final TextView textViewRidesLabel;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View view2;

  @NonNull
  public final View view5;

  /**
   * The protected constructor only stores each supplied view in its final field. The views are
   * passed in the order the fields are declared.
   */
  protected ItemCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewAvatar, ImageView imageViewLock, RelativeLayout layoutAvatar,
      TextView textViewMembers, TextView textViewMembersLabel, TextView textViewRides,
      TextView textViewRidesLabel, TextView textViewTitle, View view2, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewAvatar = imageViewAvatar;
    this.imageViewLock = imageViewLock;
    this.layoutAvatar = layoutAvatar;
    this.textViewMembers = textViewMembers;
    this.textViewMembersLabel = textViewMembersLabel;
    this.textViewRides = textViewRides;
    this.textViewRidesLabel = textViewRidesLabel;
    this.textViewTitle = textViewTitle;
    this.view2 = view2;
    this.view5 = view5;
  }

  @NonNull
  public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // layout is fixed to R.layout.item_community. The component is passed through untouched and
    // may be null.
    return ViewDataBinding.<ItemCommunityBinding>inflateInternal(inflater, R.layout.item_community, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new view is returned detached and without parent layout parameters.
    return ViewDataBinding.<ItemCommunityBinding>inflateInternal(inflater, R.layout.item_community, null, false, component);
  }

  public static ItemCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommunityBinding)bind(component, view, R.layout.item_community);
  }

  /**
   * The parameter is nullable, so an implementation must accept a null Community.
   */
  public abstract void setCommunityItem(@Nullable Community communityItem);

  /**
   * The return value is null when no item has been stored.
   */
  @Nullable
  public Community getCommunityItem() {
    return mCommunityItem;
  }
}
