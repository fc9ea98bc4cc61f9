/*
 * Declares the typed view holder for the fragment_connected_ride_it layout. It exposes five text
 * views (cancel, follow, nav, subtitle and title) plus isLoading and isMapMatching flags. The
 * inflate and bind factories all hand that layout id to ViewDataBinding and cast the result to
 * this type. The setters are left to a subclass, while the getters return the stored fields as
 * they stand.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public abstract class FragmentConnectedRideItBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvFollow;
    @NonNull
    public final TextView tvNav;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;
    /**
     * Written only through the subclass setters; the getters return the last value stored, which
     * is false until a setter runs.
     */
    protected boolean isLoading;
    protected boolean isMapMatching;

    /**
     * Takes views already located in the inflated layout; no null checks are made here.
     */
    protected FragmentConnectedRideItBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvFollow, TextView tvNav, TextView tvSubtitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvFollow = tvFollow;
        this.tvNav = tvNav;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Deprecated
    @NonNull
    public static FragmentConnectedRideItBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Throws ClassCastException if the binding created for fragment_connected_ride_it is not
        // this type.
        return (FragmentConnectedRideItBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_connected_ride_it, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentConnectedRideItBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentConnectedRideItBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root to a
        // container.
        return (FragmentConnectedRideItBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_connected_ride_it, null, false, component);
    }

    @NonNull
    public static FragmentConnectedRideItBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to a view already inflated from fragment_connected_ride_it instead of inflating a new
     * one.
     */
    public static FragmentConnectedRideItBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentConnectedRideItBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentConnectedRideItBinding) ViewDataBinding.bind(component, view, R.layout.fragment_connected_ride_it);
    }

    public abstract void setIsLoading(boolean isLoading);

    public boolean getIsLoading() {
        return isLoading;
    }

    /**
     * The abstract setter leaves storing the value and scheduling any view update to the
     * implementing class.
     */
    public abstract void setIsMapMatching(boolean isMapMatching);

    public boolean getIsMapMatching() {
        return isMapMatching;
    }
}
