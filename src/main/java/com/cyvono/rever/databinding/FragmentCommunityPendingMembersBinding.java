package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

/**
 * Views of R.layout.fragment_community_pending_members (requests to join a private community).
 */
public abstract class FragmentCommunityPendingMembersBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final RecyclerView rvPendingMembers;

  protected boolean mIsEmpty;

  protected FragmentCommunityPendingMembersBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialToolbar toolbar, AppCompatTextView tvCount, AppCompatTextView tvEmpty, RecyclerView rvPendingMembers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.tvEmpty = tvEmpty;
    this.rvPendingMembers = rvPendingMembers;
  }

  public abstract void setIsEmpty(boolean isEmpty);

  public boolean getIsEmpty() {
    return mIsEmpty;
  }

  @NonNull
  public static FragmentCommunityPendingMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityPendingMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityPendingMembersBinding>inflateInternal(inflater, R.layout.fragment_community_pending_members, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityPendingMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityPendingMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityPendingMembersBinding>inflateInternal(inflater, R.layout.fragment_community_pending_members, null, false, component);
  }

  public static FragmentCommunityPendingMembersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityPendingMembersBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommunityPendingMembersBinding) bind(component, view, R.layout.fragment_community_pending_members);
  }
}
