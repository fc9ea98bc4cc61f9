/*
 * Binds a Community to the community item: its title goes into textViewTitle, and its privacy id
 * decides whether the lock icon is shown. setCommunityItem stores the item, sets dirty bit 0x1,
 * notifies listeners and schedules executeBindings; bit 0x2 forces a full rebind. The avatar image
 * has no bound expression, so it is left to callers.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;
import com.cyvono.rever.data.model.Community;

public class ItemMyCommunityBindingImpl extends ItemMyCommunityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The avatar has an id but no expression, so it takes fixed slot 3.
        sViewsWithIds.put(R.id.image_view_avatar, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMyCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 imageViewLock, 2 textViewTitle and 3 imageViewAvatar; the
        // super call takes the views in field order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMyCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears each bound view's lookup tag now that it is held in a field.
        this.imageViewLock.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // Forces a first rebind, so a holder with no item set shows a cleared title and a hidden
        // lock.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is covered by the 0x3 mask, so a full rebind refreshes both the title and
                // the lock.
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
        // 13 is the id for communityItem. The cast accepts null, but any other type throws
        // ClassCastException; unknown ids return false.
        if (13 == variableId) {
            setCommunityItem((Community) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommunityItem(@Nullable Community CommunityItem) {
        // The field is written before the dirty bit is set, so the next executeBindings reads this
        // item.
        this.communityItem = CommunityItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the Community object do not
        // rebind until the setter is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the bits in one locked step; a setter that runs during this pass
            // sets fresh bits for the next rebind.
            mDirtyFlags = 0;
        }
        String communityItemTitle = null;
        Community communityItem = this.communityItem;
        int communityItemPrivacyId = 0;
        boolean communityItemIsPrivate = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves the title null and the privacy id 0, so the title is cleared and
            // the lock is hidden.
            if (communityItem != null) {
                communityItemTitle = communityItem.getTitle();
                communityItemPrivacyId = communityItem.getPrivacyId();
            }


            // privacy id 1 marks a private community, which shows the lock icon
            communityItemIsPrivate = communityItemPrivacyId == 1;
            if((dirtyFlags & 0x3L) != 0) {
                if(communityItemIsPrivate) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views come from one snapshot of the item. Privacy id 1 shows the lock; 0 or 2
            // gives GONE, so the lock takes no space.
            this.imageViewLock.setVisibility((communityItemIsPrivate) ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, communityItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
