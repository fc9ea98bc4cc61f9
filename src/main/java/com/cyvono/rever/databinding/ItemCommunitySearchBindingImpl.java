/*
 * Binds a Community to a search-result row: its title goes into tvName and its privacy id picks a
 * lock or public icon for ivPrivacyIcon. setCommunity stores the object, sets dirty bit 0x1 and
 * asks for a rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears the
 * flags under the object lock and writes the views only when one of those bits is set. The views
 * are located once, in the constructor, through mapBindings into a five-slot array.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public class ItemCommunitySearchBindingImpl extends ItemCommunitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding expressions are found by id: the avatar goes into slot 3 and the
     * member count into slot 4 of the array mapBindings fills, after the three views that do carry
     * bindings in slots 0 to 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_members, 4);
    }

    public ItemCommunitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCommunitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.clRoot.setTag(null);
        this.ivPrivacyIcon.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2, so the first executeBindings writes both
        // views even if setCommunity is never called.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 is handled here; any other id returns false so the caller knows the variable
        // does not belong to this layout, and a value that is not a Community makes the cast
        // throw.
        if (12 == variableId) {
            setCommunity((com.cyvono.rever.data.model.Community) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setCommunity(@Nullable com.cyvono.rever.data.model.Community Community) {
        this.community = Community;
        synchronized(this) {
            // OR-ing keeps any invalidate bit already pending, so several setter calls before the
            // next frame collapse into one rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock means a setter that runs at the same time
        // either lands in this pass or marks the next one dirty.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isPrivate = false;
        com.cyvono.rever.data.model.Community community = this.community;
        java.lang.String CommunityTitle = null;
        int CommunityPrivacyId = 0;
        android.graphics.drawable.Drawable ivPrivacyIconAndroidDrawableIcLockIvPrivacyIconAndroidDrawableIcPublic = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null community leaves the title null and the privacy id 0, so the row shows an
                // empty name and the public icon.
                if (community != null) {
                    // read Community.title
                    CommunityTitle = community.getTitle();
                    // read Community.privacyId
                    CommunityPrivacyId = community.getPrivacyId();
                }
                // privacy id 1 marks a private community
                isPrivate = CommunityPrivacyId == 1;

                if((dirtyFlags & 0x3L) != 0) {
                    if(isPrivate) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                    // read isPrivate ? ic_lock : ic_public
                    ivPrivacyIconAndroidDrawableIcLockIvPrivacyIconAndroidDrawableIcPublic = AppCompatResources.getDrawable(ivPrivacyIcon.getContext(), isPrivate ? R.drawable.ic_lock : R.drawable.ic_public);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPrivacyIcon, ivPrivacyIconAndroidDrawableIcLockIvPrivacyIconAndroidDrawableIcPublic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, CommunityTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
