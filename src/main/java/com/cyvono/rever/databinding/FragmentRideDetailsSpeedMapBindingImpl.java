/*
 * Concrete binding for fragment_ride_details_speed_map that turns three flags into the visibility
 * of two views. isTwisty and isPlanned together decide whether ivTwisty shows, and isMapReady
 * alone decides the plain View in slot 1. Each setter sets its own bit in mDirtyFlags under a
 * lock: 0x1 for twisty, 0x2 for map ready and 0x4 for planned. invalidateAll sets 0x8.
 * executeBindings takes and clears the bits, then updates only the views whose inputs are dirty.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public class FragmentRideDetailsSpeedMapBindingImpl extends FragmentRideDetailsSpeedMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only speed_map and iv_expand are found by id. Slots 0, 1 and 2 are the root, the plain
        // View and ivTwisty.
        sViewsWithIds.put(R.id.speed_map, 3);
        sViewsWithIds.put(R.id.iv_expand, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    /**
     * All bits start set, so the binding counts as pending until the first pass clears them.
     */
    private long mDirtyFlags = -1L;

    public FragmentRideDetailsSpeedMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentRideDetailsSpeedMapBindingImpl(DataBindingComponent bindingComponent, View root,
                                               Object[] bindings) {
        // ivTwisty comes from slot 2, a slot not listed in sViewsWithIds, in the same way as the
        // two views kept by this class.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.FrameLayout) bindings[3]
        );
        this.ivTwisty.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit 0x8 so the first pass applies all three flags even if no
        // setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids map to setters as 96 to isTwisty, 70 to isMapReady and 80 to isPlanned. Each
        // setter passes the same number to notifyPropertyChanged. An unknown id returns false, and
        // a null value throws when unboxed.
        if (96 == variableId) {
            setIsTwisty((boolean) variable);
        }
        else if (70 == variableId) {
            setIsMapReady((boolean) variable);
        }
        else if (80 == variableId) {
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
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified before the rebind is scheduled. The same order holds in the other
        // two setters.
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setIsMapReady(boolean IsMapReady) {
        this.mIsMapReady = IsMapReady;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setIsPlanned(boolean IsPlanned) {
        this.mIsPlanned = IsPlanned;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter called during this pass
            // schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isTwistyFlag = false;
        int isPlannedRandIsTwistyJavaLangBooleanFalseAndroidVisibilityGoneInt0 = 0;
        boolean isPlannedAndiIsTwistyJavaLangBooleanFalseFlag = false;
        boolean isPlannedFlag = false;
        int isMapReadyViewVISIBLEViewGONE = 0;
        boolean isMapReadyFlag = false;

        isTwistyFlag = mIsTwisty;
        isMapReadyFlag = mIsMapReady;
        isPlannedFlag = mIsPlanned;
        // Mask 0xd is 0x1 plus 0x4 plus 0x8. ivTwisty depends on isTwisty, isPlanned and a full
        // refresh.
        if((dirtyFlags & 0xdL) != 0) {
            if(isTwistyFlag) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        // Mask 0xa is 0x2 plus 0x8. The slot 1 View depends only on isMapReady and a full refresh.
        if((dirtyFlags & 0xaL) != 0) {
            if(isMapReadyFlag) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


        // the twisty icon is hidden unless the ride is both twisty and planned
        isPlannedAndiIsTwistyJavaLangBooleanFalseFlag = (!isTwistyFlag) | (((dirtyFlags & 0x100L) != 0) ? (!isPlannedFlag) : false);
        // Worked cases: twisty true and planned true give false, so ivTwisty is VISIBLE. Twisty
        // true and planned false give true, so it is GONE. Twisty false gives true whatever
        // planned is. The slot 1 View is the reverse of isMapReady: GONE once the map is ready and
        // VISIBLE before that.
        isMapReadyViewVISIBLEViewGONE = ((isMapReadyFlag) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        if((dirtyFlags & 0xdL) != 0) {
            if(isPlannedAndiIsTwistyJavaLangBooleanFalseFlag) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }


        isPlannedRandIsTwistyJavaLangBooleanFalseAndroidVisibilityGoneInt0 = ((isPlannedAndiIsTwistyJavaLangBooleanFalseFlag) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs only when the twisty, planned or full-refresh bit is set. When none is set, the
            // expression above falls back to !isTwisty but the result is never applied.
            this.ivTwisty.setVisibility(isPlannedRandIsTwistyJavaLangBooleanFalseAndroidVisibilityGoneInt0);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Runs only after setIsMapReady or a full refresh, so a change to the twisty or
            // planned flags leaves this view as it is.
            this.mboundView1.setVisibility(isMapReadyViewVISIBLEViewGONE);
        }
    }
}
