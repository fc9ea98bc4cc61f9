package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.cyvono.rever.R;

/**
 * Typed handle over one welcome page (R.layout.item_welcome). isFirst shows the logo of the first
 * page and isPartnerConnecting the partner logo.
 */
public abstract class ItemWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageWelcome;

  @NonNull
  public final AppCompatImageView ivPartnerLogo;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final StyledPlayerView videoPlayerWelcome;

  protected boolean mIsFirst;

  protected boolean mIsPartnerConnecting;

  protected ItemWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageWelcome, AppCompatImageView ivPartnerLogo,
      AppCompatTextView tvSubtitle, AppCompatTextView tvTitle,
      StyledPlayerView videoPlayerWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageWelcome = imageWelcome;
    this.ivPartnerLogo = ivPartnerLogo;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.videoPlayerWelcome = videoPlayerWelcome;
  }

  public abstract void setIsFirst(boolean isFirst);

  public boolean getIsFirst() {
    return this.mIsFirst;
  }

  public abstract void setIsPartnerConnecting(boolean isPartnerConnecting);

  public boolean getIsPartnerConnecting() {
    return this.mIsPartnerConnecting;
  }

  @NonNull
  public static ItemWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWelcomeBinding>inflateInternal(inflater, R.layout.item_welcome, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWelcomeBinding>inflateInternal(inflater, R.layout.item_welcome, root, attachToRoot, component);
  }

  public static ItemWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWelcomeBinding)ViewDataBinding.bind(component, view, R.layout.item_welcome);
  }
}
