/*
 * Turns the map binding's four boolean variables into the visibility of three views. Each setter
 * stores its value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock and recomputes only the visibilities whose inputs
 * changed. The adventure icon shows only when isMapMatch and isPlanned are both true. The twisty
 * icon shows only when isTwisty and isPlanned are both true. The view at index 1 is hidden
 * whenever isMapReady is true. setVariable routes numeric variable ids to those same setters.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public class FragmentRideDetailsMapBindingImpl extends FragmentRideDetailsMapBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indexes 0 to 3 hold the root and the three views whose visibility is bound, and none of
        // them appear here. These four views only need ids so they can be reached as fields,
        // starting at index 4.
        sViewsWithIds.put(R.id.mapview, 4);
        sViewsWithIds.put(R.id.map, 5);
        sViewsWithIds.put(R.id.iv_expand, 6);
        sViewsWithIds.put(R.id.tv_3d, 7);
    }
    /**
     * Starts with all bits set, so the binding counts as pending until invalidateAll narrows it to
     * 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;

    public FragmentRideDetailsMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size, covering indexes 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRideDetailsMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.gms.maps.MapView) bindings[5]
            , (com.mapbox.maps.MapView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.ivAdventureIcon.setTag(null);
        this.ivTwisty.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It falls inside every mask executeBindings tests
                // (0x19, 0x12 and 0x1c), so all three visibilities are recomputed. Bits 0x1 to 0x8
                // belong to the four setters.
                mDirtyFlags = 0x10L;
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
        // Each id is the same one its setter passes to notifyPropertyChanged. Unmatched ids return
        // false and change nothing. The (boolean) cast unboxes, so a null value throws
        // NullPointerException.
        if (181 == variableId) {
            setIsTwisty((boolean) variable);
        }
        else if (126 == variableId) {
            setIsMapReady((boolean) variable);
        }
        else if (124 == variableId) {
            setIsMapMatch((boolean) variable);
        }
        else if (148 == variableId) {
            setIsPlanned((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsTwisty(boolean IsTwisty) {
        this.mIsTwisty = IsTwisty;
        synchronized(this) {
            // Bit 0x1 is covered only by mask 0x19, so just the twisty icon is recomputed.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first; requestRebind then schedules executeBindings rather
        // than running it immediately.
        notifyPropertyChanged(181);
        super.requestRebind();
    }
    @Override
    public void setIsMapReady(boolean IsMapReady) {
        this.mIsMapReady = IsMapReady;
        synchronized(this) {
            // Bit 0x2 is covered only by mask 0x12, so just the view at index 1 is recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setIsMapMatch(boolean IsMapMatch) {
        this.mIsMapMatch = IsMapMatch;
        synchronized(this) {
            // Bit 0x4 is covered only by mask 0x1c, so just the adventure icon is recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setIsPlanned(boolean IsPlanned) {
        this.mIsPlanned = IsPlanned;
        synchronized(this) {
            // Bit 0x8 is covered by both 0x19 and 0x1c, because isPlanned feeds both icons.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter running during this pass then sets
        // its bit in the cleared field and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isTwisty = mIsTwisty;
        boolean isMapReady = mIsMapReady;
        boolean isMapMatch = mIsMapMatch;
        boolean isPlanned = mIsPlanned;
        boolean isTwistyNot = false;
        boolean isMapMatchNot = false;
        boolean isPlannedNot = false;
        int ivAdventureIconVisibility = 0;
        int ivTwistyVisibility = 0;
        int mboundView1Visibility = 0;

        // Runs when isTwisty, isPlanned or a full refresh is dirty (0x1, 0x8 and 0x10 make up
        // 0x19).
        if ((dirtyFlags & 0x19L) != 0) {
                // read !isTwisty
                isTwistyNot = !isTwisty;
                if (isTwistyNot) {
                        // Bits from 0x20 upward exist only in this local copy and record which
                        // branch was taken. 0x2000 (isTwisty true) and 0x80 (isMapMatch true)
                        // later decide whether isPlanned needs to be read.
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
                if (isMapReady) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                // read isMapReady ? View.GONE : View.VISIBLE
                mboundView1Visibility = ((isMapReady) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                // read !isMapMatch
                isMapMatchNot = !isMapMatch;
                if (isMapMatchNot) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
        }
        // isPlanned matters only where the OR is not already settled by a true negation. Example:
        // with isTwisty false and isMapMatch true, 0x80 is set and isPlannedNot is computed. The
        // adventure icon then follows isPlanned, while the twisty icon is GONE either way. If
        // neither bit is set, isPlannedNot stays false, and both ORs are already true.
        if ((dirtyFlags & 0x2080L) != 0) {
                // read !isPlanned
                isPlannedNot = !isPlanned;
        }

        if ((dirtyFlags & 0x1cL) != 0) {
                    // read !isMapMatch || !isPlanned
                    boolean isMapMatchNotOrIsPlannedNot = (isMapMatchNot) || (isPlannedNot);
                    if (isMapMatchNotOrIsPlannedNot) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                    // read !isMapMatch || !isPlanned ? View.GONE : View.VISIBLE
                    ivAdventureIconVisibility = ((isMapMatchNotOrIsPlannedNot) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x19L) != 0) {
                    // read !isTwisty || !isPlanned
                    boolean isTwistyNotOrIsPlannedNot = (isTwistyNot) || (isPlannedNot);
                    if (isTwistyNotOrIsPlannedNot) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                    // read !isTwisty || !isPlanned ? View.GONE : View.VISIBLE
                    ivTwistyVisibility = ((isTwistyNotOrIsPlannedNot) ? (View.GONE) : (View.VISIBLE));
        }
        // Only groups whose inputs were dirty touch their views, so the other views keep their
        // current visibility.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.ivAdventureIcon.setVisibility(ivAdventureIconVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.ivTwisty.setVisibility(ivTwistyVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Hidden as soon as isMapReady is true, and shown again if it is set back to false.
            this.mboundView1.setVisibility(mboundView1Visibility);
        }
    }
}
