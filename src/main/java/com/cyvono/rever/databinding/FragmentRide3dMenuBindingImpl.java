/*
 * Binds the ride 3D menu layout's 25 views to the typed fields of FragmentRide3dMenuBinding, but
 * binds no data to them. The public constructor has mapBindings walk the inflated root and put
 * each view with an id at a fixed slot, using sViewsWithIds. The private constructor then passes
 * those slots to the superclass in its field order. With no variables and no observed fields, the
 * dirty-flag cycle only marks the binding dirty in invalidateAll and clears it again in
 * executeBindings.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public class FragmentRide3dMenuBindingImpl extends FragmentRide3dMenuBinding {


    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array. Index 0 is left for the root
     * ConstraintLayout, so the indexes run from 1 to 24 and the array needs 25 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_stats, 2);
        sViewsWithIds.put(R.id.spacer0, 3);
        sViewsWithIds.put(R.id.spacer1, 4);
        sViewsWithIds.put(R.id.tv_rendering, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.iv_explore, 7);
        sViewsWithIds.put(R.id.tv_explore, 8);
        sViewsWithIds.put(R.id.tv_explore_desc, 9);
        sViewsWithIds.put(R.id.iv_play, 10);
        sViewsWithIds.put(R.id.tv_play, 11);
        sViewsWithIds.put(R.id.tv_play_desc, 12);
        sViewsWithIds.put(R.id.iv_record, 13);
        sViewsWithIds.put(R.id.tv_record, 14);
        sViewsWithIds.put(R.id.tv_record_desc, 15);
        sViewsWithIds.put(R.id.tv_options, 16);
        sViewsWithIds.put(R.id.iv_options, 17);
        sViewsWithIds.put(R.id.spacer_center, 18);
        sViewsWithIds.put(R.id.chooser_duration, 19);
        sViewsWithIds.put(R.id.toggle_optimize_social, 20);
        sViewsWithIds.put(R.id.tv_optimize_social, 21);
        sViewsWithIds.put(R.id.toggle_show_photos, 22);
        sViewsWithIds.put(R.id.tv_show_photos, 23);
        sViewsWithIds.put(R.id.chooser_map_style, 24);
    }
    /**
     * Starts at -1, with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces it with the single bit 0x1. Any nonzero value means a rebind is
     * pending.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRide3dMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the size of the bindings array: the root at index 0 plus the 24 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentRide3dMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the superclass constructor's parameter order, not the index order.
        // For example, chooser_duration sits at index 19 but is passed first. A local field count
        // of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (com.cyvono.rever.widgets.Chooser) bindings[19]
            , (com.cyvono.rever.widgets.Chooser) bindings[24]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.Space) bindings[3]
            , (android.widget.Space) bindings[4]
            , (android.widget.Space) bindings[18]
            , (androidx.appcompat.widget.SwitchCompat) bindings[20]
            , (androidx.appcompat.widget.SwitchCompat) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root has no entry in sViewsWithIds, so it is reached only through index 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used, because the layout has no variables whose changes would
                // need bits of their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same monitor that invalidateAll and executeBindings use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (the count is 0), so there is never a field change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag; with no binding expressions there are no view updates
            // to apply.
            mDirtyFlags = 0;
        }
    }
}
