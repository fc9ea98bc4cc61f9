/*
 * Binds one boolean, isEmpty, to the visibility of a participants list and an empty-state message
 * inside a ConstraintLayout root. Setting the flag through setIsEmpty or setVariable marks a dirty
 * bit and requests a rebind. executeBindings later snapshots and clears the dirty bits under the
 * lock and applies both visibilities in one pass. After each pass that finds dirty bits, the two
 * views get opposite states, so one shows and the other is gone.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentEventParticipantsBindingImpl extends FragmentEventParticipantsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // runtime: 0x1L = isEmpty changed, 0x2L = full invalidation
    private long mDirtyFlags = -1L;

    public FragmentEventParticipantsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root layout, 1 the list and 2 the
        // message text, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentEventParticipantsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (AppCompatTextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tags these views carried now that they are mapped to fields.
        this.mboundView0.setTag(null);
        this.rvParticipants.setTag(null);
        this.tvEmptyMessage.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to apply the current isEmpty value (false unless
        // already set), so both views start in a consistent state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the 0x2 bit replaces any pending 0x1 bit;
                // executeBindings' 0x3 mask covers both, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 76: isEmpty
        if (76 == variableId) {
            // The cast unboxes the value, so a non-Boolean argument throws ClassCastException and
            // null throws NullPointerException.
            setIsEmpty((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEmpty(boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The field is stored and the dirty bit set before listeners are notified and the rebind
        // is scheduled, so the pass sees the new value.
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the same lock the setters use, so a change that
            // arrives during this pass sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean IsEmpty = mIsEmpty;
        int rvParticipantsVisibility = 0;
        int tvEmptyMessageVisibility;

        // Mask 0x3 covers the isEmpty bit and the full-invalidation bit. Example: isEmpty true
        // gives the list 8 (View.GONE) and the message 0 (View.VISIBLE). With false, the list
        // stays 0 and the message gets 8.
        if ((dirtyFlags & 0x3L) != 0) {
            dirtyFlags |= IsEmpty ? 0x28L : 0x14L;
            tvEmptyMessageVisibility = IsEmpty ? 0 : 8;
            if (IsEmpty) {
                rvParticipantsVisibility = 8;
            }
        }
        else {
            // This value is not applied, because the second check uses the same mask and also
            // fails.
            tvEmptyMessageVisibility = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {

                this.rvParticipants.setVisibility(rvParticipantsVisibility);

                this.tvEmptyMessage.setVisibility(tvEmptyMessageVisibility);
        }

    }
}
