/*
 * Gives typed access to the title text of the static waypoint row and creates that binding, either
 * by inflating item_planner_static_waypoint or by binding an already inflated view. The overloads
 * without a component fill in DataBindingUtil's default component and defer to the deprecated
 * variants, which call into ViewDataBinding with the layout id.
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

public abstract class ItemPlannerStaticWaypointBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTitle;

    /**
     * Subclasses pass the title view after the base arguments; the field is final and set once
     * here.
     */
    protected ItemPlannerStaticWaypointBinding(
                                            Object _bindingComponent,
                                            View _root,
                                            int _localFieldCount,
                                            TextView tvTitle) {

        super(_bindingComponent, _root, _localFieldCount);

        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemPlannerStaticWaypointBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPlannerStaticWaypointBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot true adds the new view to root; otherwise root, if given, only supplies
        // layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_planner_static_waypoint, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPlannerStaticWaypointBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPlannerStaticWaypointBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attachment, so the caller places the returned root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_planner_static_waypoint, null, false, component);
    }

    public static ItemPlannerStaticWaypointBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPlannerStaticWaypointBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Works only on a view whose layout is item_planner_static_waypoint; the result is cast to
        // this type.
        return (ItemPlannerStaticWaypointBinding)bind(component, view, R.layout.item_planner_static_waypoint);
    }
}
