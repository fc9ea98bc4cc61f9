/*
 * Shows or hides two skeleton placeholders in a friend row from two boolean flags. isLoading
 * controls the SkeletonView and isLoadingAvatar controls the SkeletonCircleView; each view is
 * VISIBLE when its flag is true and GONE when false. Each setter stores its value, sets one dirty
 * bit and requests a rebind. executeBindings then reads and clears the bits under the object lock
 * and touches only the views whose bits are set.
 */
package com.cyvono.rever.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvono.rever.R;

public class ItemProfileFriendBindingImpl extends ItemProfileFriendBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids go into slots 3 to 6 of the array that mapBindings fills; slots 0 to 2
        // hold the id-less views, which are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_pending, 5);
        sViewsWithIds.put(R.id.tv_request, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.cyvono.rever.utils.SkeletonCircleView mboundView1;
    @NonNull
    private final com.cyvono.rever.utils.SkeletonView mboundView2;

    public ItemProfileFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 covers the highest index read below, which is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemProfileFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find this view; the
        // same is done for the two skeleton views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.cyvono.rever.utils.SkeletonCircleView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.cyvono.rever.utils.SkeletonView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the full-refresh bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means refresh everything, while 0x1 and 0x2 belong to isLoading and
                // isLoadingAvatar; both masks in executeBindings include 0x4.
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
        // Id 104 sets isLoading and 105 sets isLoadingAvatar. A null value throws
        // NullPointerException when unboxed to boolean, and any other id returns false without
        // changing state.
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
    public void setIsLoading(boolean isLoading) {
        this.isLoading = isLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public void setIsLoadingAvatar(boolean isLoadingAvatar) {
        this.isLoadingAvatar = isLoadingAvatar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed to super is 0,
        // so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the bits under the lock means a setter that runs during this
            // pass marks a fresh bit for the next pass, so the bit is not lost.
            mDirtyFlags = 0;
        }
        boolean isLoading = this.isLoading;

        int androidxDatabindingViewDataBindingSafeUnboxIsLoad = 0;
        boolean isLoadingAvatar = this.isLoadingAvatar;

        int androidxDatabindingViewDataBindingSafeUnboxIsLoadi = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                if (isLoading) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (isLoadingAvatar) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
        }

        androidxDatabindingViewDataBindingSafeUnboxIsLoad = ((isLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        androidxDatabindingViewDataBindingSafeUnboxIsLoadi = ((isLoadingAvatar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // Mask 0x6 matches isLoadingAvatar or a full refresh. For example, after only
        // setIsLoading(true) the flags are 0x1, so this check fails and only the SkeletonView
        // below is updated, to VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsLoadi);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsLoad);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
