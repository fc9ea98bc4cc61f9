/*
 * Declares the view handles and the isLoading flag for the ride reactions layout, plus the static
 * factories that produce a binding for it. Each inflate and bind overload without a component
 * argument forwards to its deprecated twin with DataBindingUtil's default component, which calls
 * into ViewDataBinding and casts the result to this type. The concrete subclass supplies
 * setIsLoading.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.cyvono.rever.R;

public abstract class ActivityRideReactionsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvReactions;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * Protected so the subclass setter can write it; getIsLoading returns it as last stored.
     */
    protected boolean isLoading;

    /**
     * Receives views the subclass has already located in the inflated layout.
     */
    protected ActivityRideReactionsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rvReactions
            , SwipeRefreshLayout swipeRefreshLayout
            , MaterialToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvReactions = rvReactions;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityRideReactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRideReactionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRideReactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityRideReactionsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_ride_reactions, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityRideReactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a parent or set it as content.
        return (ActivityRideReactionsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_ride_reactions, null, false, component);
    }

    public static ActivityRideReactionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRideReactionsBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view tree inflated from activity_ride_reactions; the cast assumes the
        // library returns this binding type for that layout.
        return (ActivityRideReactionsBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.activity_ride_reactions);
    }

    public abstract void setIsLoading(boolean IsLoading);

    public boolean getIsLoading() {
        return isLoading;
    }
}
