/*
 * Binds the community profile item and turns two boolean variables into skeleton visibility.
 * isLoading shows or hides the rectangular skeleton, and isLoadingAvatar does the same for the
 * circular one. Each setter stores its value, sets its own dirty bit, notifies listeners and
 * requests a rebind. executeBindings then takes and clears the bits under the lock, and updates
 * only the views whose bits were set.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public class ItemProfileCommunityBindingImpl extends ItemProfileCommunityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * iv_avatar and tv_name take slots 3 and 4. Slots 0 to 2 hold the root layout and the two
     * skeleton views, which have no id here and are found by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.cyvono.rever.utils.SkeletonCircleView mboundView1;
    @NonNull
    private final com.cyvono.rever.utils.SkeletonView mboundView2;

    public ItemProfileCommunityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemProfileCommunityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each setTag(null) clears the tag mapBindings used to place that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.cyvono.rever.utils.SkeletonCircleView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.cyvono.rever.utils.SkeletonView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Both masks in executeBindings, 0x5 and 0x6, include
                // it, so one invalidateAll updates both skeletons.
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
        // The (boolean) cast unboxes variable, so a null or non-Boolean value throws instead of
        // falling through to false.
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
    public void setIsLoading(boolean Value) {
        // Sets bit 0x1, so only the loading skeleton is recomputed. It then notifies listeners of
        // property 104 and schedules executeBindings.
        this.isLoading = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setIsLoadingAvatar(boolean Value) {
        // Bit 0x2 limits the next pass to the avatar skeleton; listeners hear property 105.
        this.isLoadingAvatar = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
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
            // Taking and clearing under the lock means a setter that runs while the views update
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = this.isLoading;
        boolean isLoadingAvatar = this.isLoadingAvatar;
        // avatar visibility
        int avatarVisibility = 0;
        // loading visibility
        int loadingVisibility = 0;
        int mboundView1VisibilityInt = 0;
        int mboundView2VisibilityInt = 0;

        // Example: after setIsLoading(false), dirtyFlags is 0x1. 0x1 & 0x5 is nonzero, so
        // mboundView2 gets 8 (GONE). 0x1 & 0x6 is zero, so mboundView1 keeps its visibility.
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(isLoading) {
                        dirtyFlags |= 0x10L;
                        mboundView2VisibilityInt = 0;
                } else {
                        dirtyFlags |= 0x8L;
                        mboundView2VisibilityInt = 8;
                }
            }
            loadingVisibility = mboundView2VisibilityInt;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                // true gives 0 (VISIBLE) and false gives 8 (GONE), the same rule used for the
                // loading skeleton.
                if(isLoadingAvatar) {
                        dirtyFlags |= 0x40L;
                        mboundView1VisibilityInt = 0;
                } else {
                        dirtyFlags |= 0x20L;
                        mboundView1VisibilityInt = 8;
                }
            }
            avatarVisibility = mboundView1VisibilityInt;
        }
        // A view is only touched when its own bit or the full-refresh bit is set, so one setter
        // never resets the other skeleton.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setVisibility(avatarVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setVisibility(loadingVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoading
        flag 1 (0x2L): isLoadingAvatar
        flag 2 (0x4L): null
    flag mapping end*/
}
