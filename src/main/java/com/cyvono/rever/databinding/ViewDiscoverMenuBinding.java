/*
 * Declares the typed view holder for the view_discover_menu layout. It holds six view references,
 * three state fields and static factories that inflate or bind that layout. The constructor only
 * stores the views it is given. The abstract setters leave it to the subclass to push a changed
 * value onto the views, while the getters read the protected fields. Every inflate and bind
 * overload ends in a ViewDataBinding helper keyed by R.layout.view_discover_menu.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.rever.R;

public abstract class ViewDiscoverMenuBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView buttonClose;

    @NonNull
    public final AppCompatImageView buttonDiscoverInfo;

    @NonNull
    public final ConstraintLayout clDiscoverPanelMenu;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvDiscovery;

    @NonNull
    public final AppCompatTextView tvExploreLabel;

    protected boolean mShowInfoButton;

    /**
     * Nullable, and copied into the text of tvExploreLabel by ViewDiscoverMenuBindingImpl.
     */
    protected String mGroupName;

    protected boolean mIsLoading;

    /**
     * The parameter order must match the cast order in ViewDiscoverMenuBindingImpl, or a view is
     * stored in the wrong field or fails its cast.
     */
    protected ViewDiscoverMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView buttonClose, AppCompatImageView buttonDiscoverInfo,
        ConstraintLayout clDiscoverPanelMenu, ProgressBar progressBar, RecyclerView rvDiscovery,
        AppCompatTextView tvExploreLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonClose = buttonClose;
        this.buttonDiscoverInfo = buttonDiscoverInfo;
        this.clDiscoverPanelMenu = clDiscoverPanelMenu;
        this.progressBar = progressBar;
        this.rvDiscovery = rvDiscovery;
        this.tvExploreLabel = tvExploreLabel;
    }

    public abstract void setShowInfoButton(boolean showInfoButton);

    public boolean getShowInfoButton() {
        return mShowInfoButton;
    }

    /**
     * Abstract so that assigning a value also marks the binding dirty; writing mGroupName directly
     * would leave the label's text unchanged.
     */
    public abstract void setGroupName(@Nullable String groupName);

    @Nullable
    public String getGroupName() {
        return mGroupName;
    }

    public abstract void setIsLoading(boolean isLoading);

    public boolean getIsLoading() {
        return mIsLoading;
    }

    /**
     * Inflates without a parent, so the caller must attach the returned root itself.
     */
    @NonNull
    public static ViewDiscoverMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewDiscoverMenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewDiscoverMenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both the three-argument overload and this deprecated one reach inflateInternal with the
        // same layout resource.
        return ViewDataBinding.<ViewDiscoverMenuBinding>inflateInternal(inflater, R.layout.view_discover_menu, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewDiscoverMenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ViewDiscoverMenuBinding>inflateInternal(inflater, R.layout.view_discover_menu, null, false, component);
    }

    public static ViewDiscoverMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewDiscoverMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from view_discover_menu.
        return (ViewDiscoverMenuBinding)bind(component, view, R.layout.view_discover_menu);
    }
}
