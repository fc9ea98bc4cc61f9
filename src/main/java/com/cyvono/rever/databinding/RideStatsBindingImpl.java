/*
 * Implements the two ride_stats variables by turning them into the visibility of a skeleton
 * placeholder view and of the y-axis label. Each setter stores its value, sets a bit in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and clears
 * those bits and applies only the visibility changes they call for. Bit 0x1 marks isChartEmpty,
 * 0x2 marks isLoadingChart and 0x4 a full invalidation; higher bits are set only on the local copy
 * during one pass.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.cyvono.rever.R;
import com.cyvono.rever.utils.SkeletonView;
import com.cyvono.rever.utils.VerticalTextView;

public class RideStatsBindingImpl extends RideStatsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final SkeletonView mboundView2;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces it with 0x4
     * before any rebind runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_rides_menu, 3);
        sViewsWithIds.put(R.id.tv_rides, 4);
        sViewsWithIds.put(R.id.iv_rides, 5);
        sViewsWithIds.put(R.id.tv_rides_summary, 6);
        sViewsWithIds.put(R.id.stats_chart, 7);
    }

    public RideStatsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into an array of 8 slots, one for each index the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RideStatsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (ImageView) bindings[3]
                , (LineChart) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (VerticalTextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Once each bound view is stored, its tag is cleared so the view's tag is free for other
        // use.
        this.mboundView0.setTag(null);
        this.mboundView2 = (SkeletonView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvYAxisLabel.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind sets both visibilities even if neither
        // variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is covered by both the 0x6 and the 0x7 masks in executeBindings, so a full
            // invalidation refreshes both the skeleton and the label.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 65 selects isChartEmpty and 108 selects isLoadingChart; the value is unboxed, so a
        // null or non-Boolean argument throws, and any other id returns false with no state
        // changed.
        if (65 == variableId) {
            setIsChartEmpty((boolean) variable);
        } else if (108 == variableId) {
            setIsLoadingChart((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsChartEmpty(boolean IsChartEmpty) {
        this.mIsChartEmpty = IsChartEmpty;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified first, and the view update itself waits for the requested rebind.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setIsLoadingChart(boolean IsLoadingChart) {
        this.mIsLoadingChart = IsLoadingChart;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags under the same lock the setters use means a flag set
            // during this pass survives for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isChartEmpty = mIsChartEmpty;
        boolean isLoadingChart = mIsLoadingChart;
        int yAxisLabelVisibility = 0;
        int skeletonVisibility;
        boolean notLoadingChart;

        // True when either variable changed or everything was invalidated; otherwise both
        // visibilities keep their last applied values.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (isLoadingChart) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // skeleton is shown only while the chart is loading
            skeletonVisibility = ((dirtyFlags & 0x6L) != 0 && !isLoadingChart) ? View.GONE : View.VISIBLE;
            notLoadingChart = !isLoadingChart;

            if ((dirtyFlags & 0x7L) != 0) {
                if (notLoadingChart) {
                    // 0x10 marks the not-loading case and gates the isChartEmpty test just below.
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        } else {
            notLoadingChart = false;
            skeletonVisibility = 0;
        }
        boolean showYAxisLabel;
        if ((dirtyFlags & 0x10L) != 0) {
            // For example, not loading with isChartEmpty false gives VISIBLE for the label, and
            // isChartEmpty true gives GONE.
            showYAxisLabel = !isChartEmpty;
        } else {
            showYAxisLabel = false;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // label is shown only when loading finished and the chart has data
            if (!notLoadingChart) {
                showYAxisLabel = false;
            }
            if (showYAxisLabel) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
            yAxisLabelVisibility = showYAxisLabel ? View.VISIBLE : View.GONE;
        }
        // The skeleton is touched only when the loading flag changed or on a full invalidation;
        // the label is reapplied whenever any tracked bit is set.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setVisibility(skeletonVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.tvYAxisLabel.setVisibility(yAxisLabelVisibility);
        }
    }
}
