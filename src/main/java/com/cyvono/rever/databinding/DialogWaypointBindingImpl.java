/*
 * Concrete binding for the waypoint dialog: mapBindings walks the root using the id table and
 * fills six slots, which the private constructor casts and passes to the parent, with slot 0 as
 * rootView. With no variables, the dirty flags only mark a requested rebind, which executeBindings
 * clears.
 */
package com.cyvono.rever.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogWaypointBindingImpl extends DialogWaypointBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // main_content takes slot 1 and spacer slot 5; slot 0 is kept for the root, hence the
        // count of 6 passed to mapBindings.
        sViewsWithIds.put(com.cyvono.rever.R.id.main_content, 1);
        sViewsWithIds.put(com.cyvono.rever.R.id.iv_trash, 2);
        sViewsWithIds.put(com.cyvono.rever.R.id.tv_title, 3);
        sViewsWithIds.put(com.cyvono.rever.R.id.tv_description, 4);
        sViewsWithIds.put(com.cyvono.rever.R.id.spacer, 5);
    }

    public DialogWaypointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogWaypointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, slots 2, 1, 0, 5, 4, 3, not slot order,
        // so ivTrash gets slot 2 and tvTitle slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The root is held in the inherited rootView handle, so no private root field is needed
        // here.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; assignment overwrites the all-ones initial value.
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
        // No variables are declared, so nothing is stored and the result is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock; afterward hasPendingBindings returns false until
            // invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
