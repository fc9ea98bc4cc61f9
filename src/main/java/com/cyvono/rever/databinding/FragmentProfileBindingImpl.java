/*
 * Binds a profile screen's eight data variables onto its view tree and onto two included layouts.
 * Construction maps 65 view slots out of the inflated layout, hands them to the superclass,
 * registers the two included bindings and calls invalidateAll. Each setter stores its value, ORs
 * one bit into mDirtyFlags under the object's lock and requests a rebind. executeBindings later
 * takes and clears those flags, derives only the values whose bits are set, writes them to the
 * views and then runs both included bindings. mDirtyFlags is the one piece of state that setters
 * and the bind share, and both touch it only inside synchronized(this).
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    /**
     * Describes the two includes: which parent slot holds which layout and which binding slot
     * receives its binding; mapBindings reads this to fill slots 22 and 23.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its binding slot for views that no expression writes to, so they are found
     * by id rather than by tag; every slot here is 24 to 64.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 65 is the size of the bindings array, slots 0 to 64, and must match the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(65);
        // The container in slot 12 holds the ride_stats include (slot 22); the root holds the
        // ride_stats_menu include (slot 23), which opens over its backdrop.
        sIncludes.setIncludes(0,
            new String[] {"ride_stats_menu"},
            new int[] {23},
            new int[] {R.layout.ride_stats_menu});
        sIncludes.setIncludes(12,
            new String[] {"ride_stats"},
            new int[] {22},
            new int[] {R.layout.ride_stats});
        // Each put gives one id-only view its own slot; two ids sharing a slot would leave one
        // view unmapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space_notch, 24);
        sViewsWithIds.put(R.id.iv_banner, 25);
        sViewsWithIds.put(R.id.iv_avatar, 26);
        sViewsWithIds.put(R.id.view_avatar_outline, 27);
        sViewsWithIds.put(R.id.iv_settings, 28);
        sViewsWithIds.put(R.id.tv_invite_friends, 29);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 30);
        sViewsWithIds.put(R.id.scroll_view, 31);
        sViewsWithIds.put(R.id.iv_live_ride, 32);
        sViewsWithIds.put(R.id.iv_perks, 33);
        sViewsWithIds.put(R.id.line1, 34);
        sViewsWithIds.put(R.id.line2, 35);
        sViewsWithIds.put(R.id.tv_garage_gear, 36);
        sViewsWithIds.put(R.id.iv_add_garage_gear, 37);
        sViewsWithIds.put(R.id.tv_add_garage_gear, 38);
        sViewsWithIds.put(R.id.iv_garage_gear, 39);
        sViewsWithIds.put(R.id.cl_garage_gear, 40);
        sViewsWithIds.put(R.id.garage_line, 41);
        sViewsWithIds.put(R.id.tv_ride_types, 42);
        sViewsWithIds.put(R.id.iv_add_ride_types, 43);
        sViewsWithIds.put(R.id.tv_add_ride_types, 44);
        sViewsWithIds.put(R.id.iv_ride_types, 45);
        sViewsWithIds.put(R.id.cl_ride_types, 46);
        sViewsWithIds.put(R.id.tv_ride_types_empty, 47);
        sViewsWithIds.put(R.id.rv_ride_types, 48);
        sViewsWithIds.put(R.id.ride_types_line, 49);
        sViewsWithIds.put(R.id.tv_friends, 50);
        sViewsWithIds.put(R.id.iv_add_friends, 51);
        sViewsWithIds.put(R.id.tv_add_friends, 52);
        sViewsWithIds.put(R.id.iv_friends, 53);
        sViewsWithIds.put(R.id.cl_friends, 54);
        sViewsWithIds.put(R.id.friends_line, 55);
        sViewsWithIds.put(R.id.tv_communities, 56);
        sViewsWithIds.put(R.id.iv_join_community, 57);
        sViewsWithIds.put(R.id.tv_join_community, 58);
        sViewsWithIds.put(R.id.iv_communities, 59);
        sViewsWithIds.put(R.id.cl_communities, 60);
        sViewsWithIds.put(R.id.communities_line, 61);
        sViewsWithIds.put(R.id.button_edit_profile, 62);
        sViewsWithIds.put(R.id.button_logout, 63);
        sViewsWithIds.put(R.id.v_rides_menu_bg, 64);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 12 is the container that the ride_stats include sits in.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    /**
     * Slot 4 shows the unseen count as text and is hidden when the count is zero.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * mapBindings walks the root view, places each tagged, included or listed view at its slot and
     * returns the filled array for the private constructor.
     */
    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observed fields, matching cases 0 and 1 in onFieldChange.
        // Arguments are picked by slot: 22 and 23 are the included bindings, 24 to 64 the views
        // from sViewsWithIds, and the lower slots the views whose tags are reset below.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[62]
            , (com.google.android.material.button.MaterialButton) bindings[63]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[41]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[57]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[28]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[35]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ProgressBar) bindings[9]
            , (com.cyvono.rever.databinding.RideStatsBinding) bindings[22]
            , (com.cyvono.rever.databinding.RideStatsMenuBinding) bindings[23]
            , (android.view.View) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (com.cyvono.rever.utils.ParallaxScrollView) bindings[31]
            , (android.widget.Space) bindings[24]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[30]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[47]
            , (android.view.View) bindings[64]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[8]
            );
        // Each view reached through bindings by its layout tag has that tag reset to null once it
        // is mapped.
        this.buttonProBanner.setTag(null);
        this.buttonUpgrade.setTag(null);
        this.ivNotifications.setTag(null);
        this.ivProBannerChevron.setTag(null);
        this.ivProBegBackground.setTag(null);
        // Slots 0, 4 and 12 get no superclass field, so they are kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.pbAvatar.setTag(null);
        this.progressCountdown.setTag(null);
        // Links each included binding to this one; executeBindings then runs them through
        // executeBindingsOn.
        setContainedBinding(this.rideStats);
        setContainedBinding(this.rideStatsMenu);
        this.rvCommunities.setTag(null);
        this.rvFriends.setTag(null);
        this.rvGarageGear.setTag(null);
        this.tvCommunitiesEmpty.setTag(null);
        this.tvCountdown.setTag(null);
        this.tvFriendsEmpty.setTag(null);
        this.tvGarageEmpty.setTag(null);
        this.tvName.setTag(null);
        this.tvProBanner.setTag(null);
        this.tvProBeg.setTag(null);
        this.tvProMember.setTag(null);
        this.viewCountdownOutline.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Schedules the first full bind. Until a setter runs, every variable holds its Java
        // default, so for example unseenCount 0 hides the badge and shows the empty bell icon,
        // all-false flags show the three lists and hide their empty texts, and tvProMember ends up
        // GONE.
        invalidateAll();
    }

    /**
     * Bit layout: 0x1 and 0x2 come from the included bindings, 0x4 to 0x200 from the eight setters
     * in setVariable order, and 0x400 marks a full rebind. Every mask tested in executeBindings
     * contains 0x400, so setting only that bit recomputes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough here, because 0x400 alone already
                // satisfies every mask.
                mDirtyFlags = 1024L;
        }
        // The included bindings keep their own flags, so they are invalidated separately.
        rideStats.invalidateAll();
        rideStatsMenu.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding or either included binding still has unapplied changes. This
     * binding's own flags are checked first, under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rideStats.hasPendingBindings()) {
            return true;
        }
        if (rideStatsMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for an unknown id. The int and
     * boolean ids unbox the Object, so a null for them throws NullPointerException, and a value of
     * the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (206 == variableId) {
            setProfileInfo((com.cyvono.rever.data.model.ProfileInfo) variable);
        }
        else if (260 == variableId) {
            setUnseenCount((int) variable);
        }
        else if (150 == variableId) {
            setIsPremium((boolean) variable);
        }
        else if (67 == variableId) {
            setIsCommunitiesEmpty((boolean) variable);
        }
        else if (93 == variableId) {
            setIsGarageEmpty((boolean) variable);
        }
        else if (92 == variableId) {
            setIsFriendsEmpty((boolean) variable);
        }
        else if (105 == variableId) {
            setIsLoadingAvatar((boolean) variable);
        }
        else if (241 == variableId) {
            setShowProPreview((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, which feeds tvName through mask 0x404. Every setter follows the same order:
     * store the field, mark the bit under the lock, notify listeners with the same id that
     * setVariable matches on, then request a rebind.
     */
    @Override
    public void setProfileInfo(@Nullable com.cyvono.rever.data.model.ProfileInfo ProfileInfo) {
        this.profileInfo = ProfileInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8, which drives the badge text, the badge visibility and the bell icon.
     */
    @Override
    public void setUnseenCount(int unseenCount) {
        this.unseenCount = unseenCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(260);
        super.requestRebind();
    }
    /**
     * Sets bit 0x10, which drives the three pro-banner views and, together with showProPreview,
     * tvProMember.
     */
    @Override
    public void setIsPremium(boolean isPremium) {
        this.isPremium = isPremium;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    /**
     * Sets bit 0x20, which switches between the communities list and its empty text.
     */
    @Override
    public void setIsCommunitiesEmpty(boolean isCommunitiesEmpty) {
        this.isCommunitiesEmpty = isCommunitiesEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    /**
     * Sets bit 0x40, which switches between the garage list and its empty text.
     */
    @Override
    public void setIsGarageEmpty(boolean isGarageEmpty) {
        this.isGarageEmpty = isGarageEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    /**
     * Sets bit 0x80, which switches between the friends list and its empty text.
     */
    @Override
    public void setIsFriendsEmpty(boolean isFriendsEmpty) {
        this.isFriendsEmpty = isFriendsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    /**
     * Sets bit 0x100, which shows pbAvatar while true.
     */
    @Override
    public void setIsLoadingAvatar(boolean isLoadingAvatar) {
        this.isLoadingAvatar = isLoadingAvatar;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    /**
     * Sets bit 0x200, which drives the six upgrade and countdown views and tvProMember.
     */
    @Override
    public void setShowProPreview(boolean showProPreview) {
        this.showProPreview = showProPreview;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(241);
        super.requestRebind();
    }

    /**
     * Passes the owner on to both included bindings, so LiveData in them follows the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.rideStats.setLifecycleOwner(lifecycleOwner);
        this.rideStatsMenu.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is rideStats and local field 1 is rideStatsMenu. Any other id reports no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRideStats((com.cyvono.rever.databinding.RideStatsBinding) object, fieldId);
            case 1 :
                return onChangeRideStatsMenu((com.cyvono.rever.databinding.RideStatsMenuBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning all properties changed, marks bit 0x1 and returns true; any narrower
     * property id returns false and leaves the flags untouched.
     */
    private boolean onChangeRideStats(com.cyvono.rever.databinding.RideStatsBinding RideStats, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Mirrors onChangeRideStats for the menu include, using bit 0x2.
     */
    private boolean onChangeRideStatsMenu(com.cyvono.rever.databinding.RideStatsMenuBinding RideStatsMenu, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: derive the values for the dirty bits into locals, then write each local
     * only under the same mask that produced it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter that runs during this
        // bind sets its bit again and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.cyvono.rever.data.model.ProfileInfo profileInfo = this.profileInfo;
        // Reading each field once keeps every derived value in this pass consistent even if a
        // setter changes the field mid-bind.
        int unseenCount = this.unseenCount;
        boolean isPremium = this.isPremium;
        boolean isCommunitiesEmpty = this.isCommunitiesEmpty;
        boolean isGarageEmpty = this.isGarageEmpty;
        boolean isFriendsEmpty = this.isFriendsEmpty;
        boolean isLoadingAvatar = this.isLoadingAvatar;
        boolean showProPreview = this.showProPreview;
        // The defaults here are never applied as they are, because each local is written only
        // inside the same mask block that computes it.
        java.lang.String profileInfoName = null;
        java.lang.String unseenCountJavaLangStringUnseenCount = null;
        android.graphics.drawable.Drawable ivNotificationsAndroidDrawableIcNotificationsEmptyIvNotificationsAndroidDrawableIcNotificationsFull = null;
        int unseenCountViewsGoneViewsVisible = 0;
        int isPremiumViewsGoneViewsVisible = 0;
        int isCommunitiesEmptyViewsGoneViewsVisible = 0;
        int isCommunitiesEmptyViewsVisibleViewsGone = 0;
        int isGarageEmptyViewsGoneViewsVisible = 0;
        int isGarageEmptyViewsVisibleViewsGone = 0;
        int isFriendsEmptyViewsGoneViewsVisible = 0;
        int isFriendsEmptyViewsVisibleViewsGone = 0;
        int isLoadingAvatarViewsVisibleViewsGone = 0;
        int showProPreviewViewsVisibleViewsGone = 0;
        boolean showProPreviewInverted = false;
        boolean isPremiumAndNotShowProPreview = false;
        int tvProMemberViewsVisibleViewsGone = 0;

        // Mask 0x404 covers profileInfo or a full rebind. A null ProfileInfo leaves
        // profileInfoName null, and tvName receives that null.
        if ((dirtyFlags & 0x404L) != 0) {

                if (profileInfo != null) {
                    // read profileInfo.name
                    profileInfoName = profileInfo.name;
                }
        }
        // Mask 0x408 covers unseenCount. For a count of 3, the text becomes "3", the badge is
        // VISIBLE and the full bell icon is used. For 0, the text "0" is still set but the badge
        // is GONE and the empty icon is shown.
        if ((dirtyFlags & 0x408L) != 0) {

                // read String.valueOf(unseenCount)
                unseenCountJavaLangStringUnseenCount = java.lang.String.valueOf(unseenCount);
                // read unseenCount == 0
                boolean unseenCountIsZero = unseenCount == 0;
            // Repeats the outer mask, so it always holds here. The bits it sets record which case
            // was taken and stay in the local copy only.
            if((dirtyFlags & 0x408L) != 0) {
                if(unseenCountIsZero) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                }
            }

                // read unseenCount == 0 ? View.GONE : View.VISIBLE
                unseenCountViewsGoneViewsVisible = ((unseenCountIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read unseenCount == 0 ? ic_notifications_empty : ic_notifications_full
                ivNotificationsAndroidDrawableIcNotificationsEmptyIvNotificationsAndroidDrawableIcNotificationsFull = ((unseenCountIsZero) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivNotifications.getContext(), com.cyvono.rever.R.drawable.ic_notifications_empty)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivNotifications.getContext(), com.cyvono.rever.R.drawable.ic_notifications_full)));
        }
        // Mask 0x610 covers isPremium, showProPreview or a full rebind, which are the inputs of
        // tvProMember.
        if ((dirtyFlags & 0x610L) != 0) {

            if((dirtyFlags & 0x610L) != 0) {
                // Bit 0x40000000 marks isPremium true and decides below whether !showProPreview is
                // computed; 0x20000000 marks the false case.
                if(isPremium) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            // The narrower mask 0x410 covers isPremium alone and gates the pro-banner visibility,
            // which does not depend on showProPreview.
            if ((dirtyFlags & 0x410L) != 0) {
                if(isPremium) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }

                // read isPremium ? View.GONE : View.VISIBLE
                isPremiumViewsGoneViewsVisible = ((isPremium) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // The two results are opposite, so exactly one of rvCommunities and tvCommunitiesEmpty is
        // visible. For example, true gives GONE for the list and VISIBLE for the empty text.
        if ((dirtyFlags & 0x420L) != 0) {

            if((dirtyFlags & 0x420L) != 0) {
                if(isCommunitiesEmpty) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x8000000L;
                }
            }

                // read isCommunitiesEmpty ? View.GONE : View.VISIBLE
                isCommunitiesEmptyViewsGoneViewsVisible = ((isCommunitiesEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isCommunitiesEmpty ? View.VISIBLE : View.GONE
                isCommunitiesEmptyViewsVisibleViewsGone = ((isCommunitiesEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same paired visibility as for communities, applied to the garage list and its empty
        // text.
        if ((dirtyFlags & 0x440L) != 0) {

            if((dirtyFlags & 0x440L) != 0) {
                if(isGarageEmpty) {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x200000000L;
                }
            }

                // read isGarageEmpty ? View.GONE : View.VISIBLE
                isGarageEmptyViewsGoneViewsVisible = ((isGarageEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isGarageEmpty ? View.VISIBLE : View.GONE
                isGarageEmptyViewsVisibleViewsGone = ((isGarageEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same paired visibility as for communities, applied to the friends list and its empty
        // text.
        if ((dirtyFlags & 0x480L) != 0) {

            if((dirtyFlags & 0x480L) != 0) {
                if(isFriendsEmpty) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                }
            }

                // read isFriendsEmpty ? View.GONE : View.VISIBLE
                isFriendsEmptyViewsGoneViewsVisible = ((isFriendsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isFriendsEmpty ? View.VISIBLE : View.GONE
                isFriendsEmptyViewsVisibleViewsGone = ((isFriendsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // GONE, not INVISIBLE, when false, so the progress bar takes no space.
        if ((dirtyFlags & 0x500L) != 0) {

            if((dirtyFlags & 0x500L) != 0) {
                if(isLoadingAvatar) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read isLoadingAvatar ? View.VISIBLE : View.GONE
                isLoadingAvatarViewsVisibleViewsGone = ((isLoadingAvatar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A single visibility value is shared by all six upgrade and countdown views.
        if ((dirtyFlags & 0x600L) != 0) {

            if((dirtyFlags & 0x600L) != 0) {
                if(showProPreview) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }

                // read showProPreview ? View.VISIBLE : View.GONE
                showProPreviewViewsVisibleViewsGone = ((showProPreview) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // only evaluated while isPremium is true
        if ((dirtyFlags & 0x40000000L) != 0) {

            // Re-marks the showProPreview branch bits inside the premium-only block. Only the
            // inverted value computed below is used afterwards.
            if((dirtyFlags & 0x600L) != 0) {
                if(showProPreview) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }

                // read !showProPreview
                showProPreviewInverted = !showProPreview;
        }
        // When isPremium is false the result is false without reading showProPreviewInverted,
        // which then stays at its default. Premium with preview off gives VISIBLE; premium with
        // preview on gives GONE.
        if ((dirtyFlags & 0x610L) != 0) {

                // read isPremium ? !showProPreview : false
                isPremiumAndNotShowProPreview = ((isPremium) ? (showProPreviewInverted) : (false));
            if((dirtyFlags & 0x610L) != 0) {
                if(isPremiumAndNotShowProPreview) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }

                // read (isPremium && !showProPreview) ? View.VISIBLE : View.GONE
                tvProMemberViewsVisibleViewsGone = ((isPremiumAndNotShowProPreview) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The write phase starts here. Each block uses the same mask as its compute block, so only
        // views whose inputs changed are touched.
        if ((dirtyFlags & 0x410L) != 0) {

            this.buttonProBanner.setVisibility(isPremiumViewsGoneViewsVisible);
            this.ivProBannerChevron.setVisibility(isPremiumViewsGoneViewsVisible);
            this.tvProBanner.setVisibility(isPremiumViewsGoneViewsVisible);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            this.buttonUpgrade.setVisibility(showProPreviewViewsVisibleViewsGone);
            this.ivProBegBackground.setVisibility(showProPreviewViewsVisibleViewsGone);
            this.progressCountdown.setVisibility(showProPreviewViewsVisibleViewsGone);
            this.tvCountdown.setVisibility(showProPreviewViewsVisibleViewsGone);
            this.tvProBeg.setVisibility(showProPreviewViewsVisibleViewsGone);
            this.viewCountdownOutline.setVisibility(showProPreviewViewsVisibleViewsGone);
        }
        // The icon and the badge text are written together because both come from unseenCount.
        if ((dirtyFlags & 0x408L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivNotifications, ivNotificationsAndroidDrawableIcNotificationsEmptyIvNotificationsAndroidDrawableIcNotificationsFull);
            // The text is written even for a zero count; the next line hides it in that case.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, unseenCountJavaLangStringUnseenCount);
            this.mboundView4.setVisibility(unseenCountViewsGoneViewsVisible);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            this.pbAvatar.setVisibility(isLoadingAvatarViewsVisibleViewsGone);
        }
        if ((dirtyFlags & 0x420L) != 0) {

            this.rvCommunities.setVisibility(isCommunitiesEmptyViewsGoneViewsVisible);
            this.tvCommunitiesEmpty.setVisibility(isCommunitiesEmptyViewsVisibleViewsGone);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            this.rvFriends.setVisibility(isFriendsEmptyViewsGoneViewsVisible);
            this.tvFriendsEmpty.setVisibility(isFriendsEmptyViewsVisibleViewsGone);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            this.rvGarageGear.setVisibility(isGarageEmptyViewsGoneViewsVisible);
            this.tvGarageEmpty.setVisibility(isGarageEmptyViewsVisibleViewsGone);
        }
        if ((dirtyFlags & 0x404L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, profileInfoName);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.tvProMember.setVisibility(tvProMemberViewsVisibleViewsGone);
        }
        // Runs last, after this binding's views; each include applies only its own pending flags.
        executeBindingsOn(rideStats);
        executeBindingsOn(rideStatsMenu);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
