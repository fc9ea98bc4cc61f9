/*
 * Holds typed references to the four views of the view_discover_sub_menu layout and two bindable
 * values, a group name and an active flag, which a concrete subclass applies to those views. The
 * static inflate methods inflate that layout through ViewDataBinding.inflateInternal and cast the
 * result, while the bind methods wrap a view that is already inflated. Overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(). The setters are abstract so the subclass
 * can record what changed and schedule a rebind, and the getters only read the protected fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.rever.R;

public abstract class ViewDiscoverSubMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView buttonDiscoverClose;

  @NonNull
  public final ConstraintLayout clDiscoverPanelMenu;

  @NonNull
  public final RecyclerView rvSubDiscovery;

  @NonNull
  public final AppCompatTextView tvExploreLabel;

  /**
   * Last value given to setGroupName. The subclass copies it into tvExploreLabel when it binds.
   */
  protected String groupName;

  /**
   * Set by setIsActive and read back by getIsActive.
   */
  protected boolean isActive;

  protected ViewDiscoverSubMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView buttonDiscoverClose, ConstraintLayout clDiscoverPanelMenu,
      RecyclerView rvSubDiscovery, AppCompatTextView tvExploreLabel) {
    // A local field count of 0 means no observable objects are tracked by this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDiscoverClose = buttonDiscoverClose;
    this.clDiscoverPanelMenu = clDiscoverPanelMenu;
    this.rvSubDiscovery = rvSubDiscovery;
    this.tvExploreLabel = tvExploreLabel;
  }

  public abstract void setGroupName(@Nullable String groupName);

  public abstract void setIsActive(boolean isActive);

  @Nullable
  public String getGroupName() {
    return groupName;
  }

  public boolean getIsActive() {
    return isActive;
  }

  @NonNull
  public static ViewDiscoverSubMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDiscoverSubMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDiscoverSubMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the layout is mapped to this binding type. The root and attachToRoot
    // arguments behave as in LayoutInflater.inflate.
    return (ViewDiscoverSubMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_discover_sub_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewDiscoverSubMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy.
    return (ViewDiscoverSubMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_discover_sub_menu, null, false, component);
  }

  public static ViewDiscoverSubMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDiscoverSubMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view that was already inflated from view_discover_sub_menu, for example by a parent
    // layout.
    return (ViewDiscoverSubMenuBinding) ViewDataBinding.bind(component, view, R.layout.view_discover_sub_menu);
  }
}
