/*
 * Drives four skeleton placeholders of the gear item from two loading flags. setIsLoading sets
 * dirty bit 0x1, setIsLoadingAvatar sets 0x2 and invalidateAll sets 0x4. executeBindings swaps the
 * bits out under the lock. It shows skeletons 2, 3 and 4 while isLoading is true and skeleton 1
 * while isLoadingAvatar is true, and sets them to GONE otherwise. The avatar image and three text
 * views are only looked up by id and handed to the base class; no text or image is set here.
 */
package com.cyvono.rever.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvono.rever.R;

public class ItemGearBindingImpl extends ItemGearBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without expressions are placed by id into slots 5 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_description, 7);
        sViewsWithIds.put(R.id.tv_brand_type, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.cyvono.rever.utils.SkeletonView mboundView1;
    @NonNull
    private final com.cyvono.rever.utils.SkeletonView mboundView2;
    @NonNull
    private final com.cyvono.rever.utils.SkeletonView mboundView3;
    @NonNull
    private final com.cyvono.rever.utils.SkeletonView mboundView4;

    public ItemGearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 9 slots: 0 is the root, 1 to 4 are the skeletons, and 5 to 8 are the id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemGearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Per the id table, brand type comes from slot 8, description from slot 7 and name from
        // slot 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.cyvono.rever.utils.SkeletonView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.cyvono.rever.utils.SkeletonView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.cyvono.rever.utils.SkeletonView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.cyvono.rever.utils.SkeletonView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x4 passes both masks, 0x5 and 0x6, so every skeleton is updated on a
                // full refresh.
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
        // Id 104 sets isLoading and id 105 sets isLoadingAvatar. Other ids return false, and a
        // null value throws on unboxing.
        if (104 == variableId) {
            setIsLoading((boolean) variable);
        }
        else if (105 == variableId) {
            setIsLoadingAvatar((boolean) variable);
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
            // Bit 0x1 lies only in mask 0x5, so only skeletons 2 to 4 refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setIsLoadingAvatar(boolean IsLoadingAvatar) {
        this.isLoadingAvatar = IsLoadingAvatar;
        synchronized(this) {
            // Bit 0x2 lies only in mask 0x6, so only skeleton 1 refreshes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock prevents bits set by a concurrent
            // setter from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = this.isLoading;
        boolean isLoadingAvatar = this.isLoadingAvatar;
        int isLoadingViewVISIBLEViewGONE = 0;
        int isLoadingAvatarViewVISIBLEViewGONE = 0;

        // True maps to VISIBLE and false to GONE. For example, flags equal to 0x2 skip this block.
        if ((dirtyFlags & 0x5L) != 0) {



                // read isLoading ? View.VISIBLE : View.GONE
                isLoadingViewVISIBLEViewGONE = ((isLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // read isLoadingAvatar ? View.VISIBLE : View.GONE
                isLoadingAvatarViewVISIBLEViewGONE = ((isLoadingAvatar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // One value drives all three text placeholders, so they always appear and disappear
        // together.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView2.setVisibility(isLoadingViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(isLoadingViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(isLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the avatar placeholder follows isLoadingAvatar.
            this.mboundView1.setVisibility(isLoadingAvatarViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
