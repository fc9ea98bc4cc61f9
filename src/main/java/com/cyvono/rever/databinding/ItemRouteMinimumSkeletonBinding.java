/*
 * Holds typed handles to the views of the item_route_minimum_skeleton layout and declares no
 * bindable variables, so a binding of it carries no data. The static factories inflate or bind
 * that layout, and the constructor fills each field once.
 */
package com.cyvono.rever.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Unlike ItemRouteMinimumBinding, this class has no setters or getters, only views.
 */
public abstract class ItemRouteMinimumSkeletonBinding extends ViewDataBinding {

    /**
     * ivSurfaceType and the four tv fields are declared as SkeletonView, not as the ImageView and
     * TextView types the same names have in ItemRouteMinimumBinding.
     */
    @NonNull
    public final com.cyvono.rever.utils.SkeletonView ivSurfaceType;

    @NonNull
    public final android.view.View line1;

    @NonNull
    public final com.cyvono.rever.utils.SkeletonView tvDateTime;

    @NonNull
    public final com.cyvono.rever.utils.SkeletonView tvRiderName;

    @NonNull
    public final com.cyvono.rever.utils.SkeletonView tvStats;

    @NonNull
    public final com.cyvono.rever.utils.SkeletonView tvTitle;

    /**
     * Views must arrive in declared field order. tvDateTime, tvRiderName, tvStats and tvTitle
     * share a type, so swapping any of them would compile and wire the wrong views.
     */
    protected ItemRouteMinimumSkeletonBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.cyvono.rever.utils.SkeletonView ivSurfaceType
        , android.view.View line1
        , com.cyvono.rever.utils.SkeletonView tvDateTime
        , com.cyvono.rever.utils.SkeletonView tvRiderName
        , com.cyvono.rever.utils.SkeletonView tvStats
        , com.cyvono.rever.utils.SkeletonView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSurfaceType = ivSurfaceType;
        this.line1 = line1;
        this.tvDateTime = tvDateTime;
        this.tvRiderName = tvRiderName;
        this.tvStats = tvStats;
        this.tvTitle = tvTitle;
    }

    /**
     * Uses the default component, no parent and no attachment; like every inflate overload, it
     * ends in inflateInternal with R.layout.item_route_minimum_skeleton.
     */
    @NonNull
    public static ItemRouteMinimumSkeletonBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Give root so the row's layout parameters come from it; with a null root, attachToRoot has no
     * effect.
     */
    @NonNull
    public static ItemRouteMinimumSkeletonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRouteMinimumSkeletonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemRouteMinimumSkeletonBinding>inflateInternal(inflater, com.cyvono.rever.R.layout.item_route_minimum_skeleton, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemRouteMinimumSkeletonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemRouteMinimumSkeletonBinding>inflateInternal(inflater, com.cyvono.rever.R.layout.item_route_minimum_skeleton, null, false, component);
    }

    /**
     * Wraps an existing root of this layout; the cast in the overload below assumes the view came
     * from item_route_minimum_skeleton.
     */
    @NonNull
    public static ItemRouteMinimumSkeletonBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRouteMinimumSkeletonBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemRouteMinimumSkeletonBinding)bind(component, view, com.cyvono.rever.R.layout.item_route_minimum_skeleton);
    }
}
