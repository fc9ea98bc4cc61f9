/*
 * Exposes the views of the editable waypoint row as public fields and offers static ways to
 * inflate or bind that layout. Every overload without a component passes DataBindingUtil's default
 * component to its deprecated counterpart. That counterpart hands the layout id to
 * ViewDataBinding, and the binding it returns supplies the views to the constructor.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public abstract class ItemPlannerEditableWaypointBinding extends ViewDataBinding {

    /**
     * Declared non-null, so the inflated layout must contain every one of these views.
     */
    @NonNull
    public final View flBottomLine;

    @NonNull
    public final AppCompatImageView flDot;

    @NonNull
    public final View flTopLine;

    @NonNull
    public final AppCompatImageView ivDelete;

    @NonNull
    public final AppCompatImageView ivDragger;

    @NonNull
    public final AppCompatTextView tvNumber;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Takes the views in a fixed order that subclasses must match; two pairs share a type, so a
     * swap still compiles, and _localFieldCount goes straight to ViewDataBinding.
     */
    protected ItemPlannerEditableWaypointBinding(
                                            Object _bindingComponent,
                                            View _root,
                                            int _localFieldCount,
                                            View flBottomLine,
                                            AppCompatImageView flDot,
                                            View flTopLine,
                                            AppCompatImageView ivDelete,
                                            AppCompatImageView ivDragger,
                                            AppCompatTextView tvNumber,
                                            AppCompatTextView tvTitle) {

        super(_bindingComponent, _root, _localFieldCount);

        this.flBottomLine = flBottomLine;
        this.flDot = flDot;
        this.flTopLine = flTopLine;
        this.ivDelete = ivDelete;
        this.ivDragger = ivDragger;
        this.tvNumber = tvNumber;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemPlannerEditableWaypointBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so both overloads inflate the same layout.
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPlannerEditableWaypointBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot true adds the new view to root; with a null root the view gets no layout
        // params from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_planner_editable_waypoint, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPlannerEditableWaypointBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPlannerEditableWaypointBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_planner_editable_waypoint, null, false, component);
    }

    public static ItemPlannerEditableWaypointBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPlannerEditableWaypointBinding bind(@NonNull View view,
            @Nullable Object component) {
        // bind looks the layout up by this id, and the cast holds only when view is the root of
        // item_planner_editable_waypoint.
        return (ItemPlannerEditableWaypointBinding)bind(component, view, R.layout.item_planner_editable_waypoint);
    }
}
