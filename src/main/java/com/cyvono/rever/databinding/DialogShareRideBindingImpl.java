/*
 * Builds the concrete binding for dialog_share_ride by finding each view once and handing it to
 * the abstract parent's constructor. The static sViewsWithIds table maps view ids to slots in the
 * array that mapBindings fills. The private constructor then casts each slot to the type of its
 * field. With no variables or observed fields, the dirty flag only records that a first pass is
 * pending, and executeBindings just clears it without setting any view property.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public class DialogShareRideBindingImpl extends DialogShareRideBinding  {

    /**
     * There are no included layouts, so mapBindings has no include section to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 16, with slot 0 kept for the root view. Each number here must
        // match the bindings index cast in the private constructor; for example, R.id.btn_time
        // lands in slot 8 and becomes btnTime.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.space, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_subtitle, 4);
        sViewsWithIds.put(R.id.vp_rideimages, 5);
        sViewsWithIds.put(R.id.indicator_connected_devices, 6);
        sViewsWithIds.put(R.id.layout_selector, 7);
        sViewsWithIds.put(R.id.btn_time, 8);
        sViewsWithIds.put(R.id.line_time, 9);
        sViewsWithIds.put(R.id.btn_distance, 10);
        sViewsWithIds.put(R.id.line_distance, 11);
        sViewsWithIds.put(R.id.btn_speed, 12);
        sViewsWithIds.put(R.id.line_speed, 13);
        sViewsWithIds.put(R.id.btn_track, 14);
        sViewsWithIds.put(R.id.btn_share_link, 15);
        sViewsWithIds.put(R.id.btn_share_image, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogShareRideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 17 is the highest slot, 16, plus one, so every id above has a place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and passes 0 as the local field count because nothing is observed.
     */
    private DialogShareRideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[14]
            , (com.cyvono.rever.adapter.ExtensiblePageIndicator) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[9]
            , (androidx.legacy.widget.Space) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared before setRootTag links this binding to the root view,
        // so the binding can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x1 is the only bit this binding uses; this
                // replaces the all-ones initial value of mDirtyFlags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the next executeBindings, and again after each
            // invalidateAll.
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
        // No observable fields are registered, so no change can trigger a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into the views; clearing the flags is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
