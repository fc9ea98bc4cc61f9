/*
 * Drives a community tile from three inputs: privacyId picks a lock or public icon, isLoading
 * shows or hides two rectangular skeleton views, and isLoadingAvatar shows or hides a circular
 * one. Each setter sets its own dirty bit (0x1, 0x2 or 0x4) and asks for a rebind, while
 * invalidateAll sets 0x8. executeBindings copies and clears the flags under the object lock, then
 * tests each input's bit together with 0x8. As a result, a change to one input rewrites only the
 * views that depend on it.
 */
package com.cyvono.rever.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.cyvono.rever.R;

public class ItemCommunityTileBindingImpl extends ItemCommunityTileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views without bindings are found by id and fill slots 5 to 10; slots 0 to 4 hold the
        // card, the three skeletons and the privacy icon, which carry bindings.
        sViewsWithIds.put(R.id.cl_root, 5);
        sViewsWithIds.put(R.id.iv_photo, 6);
        sViewsWithIds.put(R.id.iv_scrim, 7);
        sViewsWithIds.put(R.id.iv_avatar, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv_members, 10);
    }
    // views
    @NonNull
    private final com.cyvono.rever.utils.SkeletonCircleView mboundView1;
    @NonNull
    private final com.cyvono.rever.utils.SkeletonView mboundView2;
    @NonNull
    private final com.cyvono.rever.utils.SkeletonView mboundView4;

    public ItemCommunityTileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCommunityTileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.cardCommunityFeaturedRide.setTag(null);
        this.ivPrivacyIcon.setTag(null);
        // The skeleton views carry bindings but have no public field, so they are kept here for
        // executeBindings.
        this.mboundView1 = (com.cyvono.rever.utils.SkeletonCircleView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.cyvono.rever.utils.SkeletonView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.cyvono.rever.utils.SkeletonView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Only 0x8 is set, so every block in the first executeBindings runs. Because the fields
        // default to 0 and false, the tile starts with the public icon and all skeletons hidden.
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
        // Ids 205, 104 and 105 map to the three setters and unknown ids return false; the casts
        // unbox, so a null or wrongly typed value throws.
        if (205 == variableId) {
            setPrivacyId((int) variable);
        }
        else if (104 == variableId) {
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
    public void setPrivacyId(int privacyId) {
        this.privacyId = privacyId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean isLoading) {
        this.isLoading = isLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setIsLoadingAvatar(boolean isLoadingAvatar) {
        this.isLoadingAvatar = isLoadingAvatar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The inputs are copied into locals once so every view in this pass uses the same
        // snapshot.
        int privacyId = this.privacyId;
        boolean isLoading = this.isLoading;
        boolean isLoadingAvatar = this.isLoadingAvatar;
        boolean isPrivate = false;
        int mboundView2AndroidViewVisibilityIsLoadingVISIBLEGONE = 0;
        int mboundView4AndroidViewVisibilityIsLoadingVISIBLEGONE = 0;
        android.graphics.drawable.Drawable ivPrivacyIconAndroidDrawableIcLockIvPrivacyIconAndroidDrawableIcPublic = null;
        int mboundView1AndroidViewVisibilityIsLoadingAvatarVISIBLEGONE = 0;

        // The mask 0x9 is privacyId's bit 0x1 plus the invalidate bit 0x8. Example: privacyId 1
        // gives isPrivate true and ic_lock, while 2 gives ic_public.
        if ((dirtyFlags & 0x9L) != 0) {

            // privacy id 1 marks a private community
            isPrivate = (privacyId) == 1;
            if((dirtyFlags & 0x9L) != 0) {
                if(isPrivate) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read isPrivate ? ic_lock : ic_public
                ivPrivacyIconAndroidDrawableIcLockIvPrivacyIconAndroidDrawableIcPublic = AppCompatResources.getDrawable(ivPrivacyIcon.getContext(), isPrivate ? R.drawable.ic_lock : R.drawable.ic_public);
        }
        // The mask 0xa combines isLoading's 0x2 with 0x8. Example: after setIsLoading(true) alone
        // the flags are 0x2, so this block and its matching write run, while 0x2 & 0x9 and 0x2 &
        // 0xc are zero and leave the icon and the avatar skeleton untouched.
        if ((dirtyFlags & 0xaL) != 0) {

                // read isLoading ? View.VISIBLE : View.GONE
                mboundView2AndroidViewVisibilityIsLoadingVISIBLEGONE = (isLoading) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read isLoading ? View.VISIBLE : View.GONE
                mboundView4AndroidViewVisibilityIsLoadingVISIBLEGONE = (isLoading) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The mask 0xc combines isLoadingAvatar's 0x4 with 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

                // read isLoadingAvatar ? View.VISIBLE : View.GONE
                mboundView1AndroidViewVisibilityIsLoadingAvatarVISIBLEGONE = (isLoadingAvatar) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Each write repeats the mask of its computation above, so a view is only written when its
        // value was computed in this pass; without that it would receive the zero defaults.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPrivacyIcon, ivPrivacyIconAndroidDrawableIcLockIvPrivacyIconAndroidDrawableIcPublic);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setVisibility(mboundView1AndroidViewVisibilityIsLoadingAvatarVISIBLEGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView2.setVisibility(mboundView2AndroidViewVisibilityIsLoadingVISIBLEGONE);
            this.mboundView4.setVisibility(mboundView4AndroidViewVisibilityIsLoadingVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
