/*
 * Gives typed access to the views of the nearby_ride_fragment layout: a frame, two images, two
 * linear layouts, a progress bar and a recycler view. Every static inflate and bind method ends in
 * ViewDataBinding, which either inflates the layout or wraps an existing view and returns the
 * matching binding. The view fields are set once in the constructor and are final after that. The
 * class declares no binding variables, so callers only read its view fields.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.rever.R;

public abstract class NearbyRideFragmentBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout fmNearby;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final LinearLayout llControlPane;

    @NonNull
    public final LinearLayout llLogoContainer;

    @NonNull
    public final ProgressBar pbNearby;

    @NonNull
    public final RecyclerView rvNearby;

    /**
     * Subclasses pass in the views they found in the inflated hierarchy; the component, root and
     * local field count go unchanged to ViewDataBinding.
     */
    protected NearbyRideFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout fmNearby, ImageView ivBack, ImageView ivLogo, LinearLayout llControlPane,
        LinearLayout llLogoContainer, ProgressBar pbNearby, RecyclerView rvNearby) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fmNearby = fmNearby;
        this.ivBack = ivBack;
        this.ivLogo = ivLogo;
        this.llControlPane = llControlPane;
        this.llLogoContainer = llLogoContainer;
        this.pbNearby = pbNearby;
        this.rvNearby = rvNearby;
    }

    @NonNull
    public static NearbyRideFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, so callers need not supply
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NearbyRideFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached and gets no layout parameters
        // from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NearbyRideFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Works like the four-argument form with a null root and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.nearby_ride_fragment, null, false, component);
    }

    @Deprecated
    @NonNull
    public static NearbyRideFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.nearby_ride_fragment, root, attachToRoot, component);
    }

    public static NearbyRideFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NearbyRideFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here, not the view, chooses the binding type, so view must be the
        // root of an already inflated nearby_ride_fragment layout.
        return (NearbyRideFragmentBinding) ViewDataBinding.bind(component, view, R.layout.nearby_ride_fragment);
    }
}
