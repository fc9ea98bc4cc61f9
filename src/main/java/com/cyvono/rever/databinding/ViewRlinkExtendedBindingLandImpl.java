/*
 * Binds a variant of the rlink extended layout that has no included layouts. On construction it
 * walks the view tree once, puts the root and eleven id-tagged views into a twelve-slot array, and
 * hands them to the parent binding's fields. It declares no variables and observes no fields, so
 * its one dirty flag only records that a full refresh was requested.
 */
package com.cyvono.rever.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyvono.rever.R;

public class ViewRlinkExtendedBindingLandImpl extends ViewRlinkExtendedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // these fill slots 1 to 11, which is why mapBindings is asked for 12 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 1);
        sViewsWithIds.put(R.id.layout_left, 2);
        sViewsWithIds.put(R.id.pager2, 3);
        sViewsWithIds.put(R.id.indicator_track2, 4);
        sViewsWithIds.put(R.id.pager3, 5);
        sViewsWithIds.put(R.id.indicator_track3, 6);
        sViewsWithIds.put(R.id.layout_circle, 7);
        sViewsWithIds.put(R.id.iv_rlink_gs, 8);
        sViewsWithIds.put(R.id.vp_rlink_main, 9);
        sViewsWithIds.put(R.id.indicator_track1, 10);
        sViewsWithIds.put(R.id.image_view_arrow_up, 11);
    }

    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ViewRlinkExtendedBindingLandImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ViewRlinkExtendedBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 holds the root, which the parent stores as relativeLayoutTrackExtended. The other
        // casts follow the id table, e.g. slot 11 is image_view_arrow_up and slot 9 is
        // vp_rlink_main.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[11]
                , (com.cyvono.rever.adapter.ExtensiblePageIndicator) bindings[10]
                , (com.cyvono.rever.adapter.ExtensiblePageIndicator) bindings[4]
                , (com.cyvono.rever.adapter.ExtensiblePageIndicator) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[2]
                , (ViewPager) bindings[3]
                , (ViewPager) bindings[5]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.view.View) bindings[1]
                , (ViewPager) bindings[9]
        );
        // Clears the root's tag, then setRootTag stores this binding on the root view so the
        // library can find it from that view; invalidateAll then schedules the first pass.
        this.relativeLayoutTrackExtended.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x1 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a pass is still owed. With no included bindings there is
            // nothing else to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so a field change never causes a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a request arriving during the pass sets fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
