/*
 * Exposes the views of the ride_stats_menu layout, which are the containing ConstraintLayout and
 * five rows each made of an image, a text view and a plain View, plus one int binding variable,
 * statSelection. The getter reads the protected field. The setter is abstract so that the
 * implementing class can mark the value dirty and rebind, which recolours the plain Views to mark
 * the chosen period. Instances come from the static inflate and bind methods, which go through
 * ViewDataBinding with the ride_stats_menu layout id.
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

import com.cyvono.rever.R;

public abstract class RideStatsMenuBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clRidesMenu;

    @NonNull
    public final ImageView ivRidesAllTime;

    @NonNull
    public final ImageView ivRidesLast12Months;

    @NonNull
    public final ImageView ivRidesLast12Weeks;

    @NonNull
    public final ImageView ivRidesLast4Weeks;

    @NonNull
    public final ImageView ivRidesThisYear;

    @NonNull
    public final TextView tvRidesAllTime;

    @NonNull
    public final TextView tvRidesLast12Months;

    @NonNull
    public final TextView tvRidesLast12Weeks;

    @NonNull
    public final TextView tvRidesLast4Weeks;

    @NonNull
    public final TextView tvRidesThisYear;

    /**
     * These five plain Views are the only ones whose backgrounds the implementation changes with
     * statSelection; the image and text fields are just kept for callers.
     */
    @NonNull
    public final View vRidesAllTime;

    @NonNull
    public final View vRidesLast12Months;

    @NonNull
    public final View vRidesLast12Weeks;

    @NonNull
    public final View vRidesLast4Weeks;

    @NonNull
    public final View vRidesThisYear;

    /**
     * Current selection; it defaults to 0, which the implementation treats as the all-time row.
     */
    protected int mStatSelection;

    /**
     * Images, texts and marker Views each come in the order AllTime, Last12Months, Last12Weeks,
     * Last4Weeks, ThisYear; within a group all parameters share one type, so a swapped argument
     * still compiles and binds the wrong view.
     */
    protected RideStatsMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clRidesMenu, ImageView ivRidesAllTime, ImageView ivRidesLast12Months,
        ImageView ivRidesLast12Weeks, ImageView ivRidesLast4Weeks, ImageView ivRidesThisYear,
        TextView tvRidesAllTime, TextView tvRidesLast12Months, TextView tvRidesLast12Weeks,
        TextView tvRidesLast4Weeks, TextView tvRidesThisYear, View vRidesAllTime,
        View vRidesLast12Months, View vRidesLast12Weeks, View vRidesLast4Weeks,
        View vRidesThisYear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRidesMenu = clRidesMenu;
        this.ivRidesAllTime = ivRidesAllTime;
        this.ivRidesLast12Months = ivRidesLast12Months;
        this.ivRidesLast12Weeks = ivRidesLast12Weeks;
        this.ivRidesLast4Weeks = ivRidesLast4Weeks;
        this.ivRidesThisYear = ivRidesThisYear;
        this.tvRidesAllTime = tvRidesAllTime;
        this.tvRidesLast12Months = tvRidesLast12Months;
        this.tvRidesLast12Weeks = tvRidesLast12Weeks;
        this.tvRidesLast4Weeks = tvRidesLast4Weeks;
        this.tvRidesThisYear = tvRidesThisYear;
        this.vRidesAllTime = vRidesAllTime;
        this.vRidesLast12Months = vRidesLast12Months;
        this.vRidesLast12Weeks = vRidesLast12Weeks;
        this.vRidesLast4Weeks = vRidesLast4Weeks;
        this.vRidesThisYear = vRidesThisYear;
    }

    @NonNull
    public static RideStatsMenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RideStatsMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller attaches the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RideStatsMenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Works like the four-argument form with a null root and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ride_stats_menu, null, false, component);
    }

    @Deprecated
    @NonNull
    public static RideStatsMenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.ride_stats_menu, root, attachToRoot, component);
    }

    public static RideStatsMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RideStatsMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id, not the view, chooses the binding type, so view must be the root of an
        // inflated ride_stats_menu layout.
        return (RideStatsMenuBinding) ViewDataBinding.bind(component, view, R.layout.ride_stats_menu);
    }

    /**
     * Implementations must store the value in mStatSelection before requesting the rebind, because
     * executeBindings reads the field.
     */
    public abstract void setStatSelection(int statSelection);

    public int getStatSelection() {
        return mStatSelection;
    }
}
