/*
 * Declares the six views of the feed community card and a Community item slot, which a subclass
 * fills through setCommunityItem. The inflate and bind entry points all hand off to
 * ViewDataBinding with R.layout.item_feed_community, and the resulting views arrive through the
 * constructor, where they are fixed for the binding's life. The overloads without a component
 * parameter pass DataBindingUtil's default component.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;
import com.cyvono.rever.data.model.Community;

public abstract class ItemFeedCommunityBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardCommunity;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvLearnMore;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Holds whatever a subclass's setCommunityItem last stored; getCommunityItem returns it as is,
   * which is null until a value is set.
   */
  protected Community mCommunityItem;

  /**
   * The local field count goes straight to ViewDataBinding. Each view field is final, so it is
   * assigned once here and never changes.
   */
  protected ItemFeedCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardCommunity, ConstraintLayout clRoot, AppCompatImageView ivBanner,
      AppCompatTextView tvDescription, AppCompatTextView tvLearnMore, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCommunity = cardCommunity;
    this.clRoot = clRoot;
    this.ivBanner = ivBanner;
    this.tvDescription = tvDescription;
    this.tvLearnMore = tvLearnMore;
    this.tvTitle = tvTitle;
  }

  public abstract void setCommunityItem(@Nullable Community communityItem);

  @Nullable
  public Community getCommunityItem() {
    return mCommunityItem;
  }

  /**
   * root supplies the layout params for the inflated view; when attachToRoot is true, the view is
   * also added to root.
   */
  @NonNull
  public static ItemFeedCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeedCommunityBinding>inflateInternal(inflater, R.layout.item_feed_community, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view tree
   * itself.
   */
  @NonNull
  public static ItemFeedCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeedCommunityBinding>inflateInternal(inflater, R.layout.item_feed_community, null, false, component);
  }

  /**
   * Looks up or creates the binding for a view inflated from item_feed_community, using the
   * default component.
   */
  public static ItemFeedCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFeedCommunityBinding)bind(component, view, R.layout.item_feed_community);
  }
}
