/*
 * Base binding for the fragment_rlink_location layout. It holds five view references and two
 * bindable String variables: the last-communication text and the last-location-time text. The
 * setters are abstract, so the subclass can mark its dirty bits and schedule a rebind. The getters
 * return the stored fields directly. Static factories inflate the layout or bind to an existing
 * view, defaulting the component through DataBindingUtil.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public abstract class FragmentRlinkLocationBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvLastCommunication;

  @NonNull
  public final TextView tvLastLocation;

  /**
   * Protected so the subclass setter can write it. It is null until set.
   */
  @Bindable
  protected String mLastCommString;

  @Bindable
  protected String mLastLocTimeString;

  protected FragmentRlinkLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewClose, ImageView ivIcon, TextView title,
      TextView tvLastCommunication, TextView tvLastLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewClose = imageViewClose;
    this.ivIcon = ivIcon;
    this.title = title;
    this.tvLastCommunication = tvLastCommunication;
    this.tvLastLocation = tvLastLocation;
  }

  /**
   * The implementation stores the value, marks its dirty bit and requests a rebind, so the text
   * updates on the next binding pass rather than at once.
   */
  public abstract void setLastCommString(@Nullable String lastCommString);

  @Nullable
  public String getLastCommString() {
    // Returns the last value passed to the setter, even before the view text has been rebound.
    return mLastCommString;
  }

  public abstract void setLastLocTimeString(@Nullable String lastLocTimeString);

  @Nullable
  public String getLastLocTimeString() {
    return mLastLocTimeString;
  }

  @NonNull
  public static FragmentRlinkLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is resolved at call time through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRlinkLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding inflateInternal builds.
    return ViewDataBinding.<FragmentRlinkLocationBinding>inflateInternal(inflater, R.layout.fragment_rlink_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRlinkLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRlinkLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must place the returned root view in a
    // hierarchy.
    return ViewDataBinding.<FragmentRlinkLocationBinding>inflateInternal(inflater, R.layout.fragment_rlink_location, null, false, component);
  }

  public static FragmentRlinkLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRlinkLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from fragment_rlink_location, or the cast
    // cannot hold.
    return (FragmentRlinkLocationBinding)bind(component, view, R.layout.fragment_rlink_location);
  }
}
