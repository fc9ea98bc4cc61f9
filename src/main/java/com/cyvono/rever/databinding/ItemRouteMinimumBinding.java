/*
 * Exposes the compact route row's nine views and two bindable flags, private and commute, over the
 * item_route_minimum layout. The static factories build an instance, the subclass's setters store
 * the flags, and the getters read them back.
 */
package com.cyvono.rever.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract because both setters are left to a subclass, which decides how each flag reaches the
 * views.
 */
public abstract class ItemRouteMinimumBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    @NonNull
    public final android.widget.ImageView ivCommute;

    @NonNull
    public final android.widget.ImageView ivPrivacy;

    @NonNull
    public final android.widget.ImageView ivSurfaceType;

    @NonNull
    public final android.view.View line1;

    @NonNull
    public final android.widget.TextView tvDateTime;

    @NonNull
    public final android.widget.TextView tvRiderName;

    @NonNull
    public final android.widget.TextView tvStats;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Both flags default to false until their setters run; the getters return these fields without
     * consulting any view.
     */
    @Bindable
    protected boolean mIsPrivate;

    @Bindable
    protected boolean mIsCommute;

    /**
     * View arguments must come in declared field order, clRoot first. Most of them share a type,
     * so a swap would compile and wire the wrong views.
     */
    protected ItemRouteMinimumBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , android.widget.ImageView ivCommute
        , android.widget.ImageView ivPrivacy
        , android.widget.ImageView ivSurfaceType
        , android.view.View line1
        , android.widget.TextView tvDateTime
        , android.widget.TextView tvRiderName
        , android.widget.TextView tvStats
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivCommute = ivCommute;
        this.ivPrivacy = ivPrivacy;
        this.ivSurfaceType = ivSurfaceType;
        this.line1 = line1;
        this.tvDateTime = tvDateTime;
        this.tvRiderName = tvRiderName;
        this.tvStats = tvStats;
        this.tvTitle = tvTitle;
    }

    public abstract void setIsPrivate(boolean isPrivate);
    public boolean getIsPrivate() {
        return mIsPrivate;
    }

    public abstract void setIsCommute(boolean isCommute);
    public boolean getIsCommute() {
        return mIsCommute;
    }

    /**
     * Every inflate overload ends in inflateInternal with R.layout.item_route_minimum; this one
     * uses the default component, no parent and no attachment.
     */
    @NonNull
    public static ItemRouteMinimumBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Pass root so the row's layout parameters come from it; with a null root, attachToRoot has no
     * effect.
     */
    @NonNull
    public static ItemRouteMinimumBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRouteMinimumBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemRouteMinimumBinding>inflateInternal(inflater, com.cyvono.rever.R.layout.item_route_minimum, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemRouteMinimumBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemRouteMinimumBinding>inflateInternal(inflater, com.cyvono.rever.R.layout.item_route_minimum, null, false, component);
    }

    /**
     * Wraps an already inflated item_route_minimum root with the default component; the cast in
     * the overload below relies on that layout.
     */
    @NonNull
    public static ItemRouteMinimumBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRouteMinimumBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemRouteMinimumBinding)bind(component, view, com.cyvono.rever.R.layout.item_route_minimum);
    }
}
