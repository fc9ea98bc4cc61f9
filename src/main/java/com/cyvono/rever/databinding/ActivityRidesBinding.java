/*
 * Defines the typed binding for the rides list layout. It holds one final field per view with an
 * id and four protected variables that only a subclass writes through the abstract setters, while
 * the getters return those fields unchanged. Static factories either inflate the layout or attach
 * the binding to a view tree that already exists. All of them use the activity_rides layout id,
 * and the variants without a component argument pass DataBindingUtil's default component.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvono.rever.R;

public abstract class ActivityRidesBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivCloser;

    @NonNull
    public final View line0;

    @NonNull
    public final View line1;

    @NonNull
    public final ConstraintLayout llSort;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView textViewEmptyListMessage;

    @NonNull
    public final TextView tvFavorites;

    @NonNull
    public final TextView tvPlanned;

    @NonNull
    public final TextView tvSort;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTracked;

    @NonNull
    public final View vRidesBg;

    /**
     * These hold the current variable values; nothing in this class assigns them, so they change
     * only through a subclass.
     */
    protected boolean mIsEmptyList;

    protected boolean mShowFavorites;

    protected boolean mSortMenuOpened;

    protected int mSortType;

    /**
     * Stores the views that the subclass has already located; _localFieldCount is passed on as the
     * number of observable fields the subclass watches.
     */
    protected ActivityRidesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivArrow, ImageView ivCloser, View line0, View line1, ConstraintLayout llSort,
        RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
        TextView textViewEmptyListMessage, TextView tvFavorites, TextView tvPlanned, TextView tvSort,
        TextView tvTitle, TextView tvTracked, View vRidesBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.ivCloser = ivCloser;
        this.line0 = line0;
        this.line1 = line1;
        this.llSort = llSort;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textViewEmptyListMessage = textViewEmptyListMessage;
        this.tvFavorites = tvFavorites;
        this.tvPlanned = tvPlanned;
        this.tvSort = tvSort;
        this.tvTitle = tvTitle;
        this.tvTracked = tvTracked;
        this.vRidesBg = vRidesBg;
    }

    /**
     * Implemented by the subclass, which decides how the change reaches the views.
     */
    public abstract void setIsEmptyList(boolean isEmptyList);

    public boolean getIsEmptyList() {
        return mIsEmptyList;
    }

    public abstract void setShowFavorites(boolean showFavorites);

    public boolean getShowFavorites() {
        return mShowFavorites;
    }

    public abstract void setSortMenuOpened(boolean sortMenuOpened);

    public boolean getSortMenuOpened() {
        return mSortMenuOpened;
    }

    public abstract void setSortType(int sortType);

    public int getSortType() {
        return mSortType;
    }

    @NonNull
    public static ActivityRidesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRidesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root view gets no layout params
        // from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRidesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates the activity_rides layout and returns its binding, typed as this class.
        return ViewDataBinding.<ActivityRidesBinding>inflateInternal(inflater, com.cyvono.rever.R.layout.activity_rides, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityRidesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityRidesBinding>inflateInternal(inflater, com.cyvono.rever.R.layout.activity_rides, root, attachToRoot, bindingComponent);
    }
    /**
     * Expects the root view of an already inflated activity_rides layout.
     */
    public static ActivityRidesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRidesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding class is created, and the result is cast to this
        // type.
        return (ActivityRidesBinding)bind(bindingComponent, view, com.cyvono.rever.R.layout.activity_rides);
    }
}
