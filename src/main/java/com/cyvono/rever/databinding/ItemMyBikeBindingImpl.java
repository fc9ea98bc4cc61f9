/*
 * Drives the bike item's views from two flags. isLoading shows or hides the skeleton circle view,
 * and isActive picks the name text color: gray when active, gray_text otherwise. Each setter
 * stores its value, sets its own dirty bit (0x1 for loading, 0x2 for active), notifies listeners
 * and schedules executeBindings. executeBindings clears the bits under the lock and updates only
 * the views whose bit, or the full-rebind bit 0x4, is set.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public class ItemMyBikeBindingImpl extends ItemMyBikeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The avatar and arrow have ids but no bound expressions, so they get fixed slots 3 and 4
        // in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.iv_arrow, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.cyvono.rever.utils.SkeletonCircleView mboundView1;

    public ItemMyBikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root ConstraintLayout, 1 the skeleton view, 2 tvName, 3 ivAvatar
        // and 4 ivArrow; the super call receives the last three in its field order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMyBikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears each bound view's lookup tag now that it is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.cyvono.rever.utils.SkeletonCircleView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Forces the first rebind so that both views reflect the initial false flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls under both masks, 0x5 and 0x6, so a full rebind refreshes the skeleton
                // visibility and the text color together.
                mDirtyFlags = 0x4L;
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
        // 104 is the id for isLoading and 49 the id for isActive. A null value throws on the
        // unboxing cast, and any other id returns false.
        if (104 == variableId) {
            setIsLoading((boolean) variable);
        }
        else if (49 == variableId) {
            setIsActive((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoading(boolean IsLoading) {
        this.isLoading = IsLoading;
        synchronized(this) {
            // Each flag has its own bit, so changing one does not recompute the view tied to the
            // other.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setIsActive(boolean IsActive) {
        this.isActive = IsActive;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = this.isLoading;
        int mboundView1AndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        boolean isActive = this.isActive;
        int tvNameAndroidColorGrayTvNameAndroidColorGray_text = 0;

        // Mask 0x5 means loading changed or a full rebind is pending. True gives VISIBLE; false
        // gives GONE, so the hidden skeleton takes no layout space.
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(isLoading) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                mboundView1AndroidVisibilityVISIBLEAndroidVisibilityGONE = isLoading ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // For example, after only setIsActive(true) the bits are 0x2, so only this branch and the
        // text color update run, and the skeleton visibility stays as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                if(isActive) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                tvNameAndroidColorGrayTvNameAndroidColorGray_text = isActive ? getColorFromResource(tvName, R.color.gray) : getColorFromResource(tvName, R.color.gray_text);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setVisibility(mboundView1AndroidVisibilityVISIBLEAndroidVisibilityGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvName.setTextColor(tvNameAndroidColorGrayTvNameAndroidColorGray_text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
