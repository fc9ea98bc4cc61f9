/*
 * Holds and fills the views of a community list row from a Community item: the title, member
 * count, ride count and a lock icon. The constructor builds an 11-slot bindings array from the
 * root, passes the views to the superclass and queues a first bind. setCommunityItem stores the
 * item and marks it dirty. executeBindings later takes and clears the dirty bits under the
 * instance lock, derives the display values and pushes them to the views. All dirty-flag reads and
 * writes are synchronized on this object.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvono.rever.R;
import com.cyvono.rever.data.model.Community;

public class ItemCommunityBindingImpl extends ItemCommunityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views go to fixed slots 5 through 10 of the bindings array; slots 0 to 4 hold
        // the root and the views that receive bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_avatar, 5);
        sViewsWithIds.put(R.id.image_view_avatar, 6);
        sViewsWithIds.put(R.id.view5, 7);
        sViewsWithIds.put(R.id.text_view_members_label, 8);
        sViewsWithIds.put(R.id.view2, 9);
        sViewsWithIds.put(R.id.text_view_rides_label, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 covers slot 0 for the root, four bound views and six id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            );
        // Tags are cleared on the root and on each bound view once mapping is done; setRootTag
        // then attaches this binding to the root view.
        this.imageViewLock.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewMembers.setTag(null);
        this.textViewRides.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // Without this first invalidation, the views would stay empty until an item is set.
        invalidateAll();
    }

    /**
     * This assigns 0x2 rather than OR-ing it in. It also replaces the all-ones starting value of
     * mDirtyFlags. executeBindings tests against 0x3, so either the item bit or this bit causes a
     * full refresh of all four views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only variable id 13 is handled, and it is routed to setCommunityItem. Any other id changes
     * nothing and returns false. A value that is not a Community fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setCommunityItem((com.cyvono.rever.data.model.Community) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommunityItem(@Nullable com.cyvono.rever.data.model.Community CommunityItem) {
        // The field is written before the dirty bit is set, so the bind that requestRebind
        // schedules reads the new item.
        this.mCommunityItem = CommunityItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, because the local field count is 0. No field change is
     * ever handled here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one synchronized block means a setter called during
        // this bind sets fresh bits and queues another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Community communityItem = this.mCommunityItem;
        String membersCountText = null;
        String routesCountText = null;
        String title = null;
        int imageViewLockVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            int membersCount = 0;
            int routesCount = 0;
            int privacyId = 0;
            // With a null item, the counts stay 0 and the privacy id stays 0. The row then shows
            // "0" and "0", a null title and no lock icon.
            if (communityItem != null) {
                membersCount = communityItem.getMembersCount();
                routesCount = communityItem.getRoutesCount();
                privacyId = communityItem.getPrivacyId();
                title = communityItem.getTitle();
            }
            membersCountText = String.valueOf(membersCount);
            routesCountText = String.valueOf(routesCount);
            // privacy id 1 marks a private community
            boolean isPrivate = privacyId == 1;
            // Bits 0x4 and 0x8 only record which privacy branch was taken; the view updates below
            // test the 0x3 mask alone.
            if ((dirtyFlags & 0x3L) != 0) {
                if (isPrivate) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // For example, a privacyId of 1 gives VISIBLE. A value of 0, 2 or any other number
            // gives GONE, which also drops the icon from layout.
            imageViewLockVisibility = isPrivate ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageViewLock.setVisibility(imageViewLockVisibility);
            TextViewBindingAdapter.setText(this.textViewMembers, membersCountText);
            TextViewBindingAdapter.setText(this.textViewRides, routesCountText);
            TextViewBindingAdapter.setText(this.textViewTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): communityItem
        flag 1 (0x2L): null
    flag mapping end*/
}
