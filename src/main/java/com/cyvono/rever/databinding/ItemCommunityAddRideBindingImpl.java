/*
 * Binds the selected state of the item_community_add_ride layout to ivSelector's visibility.
 * setIsSelected stores the value in the inherited selected field, sets dirty bit 0x1 under the
 * instance lock and requests a rebind. executeBindings takes and clears the flags, then shows
 * ivSelector when selected and hides it with GONE otherwise. The constructor ends with
 * invalidateAll, which sets the full-refresh bit 0x2 in place of the all-ones start value of
 * mDirtyFlags.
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

public class ItemCommunityAddRideBindingImpl extends ItemCommunityAddRideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four views are located by id into slots 2 through 5. Slots 0 and 1, the root layout and
        // ivSelector, are found through their tags, which is why only those two tags are cleared
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_community_featured_ride, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_stats, 4);
        sViewsWithIds.put(R.id.iv_map, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemCommunityAddRideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the slot count, one slot for each view that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCommunityAddRideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map as follows: 2 is the card, 5 is ivMap, 1 is ivSelector, 4 is tvStats and 3
        // is tvTitle. The 0 is the local field count.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.ivSelector.setTag(null);
        // The root layout at slot 0 is kept only here, because the base class has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced with 0x2, which is included in the 0x3 mask, so the next
                // pass writes ivSelector's visibility whatever the current state.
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
        // The cast unboxes the value, so a null throws and a non-Boolean value throws
        // ClassCastException. Any other id returns false without changes.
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
        // The value is stored in the base class's selected field, so getIsSelected returns it.
        this.selected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under one lock, so a setter that runs during the pass
            // sets its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSelected = this.selected;
        int ivSelectorVisibility = 0;

        // The mask 0x3 means selected changed or a full refresh was requested. Bits 0x4 and 0x8
        // record the branch only on this local copy.
        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                if(isSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read isSelected ? View.VISIBLE : View.GONE
                ivSelectorVisibility = (isSelected) ? View.VISIBLE : View.GONE;
        }
        // The value written here is the one computed under the same mask, so the default 0 is
        // never applied.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivSelector.setVisibility(ivSelectorVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
