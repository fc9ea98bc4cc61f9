package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

/**
 * Views of R.layout.item_featured_challenge (a challenge card of the challenges list).
 */
public abstract class ItemFeaturedChallengeBinding extends ViewDataBinding {
  @NonNull
  public final CardView container;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvJoin;

  @NonNull
  public final AppCompatImageView ivJoined;

  protected ItemFeaturedChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView container, LinearLayout llContent, AppCompatImageView ivBanner, AppCompatTextView tvName, AppCompatTextView tvDate, AppCompatTextView tvJoin, AppCompatImageView ivJoined) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.llContent = llContent;
    this.ivBanner = ivBanner;
    this.tvName = tvName;
    this.tvDate = tvDate;
    this.tvJoin = tvJoin;
    this.ivJoined = ivJoined;
  }

  @NonNull
  public static ItemFeaturedChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeaturedChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeaturedChallengeBinding>inflateInternal(inflater, R.layout.item_featured_challenge, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeaturedChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeaturedChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFeaturedChallengeBinding>inflateInternal(inflater, R.layout.item_featured_challenge, null, false, component);
  }

  public static ItemFeaturedChallengeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeaturedChallengeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFeaturedChallengeBinding) bind(component, view, R.layout.item_featured_challenge);
  }
}
