/*
 * Implements statSelection by colouring the backgrounds of five marker views: the one matching the
 * selection gets gray_text and the rest get transparent. setStatSelection stores the value, sets
 * dirty bit 0x1 under the object lock and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags. If either bit was set, it computes all five colours
 * from the current selection and applies them together, so each pass leaves at most one marker
 * highlighted.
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
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cyvono.rever.R;

public class RideStatsMenuBindingImpl extends RideStatsMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_rides_all_time, 6);
        sViewsWithIds.put(R.id.tv_rides_all_time, 7);
        sViewsWithIds.put(R.id.iv_rides_this_year, 8);
        sViewsWithIds.put(R.id.tv_rides_this_year, 9);
        sViewsWithIds.put(R.id.iv_rides_last_12_months, 10);
        sViewsWithIds.put(R.id.tv_rides_last_12_months, 11);
        sViewsWithIds.put(R.id.iv_rides_last_12_weeks, 12);
        sViewsWithIds.put(R.id.tv_rides_last_12_weeks, 13);
        sViewsWithIds.put(R.id.iv_rides_last_4_weeks, 14);
        sViewsWithIds.put(R.id.tv_rides_last_4_weeks, 15);
    }

    public RideStatsMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views into 16 slots, matching the highest index used, 15, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private RideStatsMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[6]
                , (ImageView) bindings[10]
                , (ImageView) bindings[12]
                , (ImageView) bindings[14]
                , (ImageView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[15]
                , (TextView) bindings[9]
                , (View) bindings[1]
                , (View) bindings[3]
                , (View) bindings[4]
                , (View) bindings[5]
                , (View) bindings[2]
        );
        this.clRidesMenu.setTag(null);
        this.vRidesAllTime.setTag(null);
        this.vRidesLast12Months.setTag(null);
        this.vRidesLast12Weeks.setTag(null);
        this.vRidesLast4Weeks.setTag(null);
        this.vRidesThisYear.setTag(null);
        setRootTag(root);
        // The first rebind therefore colours all five markers even if setStatSelection is never
        // called, which highlights all time for the default 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask in executeBindings, so a full invalidation recomputes
            // and reapplies every marker colour.
            mDirtyFlags = 0x2L;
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
        // Id 254 selects statSelection; the value is unboxed to int, so a null or non-Integer
        // argument throws, and any other id returns false.
        if (254 == variableId) {
            setStatSelection((int) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStatSelection(int statSelection) {
        this.mStatSelection = statSelection;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change at once, while the views update on the requested rebind.
        notifyPropertyChanged(254);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the setter's lock keeps a selection made during
            // this pass for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int statSelection = mStatSelection;
        // These zeros are never applied, because the backgrounds are set only under the same 0x3
        // guard that computes the real colours.
        int allTimeColor = 0;
        int thisYearColor = 0;
        int last12MonthsColor = 0;
        int last12WeeksColor = 0;
        int last4WeeksColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // Values 0 to 4 map to all time, this year, last 12 months, last 12 weeks and last 4
            // weeks; any other value, such as -1 or 5, matches none, so every marker turns
            // transparent.
            boolean statSelectionEquals3 = statSelection == 3;
            boolean statSelectionEquals1 = statSelection == 1;
            boolean statSelectionEquals0 = statSelection == 0;
            boolean statSelectionEquals4 = statSelection == 4;
            boolean statSelectionEquals2 = statSelection == 2;
            if ((dirtyFlags & 0x3L) != 0) {
                if (statSelectionEquals3) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (statSelectionEquals1) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (statSelectionEquals0) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (statSelectionEquals4) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (statSelectionEquals2) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // the selected period is highlighted, the others stay transparent
            last12WeeksColor = getColorFromResource(vRidesLast12Weeks,
                    statSelectionEquals3 ? R.color.gray_text : R.color.transparent);
            // getColorFromResource resolves each colour id against the view's context; for
            // example, statSelection 3 gives gray_text for last 12 weeks and transparent for the
            // other four.
            thisYearColor = getColorFromResource(vRidesThisYear,
                    statSelectionEquals1 ? R.color.gray_text : R.color.transparent);
            allTimeColor = getColorFromResource(vRidesAllTime,
                    statSelectionEquals0 ? R.color.gray_text : R.color.transparent);
            last4WeeksColor = getColorFromResource(vRidesLast4Weeks,
                    statSelectionEquals4 ? R.color.gray_text : R.color.transparent);
            last12MonthsColor = getColorFromResource(vRidesLast12Months,
                    statSelectionEquals2 ? R.color.gray_text : R.color.transparent);
        }
        // Each colour becomes a ColorDrawable background, and all five are reset together so the
        // marker highlighted before is cleared in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(vRidesAllTime, Converters.convertColorToDrawable(allTimeColor));
            ViewBindingAdapter.setBackground(vRidesLast12Months, Converters.convertColorToDrawable(last12MonthsColor));
            ViewBindingAdapter.setBackground(vRidesLast12Weeks, Converters.convertColorToDrawable(last12WeeksColor));
            ViewBindingAdapter.setBackground(vRidesLast4Weeks, Converters.convertColorToDrawable(last4WeeksColor));
            ViewBindingAdapter.setBackground(vRidesThisYear, Converters.convertColorToDrawable(thisYearColor));
        }
    }
}
