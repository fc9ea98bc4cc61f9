/*
 * Keeps the community profile screen's views in step with nine bound variables: a Community plus
 * boolean flags for loading, admin, empty lists, description and child-fragment state. Each setter
 * stores its value, sets its bit in mDirtyFlags and schedules a rebind. executeBindings then takes
 * and clears those bits and works out visibilities, texts and drawables only for the groups whose
 * bits are set. It then writes just those groups to the views. Bit 0x200 means a full refresh, so
 * the mask tested for each variable includes it. A private-and-not-member rule, worked out from
 * the Community, shows or hides the lock overlays, the Cancel button and the empty-featured
 * message.
 */
package com.cyvono.rever.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.cyvono.rever.R;
import com.cyvono.rever.data.model.Community;
import com.cyvono.rever.utils.SkeletonCircleView;
import com.cyvono.rever.utils.SkeletonView;

public class FragmentCommunityProfileBindingImpl extends FragmentCommunityProfileBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to binding slots 26 to 53 so that mapBindings can place those views in
     * its array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here must match the indexes that the private constructor casts, or
        // views land in the wrong fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space_notch, 26);
        sViewsWithIds.put(R.id.scroll_view, 27);
        sViewsWithIds.put(R.id.iv_banner, 28);
        sViewsWithIds.put(R.id.iv_scrim, 29);
        sViewsWithIds.put(R.id.iv_back, 30);
        sViewsWithIds.put(R.id.iv_share, 31);
        sViewsWithIds.put(R.id.iv_avatar_border, 32);
        sViewsWithIds.put(R.id.iv_avatar, 33);
        sViewsWithIds.put(R.id.iv_menu, 34);
        sViewsWithIds.put(R.id.tv_location, 35);
        sViewsWithIds.put(R.id.tv_members, 36);
        sViewsWithIds.put(R.id.barrier_details, 37);
        sViewsWithIds.put(R.id.tv_description, 38);
        sViewsWithIds.put(R.id.barrier_buttons, 39);
        sViewsWithIds.put(R.id.space_rides, 40);
        sViewsWithIds.put(R.id.tv_title_featured, 41);
        sViewsWithIds.put(R.id.rv_featured_rides, 42);
        sViewsWithIds.put(R.id.cl_root, 43);
        sViewsWithIds.put(R.id.ph_bookmark, 44);
        sViewsWithIds.put(R.id.iv_map, 45);
        sViewsWithIds.put(R.id.ph_bottom_container, 46);
        sViewsWithIds.put(R.id.ph_offline, 47);
        sViewsWithIds.put(R.id.ph_ride_it, 48);
        sViewsWithIds.put(R.id.ph_share, 49);
        sViewsWithIds.put(R.id.barrier_featured_rides, 50);
        sViewsWithIds.put(R.id.space_tabs, 51);
        sViewsWithIds.put(R.id.tab_container, 52);
        sViewsWithIds.put(R.id.pager, 53);
    }
    /**
     * Root layout in slot 0; it stays private because the parent binding exposes no field for it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Circular skeleton in slot 1, shown only while isLoading is true.
     */
    @NonNull
    private final SkeletonCircleView mboundView1;

    /**
     * mapBindings walks the view tree under root and fills a 54-slot array, indexes 0 to 53; the
     * id-mapped views come from sViewsWithIds.
     */
    public FragmentCommunityProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and passes them in the parent constructor's parameter
     * order; a wrong index or type fails with ClassCastException or wires the wrong view. The
     * local field count is 0 because no observable objects are tracked.
     */
    private FragmentCommunityProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Barrier) bindings[39]
            , (Barrier) bindings[37]
            , (Barrier) bindings[50]
            , (View) bindings[13]
            , (MaterialButton) bindings[10]
            , (MaterialButton) bindings[9]
            , (AppCompatTextView) bindings[8]
            , (CardView) bindings[15]
            , (ConstraintLayout) bindings[43]
            , (FrameLayout) bindings[25]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[33]
            , (AppCompatImageView) bindings[32]
            , (AppCompatImageView) bindings[30]
            , (AppCompatImageView) bindings[28]
            , (AppCompatImageView) bindings[20]
            , (AppCompatImageView) bindings[45]
            , (AppCompatImageView) bindings[34]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[29]
            , (AppCompatImageView) bindings[31]
            , (AppCompatImageView) bindings[23]
            , (ViewPager2) bindings[53]
            , (AppCompatImageView) bindings[44]
            , (AppCompatImageView) bindings[46]
            , (SkeletonView) bindings[17]
            , (SkeletonView) bindings[4]
            , (SkeletonView) bindings[7]
            , (SkeletonView) bindings[3]
            , (AppCompatImageView) bindings[47]
            , (AppCompatImageView) bindings[48]
            , (AppCompatImageView) bindings[49]
            , (SkeletonView) bindings[16]
            , (RecyclerView) bindings[42]
            , (NestedScrollView) bindings[27]
            , (View) bindings[18]
            , (View) bindings[22]
            , (Space) bindings[26]
            , (View) bindings[40]
            , (View) bindings[51]
            , (TabLayout) bindings[52]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[38]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[21]
            , (AppCompatTextView) bindings[35]
            , (AppCompatTextView) bindings[36]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[24]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[41]
            , (AppCompatTextView) bindings[14]
            );
        // Clears the layout tags that mapBindings used to find these views, so the tags are free
        // again once binding is set up.
        this.buttonAddFeaturedRide.setTag(null);
        this.buttonCancel.setTag(null);
        this.buttonJoin.setTag(null);
        this.buttonMore.setTag(null);
        this.cardPlaceholder.setTag(null);
        this.fragmentContainer.setTag(null);
        this.ivAddFeaturedRide.setTag(null);
        this.ivFeaturedPrivate.setTag(null);
        this.ivPrivacyIcon.setTag(null);
        this.ivTabsPrivate.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SkeletonCircleView) bindings[1];
        this.mboundView1.setTag(null);
        this.phDetails.setTag(null);
        this.phLocation.setTag(null);
        this.phMembers.setTag(null);
        this.phName.setTag(null);
        this.phTitle.setTag(null);
        this.shadePrivateFeaturedRides.setTag(null);
        this.shadePrivateTabs.setTag(null);
        this.tvAddFeaturedRide.setTag(null);
        this.tvFeaturedEmpty.setTag(null);
        this.tvFeaturedPrivate.setTag(null);
        this.tvPrivacyLabel.setTag(null);
        this.tvTabsPrivate.setTag(null);
        this.tvTitle.setTag(null);
        this.tvViewAllFeaturedRides.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind; without it the views keep their layout defaults until
        // some setter runs.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags: any pending per-variable bits are covered, because
     * every variable mask also tests 0x200.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll until the next executeBindings clears the bits.
     */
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
     * Dispatches on the generated property id; returns false for ids this layout does not declare.
     * The boolean casts unbox, so a null or non-Boolean value throws instead of being ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (77 == variableId) {
            setIsEmptyFeaturedRidesList((boolean) variable);
        }
        else if (110 == variableId) {
            setIsLoadingFeatured((boolean) variable);
        }
        else if (104 == variableId) {
            setIsLoading((boolean) variable);
        }
        else if (79 == variableId) {
            setIsEmptyMemberRidesList((boolean) variable);
        }
        else if (51 == variableId) {
            setIsAdmin((boolean) variable);
        }
        else if (12 == variableId) {
            setCommunity((Community) variable);
        }
        else if (66 == variableId) {
            setIsChildFragmentShowing((boolean) variable);
        }
        else if (249 == variableId) {
            setShowingDescription((boolean) variable);
        }
        else if (32 == variableId) {
            setHasDescription((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set its bit under the lock, notify
     * property observers, then request a rebind. Bits used here: 0x1 empty featured list, 0x2
     * loading featured, 0x4 loading, 0x10 admin, 0x20 community, 0x40 child fragment, 0x80 showing
     * description, 0x100 has description.
     */
    @Override
    public void setIsEmptyFeaturedRidesList(boolean IsEmptyFeaturedRidesList) {
        this.mIsEmptyFeaturedRidesList = IsEmptyFeaturedRidesList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setIsLoadingFeatured(boolean IsLoadingFeatured) {
        this.mIsLoadingFeatured = IsLoadingFeatured;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setIsEmptyMemberRidesList(boolean IsEmptyMemberRidesList) {
        this.mIsEmptyMemberRidesList = IsEmptyMemberRidesList;
    }
    @Override
    public void setIsAdmin(boolean IsAdmin) {
        this.mIsAdmin = IsAdmin;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setCommunity(@Nullable Community Community) {
        this.mCommunity = Community;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setIsChildFragmentShowing(boolean IsChildFragmentShowing) {
        this.mIsChildFragmentShowing = IsChildFragmentShowing;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setShowingDescription(boolean ShowingDescription) {
        this.mShowingDescription = ShowingDescription;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(249);
        super.requestRebind();
    }
    @Override
    public void setHasDescription(boolean HasDescription) {
        this.mHasDescription = HasDescription;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Always false, because no observable fields are registered and so none can report a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on a rebind and uses the dirty bits to limit work to the view groups whose inputs
     * changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock; a setter that runs during this pass marks
        // the fresh field and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once so the whole pass works from one consistent set of values.
        boolean isEmptyFeaturedRidesList = mIsEmptyFeaturedRidesList;
        boolean isLoadingFeatured = mIsLoadingFeatured;
        boolean isLoading = mIsLoading;
        boolean isAdmin = mIsAdmin;
        Community community = mCommunity;
        boolean isChildFragmentShowing = mIsChildFragmentShowing;
        boolean showingDescription = mShowingDescription;
        boolean hasDescription = mHasDescription;

        // The visibility defaults are 0, which equals View.VISIBLE; privateVisibility and
        // cancelVisibility rely on this and only assign GONE.
        int viewAllFeaturedRidesVisibility = 0;
        int isLoadingFeaturedVisibility = 0;
        int isLoadingVisibility = 0;
        int isAdminVisibility = 0;
        boolean communityIsMember = false;
        boolean communityIsNotMember = false;
        String communityTitle = null;
        int communityPrivacyId = 0;
        boolean communityIsPrivate = false;
        Drawable communityPrivacyIcon = null;
        String communityPrivacyLabel = null;
        String joinButtonText = null;
        int isChildFragmentShowingVisibility = 0;
        String showMoreButtonText = null;
        int hasDescriptionVisibility = 0;
        boolean privateAndNotMember = false;
        int privateVisibility = 0;
        int featuredEmptyVisibility = 0;
        boolean communityIsJoined = false;
        int cancelVisibility = 0;

        // Bits above 0x200 ORed into the local copy record which branch a condition took. They
        // live only in this pass. 0x800000000, 0x4000000 and 0x8000 decide whether later blocks
        // run.
        if ((dirtyFlags & 0x201L) != 0) {
                if (isEmptyFeaturedRidesList) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
                if ((dirtyFlags & 0x4000000L) != 0) {
                        if (isEmptyFeaturedRidesList) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                }

                // read isEmptyFeaturedRidesList ? View.INVISIBLE : View.VISIBLE
                viewAllFeaturedRidesVisibility = isEmptyFeaturedRidesList ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x202L) != 0) {
                if (isLoadingFeatured) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }

                // read isLoadingFeatured ? View.VISIBLE : View.GONE
                isLoadingFeaturedVisibility = isLoadingFeatured ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x204L) != 0) {
                if (isLoading) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }

                // read isLoading ? View.VISIBLE : View.GONE
                isLoadingVisibility = isLoading ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x210L) != 0) {
                if (isAdmin) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }

                // read isAdmin ? View.VISIBLE : View.GONE
                isAdminVisibility = isAdmin ? View.VISIBLE : View.GONE;
        }
        // A null community counts as not a member. The not-member bit 0x800000000 makes the
        // privacy id get read again below, even when only the featured-list flag changed.
        if ((dirtyFlags & 0x221L) != 0) {
                if (community != null) {
                        // read community.isMember
                        communityIsMember = community.isMember();
                }

                // read !community.isMember
                communityIsNotMember = !communityIsMember;
                if (communityIsNotMember) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }

            // Title and privacy id are read only when the community changed or on a full refresh.
            // With a null community the privacy id stays 0, giving the public icon, the pub label,
            // join_community text and a null title.
            if ((dirtyFlags & 0x220L) != 0) {
                    if (community != null) {
                            // read community.title
                            communityTitle = community.getTitle();
                            // read community.privacyId
                            communityPrivacyId = community.getPrivacyId();
                    }

                    // privacy id 1 marks a private community
                    communityIsPrivate = communityPrivacyId == 1;

                    // The private branch's mask includes 0x8000, which later lets isJoined be
                    // read; the public branch's mask does not.
                    if (communityIsPrivate) {
                            dirtyFlags |= 0x800200a000L;
                    }
                    else {
                            dirtyFlags |= 0x4001005000L;
                    }

                    // read community.isPrivate ? @drawable/ic_lock : @drawable/ic_public
                    communityPrivacyIcon = communityIsPrivate ? AppCompatResources.getDrawable(ivPrivacyIcon.getContext(), R.drawable.ic_lock) : AppCompatResources.getDrawable(ivPrivacyIcon.getContext(), R.drawable.ic_public);
                    // read community.isPrivate ? @string/priv : @string/pub
                    communityPrivacyLabel = tvPrivacyLabel.getResources().getString(communityIsPrivate ? R.string.priv : R.string.pub);
                    // read community.isPrivate ? @string/request_access : @string/join_community
                    joinButtonText = communityIsPrivate ? buttonJoin.getResources().getString(R.string.request_access) : buttonJoin.getResources().getString(R.string.join_community);
            }
        }
        if ((dirtyFlags & 0x240L) != 0) {
                if (isChildFragmentShowing) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }

                // read isChildFragmentShowing ? View.VISIBLE : View.GONE
                isChildFragmentShowingVisibility = isChildFragmentShowing ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x280L) != 0) {
                if (showingDescription) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }

                // read showingDescription ? @string/show_less : @string/show_more
                showMoreButtonText = showingDescription ? buttonMore.getResources().getString(R.string.show_less) : buttonMore.getResources().getString(R.string.show_more);
        }
        if ((dirtyFlags & 0x300L) != 0) {
                if (hasDescription) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }

                // read hasDescription ? View.VISIBLE : View.GONE
                hasDescriptionVisibility = hasDescription ? View.VISIBLE : View.GONE;
        }
        // Needed because when only bit 0x1 is dirty the block above is skipped and
        // communityIsPrivate would stay false. Example: privacy id 1, not a member, only 0x1 set
        // gives communityIsPrivate true here, so privateAndNotMember becomes true.
        if ((dirtyFlags & 0x800000000L) != 0) {
                if (community != null) {
                        communityPrivacyId = community.getPrivacyId();
                }
                communityIsPrivate = communityPrivacyId == 1;
                if ((dirtyFlags & 0x220L) != 0) {
                        if (communityIsPrivate) {
                                dirtyFlags |= 0x800200a000L;
                        }
                        else {
                                dirtyFlags |= 0x4001005000L;
                        }
                }
        }
        // True only for a private community the user is not a member of. Example: privacy id 1
        // with isMember false gives true; privacy id 1 with isMember true, or privacy id 2, gives
        // false.
        if ((dirtyFlags & 0x221L) != 0) {
                // read !community.isMember ? community.isPrivate : false
                privateAndNotMember = communityIsNotMember ? communityIsPrivate : false;
                if ((dirtyFlags & 0x220L) != 0) {
                        if (privateAndNotMember) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                }
                if ((dirtyFlags & 0x221L) != 0) {
                        if (privateAndNotMember) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                }
                // privateVisibility stays VISIBLE only when privateAndNotMember holds, otherwise
                // GONE; it drives the six lock and shade views written below.
                if ((dirtyFlags & 0x220L) != 0 && !privateAndNotMember) {
                        privateVisibility = View.GONE;
                }
        }
        // Bit 0x4000000 was set above when the community is not private-and-not-member. The empty
        // message then simply follows isEmptyFeaturedRidesList.
        if ((dirtyFlags & 0x4000000L) != 0) {
                if ((dirtyFlags & 0x201L) != 0) {
                        if (isEmptyFeaturedRidesList) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                }
                if ((dirtyFlags & 0x4000000L) != 0) {
                        if (isEmptyFeaturedRidesList) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                }

                // read isEmptyFeaturedRidesList ? View.VISIBLE : View.GONE
                featuredEmptyVisibility = isEmptyFeaturedRidesList ? View.VISIBLE : View.GONE;
        }
        // isJoined is read only when the private branch set 0x8000 and a community exists;
        // otherwise it stays false.
        if ((dirtyFlags & 0x8000L) != 0 && community != null) {
                // read community.isJoined
                communityIsJoined = community.isJoined();
        }
        // Only a private community keeps its isJoined value; for a public one it is forced to
        // false.
        if ((dirtyFlags & 0x220L) != 0) {
                // read community.isPrivate ? community.isJoined : false
                if (!communityIsPrivate) {
                        communityIsJoined = false;
                }
                if (communityIsJoined) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
        }
        else {
                communityIsJoined = false;
        }
        // Private non-members get GONE over any value from above, so the empty message never shows
        // on locked content. Example: private, not a member, empty list gives GONE.
        if ((dirtyFlags & 0x221L) != 0) {
                if (privateAndNotMember) {
                        featuredEmptyVisibility = View.GONE;
                }
        }
        else {
                featuredEmptyVisibility = View.VISIBLE;
        }
        // Cancel shows only for a private community where isJoined is true and isMember is false.
        // Example: privacy id 1, joined, not a member gives VISIBLE. Once isMember turns true it
        // becomes GONE.
        if ((dirtyFlags & 0x220L) != 0) {
                boolean joinedAndNotMember = communityIsJoined && communityIsNotMember;
                if (joinedAndNotMember) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
                if (!joinedAndNotMember) {
                        cancelVisibility = View.GONE;
                }
        }

        // View writes use the same masks as the calculations above, so each pass touches only
        // views whose inputs changed.
        if ((dirtyFlags & 0x210L) != 0) {
                buttonAddFeaturedRide.setVisibility(isAdminVisibility);
                ivAddFeaturedRide.setVisibility(isAdminVisibility);
                tvAddFeaturedRide.setVisibility(isAdminVisibility);
        }
        // Everything derived from the community is written together, since bit 0x20 or 0x200 means
        // all of it was recomputed in this pass.
        if ((dirtyFlags & 0x220L) != 0) {
                buttonCancel.setVisibility(cancelVisibility);
                TextViewBindingAdapter.setText(this.buttonJoin, joinButtonText);
                ivFeaturedPrivate.setVisibility(privateVisibility);
                ImageViewBindingAdapter.setImageDrawable(this.ivPrivacyIcon, communityPrivacyIcon);
                ivTabsPrivate.setVisibility(privateVisibility);
                shadePrivateFeaturedRides.setVisibility(privateVisibility);
                shadePrivateTabs.setVisibility(privateVisibility);
                tvFeaturedPrivate.setVisibility(privateVisibility);
                TextViewBindingAdapter.setText(this.tvPrivacyLabel, communityPrivacyLabel);
                tvTabsPrivate.setVisibility(privateVisibility);
                TextViewBindingAdapter.setText(this.tvTitle, communityTitle);
        }
        // The button's text and its visibility use separate bits, so changing showingDescription
        // does not rewrite the visibility, and changing hasDescription does not rewrite the text.
        if ((dirtyFlags & 0x280L) != 0) {
                TextViewBindingAdapter.setText(this.buttonMore, showMoreButtonText);
        }
        if ((dirtyFlags & 0x300L) != 0) {
                buttonMore.setVisibility(hasDescriptionVisibility);
        }
        // isLoadingFeatured toggles the placeholder card and the title and details skeletons
        // together.
        if ((dirtyFlags & 0x202L) != 0) {
                cardPlaceholder.setVisibility(isLoadingFeaturedVisibility);
                phDetails.setVisibility(isLoadingFeaturedVisibility);
                phTitle.setVisibility(isLoadingFeaturedVisibility);
        }
        if ((dirtyFlags & 0x240L) != 0) {
                fragmentContainer.setVisibility(isChildFragmentShowingVisibility);
        }
        // isLoading toggles the avatar, name, location and members skeletons as one group.
        if ((dirtyFlags & 0x204L) != 0) {
                mboundView1.setVisibility(isLoadingVisibility);
                phLocation.setVisibility(isLoadingVisibility);
                phMembers.setVisibility(isLoadingVisibility);
                phName.setVisibility(isLoadingVisibility);
        }
        // Mask 0x221 because this value depends on both the featured-list flag and the community.
        if ((dirtyFlags & 0x221L) != 0) {
                this.tvFeaturedEmpty.setVisibility(featuredEmptyVisibility);
        }
        if ((dirtyFlags & 0x201L) != 0) {
                this.tvViewAllFeaturedRides.setVisibility(viewAllFeaturedRidesVisibility);
        }
    }
    /**
     * Starts as all ones; the constructor's invalidateAll call replaces it with 0x200.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
