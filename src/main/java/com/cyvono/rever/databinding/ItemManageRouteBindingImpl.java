/*
 * Binds an item_manage_route row whose one variable, isSelected, sets the radio button's checked
 * state. setIsSelected stores the value, sets dirty bit 0x1 under a lock and requests a rebind,
 * while invalidateAll sets the full-rebind bit 0x2. executeBindings snapshots and clears the bits,
 * then calls setChecked when either bit was set. The constructor maps five views and ends with
 * invalidateAll, so the first pass writes the current value.
 */
package com.cyvono.rever.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvono.rever.R;

public class ItemManageRouteBindingImpl extends ItemManageRouteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the three text views need id entries. The root and the radio button fill slots 0
        // and 1 without one, and their tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_date_time, 3);
        sViewsWithIds.put(R.id.tv_stats, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // bit 0x1: isSelected changed, bit 0x2: full rebind
    private long mDirtyFlags = -1L;

    public ItemManageRouteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0, radio button at 1, title at 2, date-time at 3 and stats at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemManageRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by position to fit the parent constructor: 1 is the radio button, 3 is
        // date-time, 4 is stats and 2 is title.
        super(bindingComponent, root, 0
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioButton.setTag(null);
        setRootTag(root);
        // Overwrites the initial all-bits value with 0x2 so the first pass applies isSelected.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps a setter call made during this pass
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSelected = mIsSelected;
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                if(isSelected) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        else {
            // With neither bit set the local value is zeroed, and the checked state below is left
            // as it was.
            isSelected = false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, after setIsSelected(true) the flags are 0x1, so the button is checked.
            // A full rebind reapplies the stored value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, isSelected);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // Only id 165 is handled, and other ids return false. A null value fails when it is
        // unboxed to boolean.
        if (165 == variableId) {
            setIsSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change before the rebind is scheduled.
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
