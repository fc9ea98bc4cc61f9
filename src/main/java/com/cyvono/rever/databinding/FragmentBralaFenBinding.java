/*
 * Declares the typed view holder for the fragment_connected_menu layout. It exposes nine child
 * views as final fields and two boolean state values for radar and satellite. Every static inflate
 * and bind factory hands that layout id to ViewDataBinding, and the object returned is the
 * subclass that stores the flags and schedules a rebind. The getters read the protected fields
 * directly, so a value is visible to them as soon as the setter stores it, before any rebind runs.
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

import com.cyvono.rever.R;

public abstract class FragmentBralaFenBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frag;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivRadar;
    @NonNull
    public final ImageView ivRouteOptions;
    @NonNull
    public final ImageView ivSatellite;
    @NonNull
    public final TextView tvRadar;
    @NonNull
    public final TextView tvRouteOptions;
    @NonNull
    public final TextView tvSatellite;
    @NonNull
    public final TextView tvTitle;
    /**
     * Written only by the subclass setter. getIsRadarEnabled reads it back, and the subclass tints
     * ivRadar from it.
     */
    protected boolean isRadarEnabled;
    protected boolean isSatelliteEnabled;

    /**
     * Receives views the subclass has already located in the inflated hierarchy; _localFieldCount
     * is passed straight up to ViewDataBinding.
     */
    protected FragmentBralaFenBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frag, ImageView ivBack, ImageView ivRadar, ImageView ivRouteOptions, ImageView ivSatellite, TextView tvRadar, TextView tvRouteOptions, TextView tvSatellite, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frag = frag;
        this.ivBack = ivBack;
        this.ivRadar = ivRadar;
        this.ivRouteOptions = ivRouteOptions;
        this.ivSatellite = ivSatellite;
        this.tvRadar = tvRadar;
        this.tvRouteOptions = tvRouteOptions;
        this.tvSatellite = tvSatellite;
        this.tvTitle = tvTitle;
    }

    /**
     * The cast assumes the binding created for fragment_connected_menu is a
     * FragmentBralaFenBinding; if it is not, a ClassCastException is thrown.
     */
    @Deprecated
    @NonNull
    public static FragmentBralaFenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentBralaFenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_connected_menu, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBralaFenBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent container, so the returned root view is not attached anywhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBralaFenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentBralaFenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_connected_menu, null, false, component);
    }

    @NonNull
    public static FragmentBralaFenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that was already inflated from fragment_connected_menu instead of inflating a
     * new one.
     */
    public static FragmentBralaFenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBralaFenBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentBralaFenBinding) ViewDataBinding.bind(component, view, R.layout.fragment_connected_menu);
    }

    /**
     * Implementations store the value, mark the radar bit dirty and request a rebind, so the icon
     * tint changes at the next binding pass and not inside this call.
     */
    public abstract void setIsRadarEnabled(boolean isRadarEnabled);

    public boolean getIsRadarEnabled() {
        return isRadarEnabled;
    }

    public abstract void setIsSatelliteEnabled(boolean isSatelliteEnabled);

    public boolean getIsSatelliteEnabled() {
        return isSatelliteEnabled;
    }
}
