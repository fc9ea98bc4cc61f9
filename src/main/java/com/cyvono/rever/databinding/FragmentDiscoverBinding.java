/*
 * Exposes typed, non-null references to the views of the fragment_discover layout and four
 * bindable values: loading, premium, search visibility and search zoom. Callers get an instance
 * from the inflate overloads, which inflate R.layout.fragment_discover, or from bind on a view
 * already inflated from that layout. Both paths go through ViewDataBinding, which supplies the
 * concrete subclass. The setters are abstract so the subclass decides how a change refreshes
 * views, while the getters here only return the protected fields those setters write.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.rever.R;

public abstract class FragmentDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout discoverMap;

  @NonNull
  public final FrameLayout flLine1;

  @NonNull
  public final FrameLayout flLine2;

  @NonNull
  public final FrameLayout fragmentDetails;

  @NonNull
  public final Space fragmentSpacer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final RecyclerView rvFilters;

  @NonNull
  public final android.widget.Space spaceNotch;

  @NonNull
  public final AppCompatTextView tvDiscoverLabel;

  @NonNull
  public final TextView tvSearchArea;

  /**
   * Backing fields for the bindable values; subclass setters write them and the getters below
   * return them unchanged, so a getter reflects the last set value even before any view is
   * refreshed.
   */
  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected boolean mIsPremium;

  @Bindable
  protected boolean mIsSearchVisible;

  @Bindable
  protected float mSearchZoom;

  protected FragmentDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout discoverMap, FrameLayout flLine1, FrameLayout flLine2,
      FrameLayout fragmentDetails, Space fragmentSpacer, ProgressBar progressBar,
      TextView progressText, RecyclerView rvFilters, android.widget.Space spaceNotch,
      AppCompatTextView tvDiscoverLabel, TextView tvSearchArea) {
    // Each view argument is stored once in a final field and never reassigned afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.discoverMap = discoverMap;
    this.flLine1 = flLine1;
    this.flLine2 = flLine2;
    this.fragmentDetails = fragmentDetails;
    this.fragmentSpacer = fragmentSpacer;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.rvFilters = rvFilters;
    this.spaceNotch = spaceNotch;
    this.tvDiscoverLabel = tvDiscoverLabel;
    this.tvSearchArea = tvSearchArea;
  }

  /**
   * Abstract so the implementing class decides whether a change marks state dirty and schedules a
   * view refresh.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsPremium(boolean isPremium);

  public boolean getIsPremium() {
    return mIsPremium;
  }

  public abstract void setIsSearchVisible(boolean isSearchVisible);

  public boolean getIsSearchVisible() {
    return mIsSearchVisible;
  }

  public abstract void setSearchZoom(float searchZoom);

  public float getSearchZoom() {
    return mSearchZoom;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload; attachToRoot
    // false with a non-null root lets the root supply layout params without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is detached and takes no layout params
    // from a parent.
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, null, false, component);
  }

  public static FragmentDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that already exists instead of inflating a new one, looking it up against
    // fragment_discover and casting the result to this type.
    return (FragmentDiscoverBinding)bind(component, view, R.layout.fragment_discover);
  }
}
