/*
 * Binds one Community to a small card: its title and location texts, a lock or public privacy
 * icon, and a join button whose icon, tint and visibility follow the model's joined and member
 * flags. setCommunity stores the model and sets a dirty bit, and invalidateAll sets another.
 * executeBindings later takes and clears both bits under the object lock and, when either is set,
 * reads the model once and pushes every derived value to the views. The views come from
 * mapBindings, which fills ten slots from the layout's tagged and id-bearing views.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;
import com.cyvono.rever.data.model.Community;

public class ItemCommunityCardSmallBindingImpl extends ItemCommunityCardSmallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 0x1 means a new community was set and 0x2 means a full rebind was asked for;
     * executeBindings tests both through the mask 0x3. The starting value of all ones is replaced
     * by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 5 to 9 hold views reached
        // only by id, while slots 0 to 4 are the views the layout tags for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_root, 5);
        sViewsWithIds.put(R.id.iv_photo, 6);
        sViewsWithIds.put(R.id.iv_scrim, 7);
        sViewsWithIds.put(R.id.iv_avatar, 8);
        sViewsWithIds.put(R.id.tv_members, 9);
    }

    public ItemCommunityCardSmallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 sizes the array that mapBindings fills, so it must be the highest slot used
        // here plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemCommunityCardSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the base constructor in its parameter order, not in slot order, so slot 8
        // lands in the third view parameter and slot 4 in the fourth; the 0 says no observable
        // fields are tracked.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        // Clears the tags by which mapBindings found the five bound views; setRootTag then ties
        // the root view to this binding.
        this.cardCommunityFeaturedRide.setTag(null);
        this.ivJoin.setTag(null);
        this.ivPrivacyIcon.setTag(null);
        this.tvLocation.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);

        // Makes the first executeBindings fill every view even before a community is set, which
        // leaves the defaults of the null case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x2 already triggers everything that 0x1 would.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 12 is the same one setCommunity passes to notifyPropertyChanged; any other id returns
        // false. A value that is not a Community fails the cast.
        if (12 == variableId) {
            setCommunity((Community) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCommunity(@Nullable Community Community) {
        this.community = Community;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields tracked, no field change ever marks this binding dirty.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags inside the lock, so a setter that runs during binding
            // leaves its bit for the next pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so every view in this pass sees the same model.
        com.cyvono.rever.data.model.Community Community = this.community;
        java.lang.String communityLocation = null;
        boolean communityIsMember = false;
        int drawableCommunityIsMembernullInt8Int0 = 0;
        boolean communityIsJoined = false;
        int drawableCommunityIsJoinedTrueRIdIcAddCommunityIconCheckIcAddCommunityIconColorIdColorIdColorGray50RIdColorOrangeDefaultValue = 0;
        android.graphics.drawable.Drawable communityIsJoinedTrueICheckICAddToRide = null;
        java.lang.String communityTitle = null;
        int communityPrivacyId = 0;
        boolean communityPrivacyIdLengthLock = false;
        android.graphics.drawable.Drawable communityPrivacyIdLengthLockDrawableCommunityPrivacyIdLengthLockTrueCommunityPrivacyIcLockCommunityPrivacyIcPublic = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null community every read is skipped and the defaults apply: null title and
            // location, join button visible, orange tint, the plus icon and, because privacyId
            // stays 0, the public icon.
            if (Community != null) {
                // read community.location
                communityLocation = Community.getLocation();
                // read community.isMember
                communityIsMember = Community.isMember();
                // read community.isMember ? 8 : 0
                drawableCommunityIsMembernullInt8Int0 = ((communityIsMember) ? (8) : (0));
                // read community.privacyId
                communityPrivacyId = Community.getPrivacyId();
                // read community.isJoined
                communityIsJoined = Community.isJoined();
                // read community.title
                communityTitle = Community.getTitle();
            }
            // read (community.privacyId) == (1)
            communityPrivacyIdLengthLock = (communityPrivacyId == 1);
            if ((dirtyFlags & 0x3L) != 0) {
                if (communityIsMember) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (communityPrivacyIdLengthLock) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (communityIsJoined) {
                    dirtyFlags |= 0x208L;
                } else {
                    dirtyFlags |= 0x104L;
                }
            }
            // read communityIsJoined ? @color/color_gray_50 : @color/orange_default
            drawableCommunityIsJoinedTrueRIdIcAddCommunityIconCheckIcAddCommunityIconColorIdColorIdColorGray50RIdColorOrangeDefaultValue = ((communityIsJoined) ? (androidx.databinding.ViewDataBinding.getColorFromResource(this.ivJoin, R.color.color_gray_50)) : (androidx.databinding.ViewDataBinding.getColorFromResource(this.ivJoin, R.color.orange_default)));
            // read communityIsJoined ? @drawable/ic_check : @drawable/ic_zoom_plus
            communityIsJoinedTrueICheckICAddToRide = ((communityIsJoined) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivJoin.getContext(), R.drawable.ic_check)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivJoin.getContext(), R.drawable.ic_zoom_plus)));
            // read (community.privacyId) == (1) ? @drawable/ic_lock : @drawable/ic_public
            communityPrivacyIdLengthLockDrawableCommunityPrivacyIdLengthLockTrueCommunityPrivacyIcLockCommunityPrivacyIcPublic = (communityPrivacyIdLengthLock) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPrivacyIcon.getContext(), R.drawable.ic_lock)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPrivacyIcon.getContext(), R.drawable.ic_public));
        }
        // Visibility uses the platform codes 8 (gone) and 0 (visible), so a member gets 8 and the
        // join button is hidden. Example: privacyId 1 shows ic_lock and any other value ic_public;
        // isJoined true gives ic_check with the gray tint, false gives ic_zoom_plus with the
        // orange tint.
        if ((dirtyFlags & 0x3L) != 0) {
            // View.setBackgroundTintList exists only from API 21, so on older builds the tint is
            // not applied.
            if (getBuildSdkInt() >= 21) {
                this.ivJoin.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(drawableCommunityIsJoinedTrueRIdIcAddCommunityIconCheckIcAddCommunityIconColorIdColorIdColorGray50RIdColorOrangeDefaultValue));
            }
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivJoin, communityIsJoinedTrueICheckICAddToRide);
            this.ivJoin.setVisibility(drawableCommunityIsMembernullInt8Int0);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPrivacyIcon, communityPrivacyIdLengthLockDrawableCommunityPrivacyIdLengthLockTrueCommunityPrivacyIcLockCommunityPrivacyIcPublic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, communityLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, communityTitle);
        }
    }
}
