package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

/**
 * Views of R.layout.fragment_community_members (members tab of a community profile); isAdminMode shows the pending requests row.
 */
public abstract class FragmentCommunityMembersBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivShowPending;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvPendingCount;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final RecyclerView rvMembers;

  protected boolean mIsAdminMode;

  protected boolean mIsEmpty;

  protected FragmentCommunityMembersBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivShowPending, AppCompatImageView ivAvatar, AppCompatTextView tvPendingCount, AppCompatTextView tvEmpty, RecyclerView rvMembers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShowPending = ivShowPending;
    this.ivAvatar = ivAvatar;
    this.tvPendingCount = tvPendingCount;
    this.tvEmpty = tvEmpty;
    this.rvMembers = rvMembers;
  }

  public abstract void setIsAdminMode(boolean isAdminMode);

  public boolean getIsAdminMode() {
    return mIsAdminMode;
  }

  public abstract void setIsEmpty(boolean isEmpty);

  public boolean getIsEmpty() {
    return mIsEmpty;
  }

  @NonNull
  public static FragmentCommunityMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityMembersBinding>inflateInternal(inflater, R.layout.fragment_community_members, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityMembersBinding>inflateInternal(inflater, R.layout.fragment_community_members, null, false, component);
  }

  public static FragmentCommunityMembersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityMembersBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommunityMembersBinding) bind(component, view, R.layout.fragment_community_members);
  }
}
