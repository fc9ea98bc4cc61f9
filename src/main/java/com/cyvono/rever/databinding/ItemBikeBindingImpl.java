/*
 * Drives the visibility of four views in a bike list item from three boolean variables: background
 * loading, avatar loading and active. Each setter stores its value, sets one bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the object's
 * lock, then updates only the views whose masks hit a set bit. The constructor resolves the views
 * and calls invalidateAll, so the first pass writes every view.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvono.rever.R;

public class ItemBikeBindingImpl extends ItemBikeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the nine-entry bindings array: slots 5 to 8 are filled
        // from this table, while slots 0 to 4 are the views found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_background, 5);
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_stats, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.cyvono.rever.utils.SkeletonView mboundView2;
    @NonNull
    private final com.cyvono.rever.utils.SkeletonCircleView mboundView4;

    public ItemBikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemBikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[3]
            );
        // Clears the lookup tag on each view after it is cast. setRootTag then stores this binding
        // on the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.cyvono.rever.utils.SkeletonView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.cyvono.rever.utils.SkeletonCircleView) bindings[4];
        this.mboundView4.setTag(null);
        this.viewAvatarOutline.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with just the invalidate-all bit
        // 0x8. Every mask in executeBindings includes that bit, so the first pass computes and
        // applies all three visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Each id tested here is the same id its setter passes to notifyPropertyChanged. A null
        // value fails when unboxed to boolean, and a value of another type fails the cast. An
        // unknown id changes nothing and returns false.
        if (60 == variableId) {
            setIsBackgroundLoading((boolean) variable);
        }
        else if (49 == variableId) {
            setIsActive((boolean) variable);
        }
        else if (55 == variableId) {
            setIsAvatarLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsBackgroundLoading(boolean IsBackgroundLoading) {
        this.isBackgroundLoading = IsBackgroundLoading;
        // The field is written before the lock is taken. The bit set under the lock is what makes
        // the next executeBindings read the new value.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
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
    public void setIsAvatarLoading(boolean IsAvatarLoading) {
        this.isAvatarLoading = IsAvatarLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means a setter that runs during this pass sets a
        // fresh bit and triggers another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field element values
        boolean isBackgroundLoading = this.isBackgroundLoading;
        boolean isActive = this.isActive;
        boolean isAvatarLoading = this.isAvatarLoading;
        int backgroundSkeletonVisibility = 0;
        int nameVisibility = 0;
        int avatarSkeletonVisibility = 0;
        int avatarOutlineVisibility = 0;

        // Each mask pairs one variable bit with the invalidate bit. For example, after only
        // setIsActive, dirtyFlags is 0x2: 0x2 & 0xa is nonzero, but 0x2 & 0x9 and 0x2 & 0xc are
        // zero. Only the name visibility is recomputed and applied.
        if ((dirtyFlags & 0x9L) != 0) {
            dirtyFlags |= isBackgroundLoading ? 0x20L : 0x10L;
            backgroundSkeletonVisibility = isBackgroundLoading ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            dirtyFlags |= isActive ? 0x800L : 0x400L;
            // The name text is hidden while active and shown otherwise.
            nameVisibility = isActive ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            dirtyFlags |= isAvatarLoading ? 0x80L : 0x40L;
            avatarSkeletonVisibility = isAvatarLoading ? View.VISIBLE : View.GONE;
            boolean isAvatarLoaded = !isAvatarLoading;
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= isAvatarLoaded ? 0x200L : 0x100L;
            }
            // The avatar skeleton and the outline always get opposite visibilities. While loading,
            // the skeleton shows and the outline is gone; once loaded, the reverse.
            avatarOutlineVisibility = isAvatarLoaded ? View.VISIBLE : View.GONE;
        }

        // The locals start at 0, which equals View.VISIBLE. Each write here is guarded by the same
        // mask as the computation above, so a local that was never computed is never applied.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView1.setVisibility(nameVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView2.setVisibility(backgroundSkeletonVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView4.setVisibility(avatarSkeletonVisibility);
            this.viewAvatarOutline.setVisibility(avatarOutlineVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isBackgroundLoading
        flag 1 (0x2L): isActive
        flag 2 (0x4L): isAvatarLoading
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): isBackgroundLoading false
        flag 5 (0x20L): isBackgroundLoading true
        flag 6 (0x40L): isAvatarLoading false
        flag 7 (0x80L): isAvatarLoading true
        flag 8 (0x100L): !isAvatarLoading false
        flag 9 (0x200L): !isAvatarLoading true
        flag 10 (0x400L): isActive false
        flag 11 (0x800L): isActive true
    flag mapping end*/
}
