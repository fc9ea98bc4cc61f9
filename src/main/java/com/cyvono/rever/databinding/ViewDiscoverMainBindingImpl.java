/*
 * Turns the three filter flags into visibility changes on the discover panel's views. Each setter
 * stores its value, sets its own bit in mDirtyFlags (0x1 offroad, 0x2 adventure, 0x4 paved) and
 * requests a rebind; invalidateAll sets 0x8, which stands for every input. executeBindings later
 * copies and clears those bits under the object lock, then updates only the views whose inputs
 * changed. The constructor finds all twenty views through mapBindings, clears tags and calls
 * invalidateAll, so the first pass sets every visibility at once.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public class ViewDiscoverMainBindingImpl extends ViewDiscoverMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that only need a reference. Slots
        // 0 to 5 hold the root and the views that executeBindings writes to, and have no entry
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_explore_label, 6);
        sViewsWithIds.put(R.id.button_close, 7);
        sViewsWithIds.put(R.id.button_discover_paved, 8);
        sViewsWithIds.put(R.id.iv_icon, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.tv_sub_title, 11);
        sViewsWithIds.put(R.id.button_discover_adventure, 12);
        sViewsWithIds.put(R.id.iv_adventure_icon, 13);
        sViewsWithIds.put(R.id.tv_adventure_title, 14);
        sViewsWithIds.put(R.id.tv_adventure_sub_title, 15);
        sViewsWithIds.put(R.id.button_discover_offroad, 16);
        sViewsWithIds.put(R.id.iv_offroad_icon, 17);
        sViewsWithIds.put(R.id.tv_offroad_title, 18);
        sViewsWithIds.put(R.id.tv_offroad_sub_title, 19);
    }

    /**
     * Bit set of pending changes. It starts with every bit set, but the constructor's
     * invalidateAll replaces that with 0x8 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Always reports no change, because the constructor passes a local field count of zero and no
     * observable field is watched.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    public ViewDiscoverMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 20-slot array, one slot per view in the layout, before delegating
        // to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ViewDiscoverMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each field takes its view by slot. For example, buttonClose comes from slot 7, which
        // sViewsWithIds fills from R.id.button_close, and the root ConstraintLayout is slot 0.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.Space) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clears tags on the six views that have no entry in sViewsWithIds; setRootTag then marks
        // the root as belonging to this binding.
        this.buttonReset.setTag(null);
        this.clDiscoverPanelMain.setTag(null);
        this.ivAdventureIndicator.setTag(null);
        this.ivIndicator.setTag(null);
        this.ivOffroadIndicator.setTag(null);
        this.spaceBottom.setTag(null);
        setRootTag(root);
        // Must come last: it sets the invalidate bit and schedules the first executeBindings,
        // which would otherwise never apply the initial false flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, since 0x8 already covers every input and any older
                // per-field bits add nothing.
                mDirtyFlags = 0x8L;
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
        // Dispatches on the variable id and returns false for any id this layout does not use. A
        // null passed for a matched id throws when it is unboxed to boolean.
        boolean variableSet = true;
        if (139 == variableId) {
            setIsOffRoadActive((boolean) variable);
        }
        else if (54 == variableId) {
            setIsAdventureActive((boolean) variable);
        }
        else if (147 == variableId) {
            setIsPavedActive((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsOffRoadActive(boolean IsOffRoadActive) {
        // The dirty bits accumulate, so the next executeBindings handles every setter call made
        // since the previous pass.
        this.mIsOffRoadActive = IsOffRoadActive;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    @Override
    public void setIsAdventureActive(boolean IsAdventureActive) {
        // Same sequence as the offroad setter, with bit 0x2 and id 54.
        this.mIsAdventureActive = IsAdventureActive;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setIsPavedActive(boolean IsPavedActive) {
        // Same sequence with bit 0x4 and id 147.
        this.mIsPavedActive = IsPavedActive;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    // Inactive indicators turn invisible; the reset button shows only while some filter is
    // active, and the bottom space collapses unless no filter is active.
    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a setter that runs during this pass sets a
        // fresh bit and requests another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isOffRoadActive = mIsOffRoadActive;
        boolean isAdventureActive = mIsAdventureActive;
        boolean isPavedActive = mIsPavedActive;
        int ivOffroadIndicatorVisibility;
        int ivAdventureIndicatorVisibility;
        int ivIndicatorVisibility;
        int buttonResetVisibility;
        int spaceBottomVisibility;
        boolean notPavedActive;

        // Each mask combines a field's bit with the invalidate bit: 0x9 for offroad, 0xa for
        // adventure, 0xc for paved, 0xf for any input. Values computed here are written to a view
        // only under the matching mask further down.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= isOffRoadActive ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= isAdventureActive ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= isPavedActive ? 0x80L : 0x40L;
            }
            // Example: after setIsPavedActive(true) alone the flags are 0x4, so this yields
            // VISIBLE whatever the offroad flag is, but the value is never applied because the 0x9
            // test at the end fails.
            ivOffroadIndicatorVisibility = ((dirtyFlags & 0x9L) != 0 && !isOffRoadActive) ? View.INVISIBLE : View.VISIBLE;
            ivAdventureIndicatorVisibility = ((dirtyFlags & 0xaL) != 0 && !isAdventureActive) ? View.INVISIBLE : View.VISIBLE;
            notPavedActive = !isPavedActive;
            boolean pavedOrAdventureActive = isPavedActive | isAdventureActive;
            // Bit 0x20000 records that paved is inactive, and it gates the adventure test below.
            dirtyFlags |= notPavedActive ? 0x20000L : 0x10000L;
            boolean anyActive = pavedOrAdventureActive | isOffRoadActive;
            dirtyFlags |= anyActive ? 0x800L : 0x400L;
            ivIndicatorVisibility = ((dirtyFlags & 0xcL) != 0 && !isPavedActive) ? View.INVISIBLE : View.VISIBLE;
            buttonResetVisibility = anyActive ? View.VISIBLE : View.GONE;
        } else {
            // These zeros never reach a view, because every setVisibility call below is guarded by
            // a mask that lies inside 0xf.
            ivIndicatorVisibility = 0;
            ivOffroadIndicatorVisibility = 0;
            ivAdventureIndicatorVisibility = 0;
            buttonResetVisibility = 0;
            notPavedActive = false;
        }
        // Builds "no filter active" in steps: first true only when paved and adventure are both
        // off, then, through bit 0x20, offroad is checked too.
        boolean notPavedNorAdventureActive = (dirtyFlags & 0x20000L) != 0 ? !isAdventureActive : false;
        if ((dirtyFlags & 0xfL) != 0) {
            if (!notPavedActive) {
                notPavedNorAdventureActive = false;
            }
            dirtyFlags |= notPavedNorAdventureActive ? 0x20L : 0x10L;
        } else {
            notPavedNorAdventureActive = false;
        }
        boolean notOffRoadActive = (dirtyFlags & 0x20L) != 0 ? !isOffRoadActive : false;
        boolean noneActive = false;
        if ((dirtyFlags & 0xfL) != 0) {
            if (notPavedNorAdventureActive) {
                noneActive = notOffRoadActive;
            }
            dirtyFlags |= noneActive ? 0x200L : 0x100L;
            // Trace: all three flags false gives noneActive true and INVISIBLE, so the space keeps
            // its size. Offroad alone true makes notOffRoadActive false, so noneActive is false
            // and the space becomes GONE.
            spaceBottomVisibility = !noneActive ? View.GONE : View.INVISIBLE;
        } else {
            spaceBottomVisibility = 0;
        }
        // The reset button and the bottom space depend on all three flags, so a change to any one
        // of them refreshes both views.
        if ((dirtyFlags & 0xfL) != 0) {
            this.buttonReset.setVisibility(buttonResetVisibility);
            this.spaceBottom.setVisibility(spaceBottomVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.ivAdventureIndicator.setVisibility(ivAdventureIndicatorVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.ivIndicator.setVisibility(ivIndicatorVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.ivOffroadIndicator.setVisibility(ivOffroadIndicatorVisibility);
        }
    }
}
