package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

/**
 * Views of R.layout.item_featured_participate_challenge (a featured challenge banner of the participate tab).
 */
public abstract class ItemFeaturedParticipateChallengeBinding extends ViewDataBinding {
  @NonNull
  public final CardView container;

  @NonNull
  public final AppCompatImageView ivBanner;

  protected ItemFeaturedParticipateChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView container, AppCompatImageView ivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivBanner = ivBanner;
  }

  @NonNull
  public static ItemFeaturedParticipateChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeaturedParticipateChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeaturedParticipateChallengeBinding>inflateInternal(inflater, R.layout.item_featured_participate_challenge, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeaturedParticipateChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeaturedParticipateChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFeaturedParticipateChallengeBinding>inflateInternal(inflater, R.layout.item_featured_participate_challenge, null, false, component);
  }

  public static ItemFeaturedParticipateChallengeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeaturedParticipateChallengeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFeaturedParticipateChallengeBinding) bind(component, view, R.layout.item_featured_participate_challenge);
  }
}
