/*
 * Exposes the views of the ride_stats layout (two images, a line chart, two text views and a
 * vertical text view) plus two boolean binding variables, isChartEmpty and isLoadingChart. The
 * getters read the protected fields directly. The setters are abstract so that the implementing
 * class can record the change, notify listeners and schedule a rebind that updates view
 * visibility. Instances come from the static inflate and bind methods, which route through
 * ViewDataBinding with the ride_stats layout id.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.cyvono.rever.R;
import com.cyvono.rever.utils.VerticalTextView;

public abstract class RideStatsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivRides;

    @NonNull
    public final ImageView ivRidesMenu;

    @NonNull
    public final LineChart statsChart;

    @NonNull
    public final TextView tvRides;

    @NonNull
    public final TextView tvRidesSummary;

    @NonNull
    public final VerticalTextView tvYAxisLabel;

    /**
     * Latest value given to setIsChartEmpty; Java initialises it to false until a caller sets it.
     */
    protected boolean mIsChartEmpty;

    /**
     * Latest value given to setIsLoadingChart; also false by default, so a new binding treats the
     * chart as not loading.
     */
    protected boolean mIsLoadingChart;

    protected RideStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView ivRides, ImageView ivRidesMenu, LineChart statsChart, TextView tvRides,
                               TextView tvRidesSummary, VerticalTextView tvYAxisLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRides = ivRides;
        this.ivRidesMenu = ivRidesMenu;
        this.statsChart = statsChart;
        this.tvRides = tvRides;
        this.tvRidesSummary = tvRidesSummary;
        this.tvYAxisLabel = tvYAxisLabel;
    }

    @NonNull
    public static RideStatsBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RideStatsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RideStatsBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.ride_stats, null, false, component);
    }

    @Deprecated
    @NonNull
    public static RideStatsBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.ride_stats, root, attachToRoot, component);
    }

    public static RideStatsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RideStatsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id, not the view, selects the binding type, so view must be the root of an
        // inflated ride_stats layout.
        return (RideStatsBinding) ViewDataBinding.bind(component, view, R.layout.ride_stats);
    }

    /**
     * Implementations must store the value in mIsChartEmpty before requesting the rebind, because
     * executeBindings reads the field and not the argument.
     */
    public abstract void setIsChartEmpty(boolean isChartEmpty);

    public boolean getIsChartEmpty() {
        return mIsChartEmpty;
    }

    /**
     * Implementations must store the value in mIsLoadingChart before requesting the rebind, for
     * the same reason.
     */
    public abstract void setIsLoadingChart(boolean isLoadingChart);

    public boolean getIsLoadingChart() {
        return mIsLoadingChart;
    }
}
