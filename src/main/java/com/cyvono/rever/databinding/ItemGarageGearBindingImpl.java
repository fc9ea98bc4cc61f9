/*
 * Turns the two loading flags into visibility for the garage gear item. setIsBackgroundLoading
 * sets dirty bit 0x1, setIsAvatarLoading sets 0x2 and invalidateAll sets 0x4. executeBindings
 * takes and clears these bits under the lock and updates only the views whose masks match. While
 * the background is loading, its skeleton view is shown. While the avatar is loading, the circular
 * skeleton is shown and the avatar outline is hidden, and the reverse applies once loading ends.
 * The background image, avatar image and name are only located here and are never written.
 */
package com.cyvono.rever.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvono.rever.R;

public class ItemGarageGearBindingImpl extends ItemGarageGearBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that have no binding expression to slots 4, 5 and 6, so
        // mapBindings can place them by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_background, 4);
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.cyvono.rever.utils.SkeletonView mboundView1;
    @NonNull
    private final com.cyvono.rever.utils.SkeletonCircleView mboundView3;

    public ItemGarageGearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 7 slots: 0 is the root, 1 is the background skeleton, 2 is the avatar outline,
        // 3 is the circular skeleton, and 4 to 6 are the id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGarageGearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the argument order here: the avatar comes from slot 5 and
        // the background from slot 4, matching the id table.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.cyvono.rever.utils.SkeletonView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.cyvono.rever.utils.SkeletonCircleView) bindings[3];
        this.mboundView3.setTag(null);
        // Clears the tags on the views whose visibility is bound.
        this.viewAvatarOutline.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x4 matches both masks, 0x5 and 0x6, so a full refresh recomputes
                // every visibility.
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
        // Id 60 goes to the background flag and id 55 to the avatar flag. Any other id returns
        // false and changes nothing, while a null value throws on unboxing.
        if (60 == variableId) {
            setIsBackgroundLoading((boolean) variable);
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
    public void setIsAvatarLoading(boolean IsAvatarLoading) {
        this.isAvatarLoading = IsAvatarLoading;
        synchronized(this) {
            // Bit 0x2 falls only inside mask 0x6, so only the circular skeleton and the outline
            // refresh.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setIsBackgroundLoading(boolean IsBackgroundLoading) {
        this.isBackgroundLoading = IsBackgroundLoading;
        synchronized(this) {
            // Bit 0x1 falls only inside mask 0x5, so only the background skeleton refreshes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // Nothing observable is watched, so field changes never set dirty bits.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the bits out under the lock keeps any setter call made during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isBackgroundLoading = this.isBackgroundLoading;
        boolean isAvatarLoading = this.isAvatarLoading;
        int isBackgroundLoadingViewVISIBLEViewGONE = 0;
        int isAvatarLoadingViewVISIBLEViewGONE = 0;
        boolean flagSet6 = false;
        int isAvatarLoadingViewGONEViewVISIBLE = 0;

        // Mask 0x5 selects the background bit or the full refresh. For example, flags equal to 0x2
        // skip this block and leave the skeleton as it was.
        if ((dirtyFlags & 0x5L) != 0) {



                // read isBackgroundLoading ? View.VISIBLE : View.GONE
                isBackgroundLoadingViewVISIBLEViewGONE = ((isBackgroundLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {


            // read !isAvatarLoading
            flagSet6 = !isAvatarLoading;
                // read isAvatarLoading ? View.VISIBLE : View.GONE
                isAvatarLoadingViewVISIBLEViewGONE = ((isAvatarLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read flagSet6 ? View.VISIBLE : View.GONE
                isAvatarLoadingViewGONEViewVISIBLE = ((flagSet6) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setVisibility(isBackgroundLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both avatar views change together, so at most one of them is visible at any time.
            this.mboundView3.setVisibility(isAvatarLoadingViewVISIBLEViewGONE);
            this.viewAvatarOutline.setVisibility(isAvatarLoadingViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
