package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

/**
 * Views of R.layout.fragment_start_community (first page of the community wizard: type and privacy); isTypeSet enables Next.
 */
public abstract class FragmentStartCommunityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextInputLayout tfType;

  @NonNull
  public final MaterialAutoCompleteTextView etType;

  @NonNull
  public final SwitchCompat togglePrivate;

  @NonNull
  public final MaterialButton buttonNext;

  protected boolean mIsTypeSet;

  protected FragmentStartCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvTitle, TextInputLayout tfType, MaterialAutoCompleteTextView etType, SwitchCompat togglePrivate, MaterialButton buttonNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tfType = tfType;
    this.etType = etType;
    this.togglePrivate = togglePrivate;
    this.buttonNext = buttonNext;
  }

  public abstract void setIsTypeSet(boolean isTypeSet);

  public boolean getIsTypeSet() {
    return mIsTypeSet;
  }

  @NonNull
  public static FragmentStartCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStartCommunityBinding>inflateInternal(inflater, R.layout.fragment_start_community, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStartCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentStartCommunityBinding>inflateInternal(inflater, R.layout.fragment_start_community, null, false, component);
  }

  public static FragmentStartCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStartCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStartCommunityBinding) bind(component, view, R.layout.fragment_start_community);
  }
}
