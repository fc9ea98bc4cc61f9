/*
 * Concrete binding for activity_rlink. mapBindings scans the root once into a ten-slot array using
 * the ids in sViewsWithIds, and the private constructor casts those slots into the parent's view
 * fields. The layout has no variables or observed fields, so the binding pass only clears a dirty
 * flag. invalidateAll and hasPendingBindings simply set and read that flag.
 */
package com.cyvono.rever.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public class ActivityRlinkBindingImpl extends ActivityRlinkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow layout order, while the parent constructor takes fields alphabetically.
     * For example, vpRlinkMain is slot 3 but the last argument, and indicatorTrack1 is slot 4 but
     * the first.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_rlink_gs, 1);
        sViewsWithIds.put(R.id.iv_closer, 2);
        sViewsWithIds.put(R.id.vp_rlink_main, 3);
        sViewsWithIds.put(R.id.indicator_track1, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.pager2, 6);
        sViewsWithIds.put(R.id.indicator_track2, 7);
        sViewsWithIds.put(R.id.pager3, 8);
        sViewsWithIds.put(R.id.indicator_track3, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRlinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root ConstraintLayout at 0 and the nine ids above at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRlinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cyvono.rever.adapter.ExtensiblePageIndicator) bindings[4]
            , (com.cyvono.rever.adapter.ExtensiblePageIndicator) bindings[7]
            , (com.cyvono.rever.adapter.ExtensiblePageIndicator) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // The root comes from slot 0. Clearing its tag and then tagging the root with this binding
        // lets the binding be looked up from the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the binding pass; executeBindings then resets mDirtyFlags to 0.
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, because the flag starts at all ones
     * and invalidateAll sets it to 1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist in this layout, so any id returns true and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
