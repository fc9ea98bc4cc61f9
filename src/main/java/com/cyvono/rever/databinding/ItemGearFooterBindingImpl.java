/*
 * Drives a footer row: a boolean loading flag hides the root LinearLayout while true and shows it
 * while false, and a full rebind fills the single TextView with the gear_add string followed by
 * "...". setIsFirstLoading and invalidateAll mark bits in mDirtyFlags under a lock and request a
 * rebind. executeBindings later takes and clears those bits and writes only the views they cover.
 * The constructor collects two views and ends with invalidateAll, so the first pass writes both.
 */
package com.cyvono.rever.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvono.rever.R;

public class ItemGearFooterBindingImpl extends ItemGearFooterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // bit 0x1: isFirstLoading changed, bit 0x2: full rebind
    private long mDirtyFlags = -1L;

    public ItemGearFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the view array: slot 0 is the root LinearLayout and slot 1 is the
        // TextView passed up as textViewName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemGearFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewName.setTag(null);
        setRootTag(root);
        // Replaces the initial all-bits value with the full-rebind bit 0x2 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter running during this
        // pass adds its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isFirstLoading = this.isFirstLoading;
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                if(isFirstLoading) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            // Runs when the flag changed (0x1) or on a full rebind (0x2). For example, a true flag
            // gives GONE, so the footer takes no space.
            mboundView0.setVisibility((isFirstLoading) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        // Only the full-rebind bit reaches here, so setIsFirstLoading, which sets just 0x1, never
        // rewrites the text.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewName, textViewName.getResources().getString(R.string.gear_add) + "...");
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
        if (90 == variableId) {
            // Only id 90 is accepted, and any other id returns false. A null value fails when it
            // is unboxed to boolean.
            setIsFirstLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFirstLoading(boolean IsFirstLoading) {
        this.isFirstLoading = IsFirstLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
