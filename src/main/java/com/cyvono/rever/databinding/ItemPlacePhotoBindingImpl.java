/*
 * Binds a photo item layout to three inputs: a padding, a skeleton flag and a not-synced flag.
 * Each setter stores its value, sets one bit in mDirtyFlags under the object lock and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. Padding goes to both image views, the skeleton flag shows or hides the
 * placeholder image, and the not-synced flag shows or hides the text view.
 */
package com.cyvono.rever.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

public class ItemPlacePhotoBindingImpl extends ItemPlacePhotoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Text view taken from slot 3 of the mapped views; its visibility follows isNotSynced.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemPlacePhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four slots, and with no id table every slot is filled from the
        // tagged views; the indices must match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPlacePhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clearing each tag removes the marker that mapBindings used to locate the view.
        this.clRoot.setTag(null);
        this.ivPhoto.setTag(null);
        this.ivPlaceholder.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag stores this binding on the root so a later bind on the same view finds it,
        // and invalidateAll then queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 overlaps the 0x9, 0xa and 0xc masks in executeBindings, so the next pass
                // refreshes padding and both visibilities.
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
        // Each id goes to its typed setter; a null or wrongly typed value throws on the cast or
        // unboxing, and an unknown id returns false and changes nothing.
        if (202 == variableId) {
            setPadding((float) variable);
        }
        else if (244 == variableId) {
            setShowSkeleton((boolean) variable);
        }
        else if (138 == variableId) {
            setIsNotSynced((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPadding(float Padding) {
        this.mPadding = Padding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The bit is set before the rebind request so the pass that runs sees it.
        notifyPropertyChanged(202);
        super.requestRebind();
    }
    @Override
    public void setShowSkeleton(boolean ShowSkeleton) {
        this.mShowSkeleton = ShowSkeleton;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(244);
        super.requestRebind();
    }
    @Override
    public void setIsNotSynced(boolean IsNotSynced) {
        this.mIsNotSynced = IsNotSynced;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting the bits in one locked step means a setter that runs during this
        // pass sets its bit again for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float padding = mPadding;
        boolean showSkeleton = mShowSkeleton;
        boolean isNotSynced = mIsNotSynced;
        int ivPlaceholderBooleanGoneViewVisible = 0;
        int mboundView3BooleanGoneViewVisible = 0;

        // Mask 0xa joins the skeleton bit with the invalidate-all bit; for example,
        // setShowSkeleton(false) sets 0x2, 0x2 & 0xa is nonzero so the placeholder becomes GONE,
        // while 0x2 & 0x9 and 0x2 & 0xc are zero and padding and the text view stay untouched.
        if ((dirtyFlags & 0xaL) != 0) {
                if ((dirtyFlags & 0xaL) != 0) {
                        if(showSkeleton) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                }


                ivPlaceholderBooleanGoneViewVisible = ((showSkeleton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
                if ((dirtyFlags & 0xcL) != 0) {
                        if(isNotSynced) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                }


                mboundView3BooleanGoneViewVisible = ((isNotSynced) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // ViewBindingAdapter.setPadding applies the one float to all four sides of both images.
        if ((dirtyFlags & 0x9L) != 0) {

            ViewBindingAdapter.setPadding(this.ivPhoto, padding);
            ViewBindingAdapter.setPadding(this.ivPlaceholder, padding);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.ivPlaceholder.setVisibility(ivPlaceholderBooleanGoneViewVisible);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView3.setVisibility(mboundView3BooleanGoneViewVisible);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): padding
        flag 1 (0x2L): showSkeleton
        flag 2 (0x4L): isNotSynced
        flag 3 (0x8L): null
        flag 4 (0x10L): isNotSynced false
        flag 5 (0x20L): isNotSynced true
        flag 6 (0x40L): showSkeleton false
        flag 7 (0x80L): showSkeleton true
    */
}
