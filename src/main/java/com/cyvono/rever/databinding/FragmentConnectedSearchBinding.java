/*
 * Holds typed references to the search layout's input field, clear icon, result list, cancel text
 * and container frame, plus the isEmpty and isLoading flags whose setters a subclass implements.
 * Instances come from inflate, which builds new views from R.layout.fragment_connected_search, or
 * from bind, which wraps views already inflated from that layout. Overloads without a component
 * pass the default component from DataBindingUtil.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.rever.R;

public abstract class FragmentConnectedSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etWhereTo;

  @NonNull
  public final FrameLayout frag;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView tvCancel;

  /**
   * Both flags default to false and are written only by the setters; the getters return the last
   * stored value.
   */
  protected boolean isEmpty;

  protected boolean isLoading;

  /**
   * Views arrive already located by the subclass; only these five are exposed publicly.
   */
  protected FragmentConnectedSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etWhereTo, FrameLayout frag, ImageView ivClear,
      RecyclerView rvSearch, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etWhereTo = etWhereTo;
    this.frag = frag;
    this.ivClear = ivClear;
    this.rvSearch = rvSearch;
    this.tvCancel = tvCancel;
  }

  public abstract void setIsEmpty(boolean isEmpty);

  public boolean getIsEmpty() {
    return this.isEmpty;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return this.isLoading;
  }

  @NonNull
  public static FragmentConnectedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConnectedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConnectedSearchBinding>inflateInternal(inflater, R.layout.fragment_connected_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentConnectedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConnectedSearchBinding>inflateInternal(inflater, R.layout.fragment_connected_search, null, false, component);
  }

  /**
   * The view must come from this layout, since the binding created for that layout id is cast to
   * this type.
   */
  public static FragmentConnectedSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConnectedSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentConnectedSearchBinding)bind(component, view, R.layout.fragment_connected_search);
  }
}
