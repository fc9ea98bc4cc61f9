/*
 * Binds the landscape track pager layout to ViewPagerTrack1Binding. The constructor maps the views
 * into 14 slots, clears the root pager's tag and marks bit 0x1 to schedule one pass. The layout
 * binds no variables, so setters, field changes and passes carry no view updates.
 */
package com.cyvono.rever.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvono.rever.R;

public class ViewPagerTrack1BindingLandImpl extends ViewPagerTrack1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 13 come from these ids, and slot 0 holds the root ViewPager.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.page_time, 1);
        sViewsWithIds.put(R.id.text_view_time, 2);
        sViewsWithIds.put(R.id.text_view_time_label, 3);
        sViewsWithIds.put(R.id.page_distance, 4);
        sViewsWithIds.put(R.id.text_view_distance, 5);
        sViewsWithIds.put(R.id.text_view_distance_label, 6);
        sViewsWithIds.put(R.id.page_speed, 7);
        sViewsWithIds.put(R.id.text_view_speed, 8);
        sViewsWithIds.put(R.id.text_view_speed_label, 9);
        sViewsWithIds.put(R.id.page_compass, 10);
        sViewsWithIds.put(R.id.page_altitude, 11);
        sViewsWithIds.put(R.id.text_view_altitude, 12);
        sViewsWithIds.put(R.id.text_view_altitude_label, 13);
    }

    public ViewPagerTrack1BindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A 14-slot array (0 to 13) is filled by walking the view tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The casts depend on each slot holding the matching view type; if the layout changes type or
     * order, this list must change with it.
     */
    private ViewPagerTrack1BindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (com.cyvono.rever.widgets.CompassView) bindings[10]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root pager's tag is cleared after mapping.
        this.pager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for a full refresh, which here has nothing to write.
                mDirtyFlags = 0x1L;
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
        // Any id is reported as accepted, even though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass only takes and clears the mask under the lock, which ends the pending state.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
