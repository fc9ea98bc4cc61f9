/*
 * Declares the typed view holder for the fragment_connected_favorites layout. It exposes the back
 * icon, title, favorites list and a FrameLayout, together with isEmpty and isLoading state flags.
 * The static inflate and bind factories pass that layout id to ViewDataBinding. The object they
 * return is the subclass that implements both setters by storing the flag and scheduling a rebind,
 * while the getters read the protected fields directly.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.rever.R;

public abstract class FragmentConnectedFavoritesBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frag;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView rvFavorites;
    @NonNull
    public final TextView tvTitle;
    /**
     * Set by the subclass; it drives the visibility of an empty-message view that only the
     * subclass holds.
     */
    protected boolean isEmpty;
    protected boolean isLoading;

    /**
     * Only four views are passed up; the root and the two message views are kept by the subclass
     * instead.
     */
    protected FragmentConnectedFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frag, ImageView ivBack, RecyclerView rvFavorites, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frag = frag;
        this.ivBack = ivBack;
        this.rvFavorites = rvFavorites;
        this.tvTitle = tvTitle;
    }

    @Deprecated
    @NonNull
    public static FragmentConnectedFavoritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Throws ClassCastException if the binding created for fragment_connected_favorites is not
        // this type.
        return (FragmentConnectedFavoritesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_connected_favorites, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentConnectedFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent container is given, so the inflated root is returned unattached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentConnectedFavoritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentConnectedFavoritesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_connected_favorites, null, false, component);
    }

    @NonNull
    public static FragmentConnectedFavoritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view inflated from fragment_connected_favorites rather than inflating a
     * new one.
     */
    public static FragmentConnectedFavoritesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentConnectedFavoritesBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentConnectedFavoritesBinding) ViewDataBinding.bind(component, view, R.layout.fragment_connected_favorites);
    }

    /**
     * A change reaches the views only at the next binding pass, not during this call.
     */
    public abstract void setIsEmpty(boolean isEmpty);

    public boolean getIsEmpty() {
        return isEmpty;
    }

    public abstract void setIsLoading(boolean isLoading);

    public boolean getIsLoading() {
        return isLoading;
    }
}
