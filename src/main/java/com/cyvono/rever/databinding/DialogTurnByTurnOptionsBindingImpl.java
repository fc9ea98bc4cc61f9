/*
 * Binds the turn-by-turn options dialog layout: the static table pairs seven view ids with slots
 * in the array that mapBindings fills, and the private constructor passes those slots, cast to
 * their view types, to the parent while slot 0 becomes the root ConstraintLayout. No variables or
 * observable fields are declared, so the dirty-flag word only records that a rebind was requested,
 * and executeBindings clears it without touching any view.
 */
package com.cyvono.rever.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogTurnByTurnOptionsBindingImpl extends DialogTurnByTurnOptionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because slot 0 is the root; this is why mapBindings is asked for
        // 8 slots, covering indices 0 through 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvono.rever.R.id.tv_title, 1);
        sViewsWithIds.put(com.cyvono.rever.R.id.cb_reverse, 2);
        sViewsWithIds.put(com.cyvono.rever.R.id.tv_msg, 3);
        sViewsWithIds.put(com.cyvono.rever.R.id.btn_start, 4);
        sViewsWithIds.put(com.cyvono.rever.R.id.btn_choose, 5);
        sViewsWithIds.put(com.cyvono.rever.R.id.btn_nearest, 6);
        sViewsWithIds.put(com.cyvono.rever.R.id.btn_end, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogTurnByTurnOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogTurnByTurnOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 5, 7, 6, 4, 2, 3, 1, which by the table is btn_choose,
        // btn_end, btn_nearest, btn_start, cb_reverse, tv_msg, tv_title. A new view needs its id,
        // its slot and its position here kept in step.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag before setRootTag lets the root be tagged with this binding;
        // invalidateAll runs last so the first pass is scheduled only after every handle is set.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this class uses; assigning it replaces the all-ones
                // starting value rather than adding to it.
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
            // Reading and zeroing under the lock makes hasPendingBindings report false until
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
