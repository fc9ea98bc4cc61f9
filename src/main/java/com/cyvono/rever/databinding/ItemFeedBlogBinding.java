/*
 * Declares the binding contract for the item_feed_blog layout: three view references fixed at
 * construction, one boolean variable for a subclass to set, and static factories. Every inflate
 * overload ends in inflateInternal with R.layout.item_feed_blog, and bind ends in the library bind
 * with that same layout. Callers therefore get a concrete subclass without naming it.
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

public abstract class ItemFeedBlogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Holds the last value passed to setIsVideo; this class only reads it through the getter, and
   * the subclass is the one that writes it.
   */
  protected boolean mIsVideo;

  /**
   * A subclass must pass the root ConstraintLayout, the image and the title in this order; each is
   * stored once and never reassigned.
   */
  protected ItemFeedBlogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, AppCompatImageView ivContent, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivContent = ivContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setIsVideo(boolean isVideo);

  public boolean getIsVideo() {
    return mIsVideo;
  }

  @NonNull
  public static ItemFeedBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated view is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeedBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedBlogBinding>inflateInternal(inflater, R.layout.item_feed_blog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFeedBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, so the root's layout params are not resolved
    // against any container.
    return ViewDataBinding.<ItemFeedBlogBinding>inflateInternal(inflater, R.layout.item_feed_blog, null, false, component);
  }

  public static ItemFeedBlogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedBlogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding found for this layout id to be an ItemFeedBlogBinding.
    return (ItemFeedBlogBinding)bind(component, view, R.layout.item_feed_blog);
  }
}
