/*
 * Fills the profile stats layout from five strings and one loading flag. Each setter records one
 * dirty bit, fires a property change and requests a rebind. executeBindings takes and clears the
 * bits under the lock and updates only the views whose own bit, or the full-refresh bit, is set.
 * While loading, the progress bar shows and the digits layout is hidden but keeps its space;
 * otherwise the reverse holds.
 */
package com.cyvono.rever.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvono.rever.R;

public class ItemProfileStatsBindingImpl extends ItemProfileStatsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two label views are found by id, into slots 7 and 8; the other seven come from
        // binding tags in slots 0 to 6.
        sViewsWithIds.put(R.id.text_view_rides_count_label, 7);
        sViewsWithIds.put(R.id.text_view_time_label, 8);
    }

    public ItemProfileStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemProfileStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared only on the views found by tag; the two labels found by id are left as
        // they are.
        this.layoutDigits.setTag(null);
        this.progressBar.setTag(null);
        this.textViewDistance.setTag(null);
        this.textViewDistanceLabel.setTag(null);
        this.textViewRidesCount.setTag(null);
        this.textViewTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with the full-refresh bit 0x40 before the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20 belong to count, distanceLabel, distance,
                // title, time and isLoading, and 0x40 forces every view to rebind.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 15, 18, 17, 256, 255 and 104 route to the matching setters. A non-String value for a
        // text id throws ClassCastException, a null for 104 throws NullPointerException on
        // unboxing, and unknown ids return false.
        if (15 == variableId) {
            setCount((String) variable);
        }
        else if (18 == variableId) {
            setDistanceLabel((String) variable);
        }
        else if (17 == variableId) {
            setDistance((String) variable);
        }
        else if (256 == variableId) {
            setTitle((String) variable);
        }
        else if (255 == variableId) {
            setTime((String) variable);
        }
        else if (104 == variableId) {
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(@Nullable String Count) {
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setDistanceLabel(@Nullable String DistanceLabel) {
        this.distanceLabel = DistanceLabel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setDistance(@Nullable String Distance) {
        this.distance = Distance;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable String Time) {
        this.time = Time;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean isLoading) {
        this.isLoading = isLoading;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits under the lock keeps a setter that runs during this pass from
            // losing its bit; that bit schedules the next pass.
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view updated in this pass uses the same
        // value.
        java.lang.String count = this.count;

        int androidxDatabindingViewDataBindingSafeUnboxIsLoad = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsLoadi = 0;
        java.lang.String distanceLabel = this.distanceLabel;
        java.lang.String distance = this.distance;
        java.lang.String title = this.title;
        java.lang.String time = this.time;
        boolean isLoading = this.isLoading;

        if ((dirtyFlags & 0x60L) != 0) {

                if (isLoading) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {

                if (isLoading) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
        }

        androidxDatabindingViewDataBindingSafeUnboxIsLoad = ((isLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // INVISIBLE rather than GONE keeps the digits layout's place in the layout while it is
        // hidden.
        androidxDatabindingViewDataBindingSafeUnboxIsLoadi = ((isLoading) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        // Mask 0x60 matches isLoading or a full refresh. With isLoading true, the digits layout
        // becomes INVISIBLE and the progress bar VISIBLE.
        if ((dirtyFlags & 0x60L) != 0) {

            this.layoutDigits.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsLoadi);
            this.progressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsLoad);
        }
        // Each text check pairs one value bit with 0x40. For example, after setTime alone the
        // flags are 0x10, which matches only the 0x50 check below, so only textViewTime is
        // rewritten and the visibility block above is skipped.
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDistance, distance);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDistanceLabel, distanceLabel);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRidesCount, count);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTime, time);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
