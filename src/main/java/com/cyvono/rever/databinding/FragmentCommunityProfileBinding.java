/*
 * Wraps the views and layout variables of the fragment_community_profile layout, so that code can
 * reach each view through a field and drive the layout through typed variables. A caller gets an
 * instance from one of the static inflate or bind factories. These hand the layout resource to the
 * data binding library, which creates the concrete subclass, and that subclass fills every view
 * field through the protected constructor. The caller then pushes state through the abstract
 * setters, and the getters read back whatever those setters stored in the protected m-prefixed
 * fields. The view fields are final, so each one keeps the same view for the life of the binding.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.cyvono.rever.R;
import com.cyvono.rever.data.model.Community;
import com.cyvono.rever.utils.SkeletonView;

/**
 * Binding for the community profile layout.
 */
public abstract class FragmentCommunityProfileBinding extends ViewDataBinding {
    // Layout variables, assigned by the generated implementation's setters.
    protected Community mCommunity;
    /**
     * The two empty-list flags are independent of each other. Each stays false until its setter is
     * called, because Java gives an unassigned boolean field the default value false.
     */
    protected boolean mIsEmptyMemberRidesList;
    protected boolean mIsEmptyFeaturedRidesList;
    protected boolean mHasDescription;
    protected boolean mShowingDescription;
    /**
     * mIsLoading and mIsLoadingFeatured are separate flags, so the main content and the featured
     * list can be in different loading states at the same time.
     */
    protected boolean mIsLoading;
    protected boolean mIsLoadingFeatured;
    protected boolean mIsAdmin;
    protected boolean mIsChildFragmentShowing;
    /**
     * Barrier is a ConstraintLayout helper whose position follows the views it references; it is a
     * view with an id, so it gets a field here like the other views.
     */
    @NonNull
    public final Barrier barrierButtons;
    @NonNull
    public final Barrier barrierDetails;
    @NonNull
    public final Barrier barrierFeaturedRides;
    /**
     * Typed as a plain View rather than a button, so only View methods such as setOnClickListener
     * or setVisibility can be called on it without a cast; shadePrivateFeaturedRides,
     * shadePrivateTabs, spaceRides and spaceTabs are plain Views as well.
     */
    @NonNull
    public final View buttonAddFeaturedRide;
    @NonNull
    public final MaterialButton buttonCancel;
    @NonNull
    public final MaterialButton buttonJoin;
    @NonNull
    public final AppCompatTextView buttonMore;
    @NonNull
    public final CardView cardPlaceholder;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final AppCompatImageView ivAddFeaturedRide;
    @NonNull
    public final AppCompatImageView ivAvatar;
    @NonNull
    public final AppCompatImageView ivAvatarBorder;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatImageView ivBanner;
    @NonNull
    public final AppCompatImageView ivFeaturedPrivate;
    @NonNull
    public final AppCompatImageView ivMap;
    @NonNull
    public final AppCompatImageView ivMenu;
    @NonNull
    public final AppCompatImageView ivPrivacyIcon;
    @NonNull
    public final AppCompatImageView ivScrim;
    @NonNull
    public final AppCompatImageView ivShare;
    @NonNull
    public final AppCompatImageView ivTabsPrivate;
    /**
     * Nothing in this class links the pager to tabContainer; any such link has to be made by the
     * code that holds the binding.
     */
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final AppCompatImageView phBookmark;
    @NonNull
    public final AppCompatImageView phBottomContainer;
    /**
     * Five ph-prefixed fields use the project's SkeletonView: phDetails, phLocation, phMembers,
     * phName and phTitle. The other ph-prefixed fields are AppCompatImageView, so SkeletonView
     * methods can be called only on those five.
     */
    @NonNull
    public final SkeletonView phDetails;
    @NonNull
    public final SkeletonView phLocation;
    @NonNull
    public final SkeletonView phMembers;
    @NonNull
    public final SkeletonView phName;
    @NonNull
    public final AppCompatImageView phOffline;
    @NonNull
    public final AppCompatImageView phRideIt;
    @NonNull
    public final AppCompatImageView phShare;
    @NonNull
    public final SkeletonView phTitle;
    @NonNull
    public final RecyclerView rvFeaturedRides;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final View shadePrivateFeaturedRides;
    @NonNull
    public final View shadePrivateTabs;
    @NonNull
    public final Space spaceNotch;
    @NonNull
    public final View spaceRides;
    @NonNull
    public final View spaceTabs;
    @NonNull
    public final TabLayout tabContainer;
    @NonNull
    public final AppCompatTextView tvAddFeaturedRide;
    @NonNull
    public final AppCompatTextView tvDescription;
    @NonNull
    public final AppCompatTextView tvFeaturedEmpty;
    @NonNull
    public final AppCompatTextView tvFeaturedPrivate;
    @NonNull
    public final AppCompatTextView tvLocation;
    @NonNull
    public final AppCompatTextView tvMembers;
    @NonNull
    public final AppCompatTextView tvPrivacyLabel;
    @NonNull
    public final AppCompatTextView tvTabsPrivate;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvTitleFeatured;
    @NonNull
    public final AppCompatTextView tvViewAllFeaturedRides;

    /**
     * Protected on an abstract class, so only a subclass can call it. That subclass passes the
     * binding component, the layout's root view, the count of locally observed fields, and one
     * already-found view per id, in the fixed parameter order below.
     */
    protected FragmentCommunityProfileBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final Barrier barrierButtons,
            final Barrier barrierDetails, final Barrier barrierFeaturedRides,
            final View buttonAddFeaturedRide, final MaterialButton buttonCancel,
            final MaterialButton buttonJoin, final AppCompatTextView buttonMore,
            final CardView cardPlaceholder, final ConstraintLayout clRoot,
            final FrameLayout fragmentContainer, final AppCompatImageView ivAddFeaturedRide,
            final AppCompatImageView ivAvatar, final AppCompatImageView ivAvatarBorder,
            final AppCompatImageView ivBack, final AppCompatImageView ivBanner,
            final AppCompatImageView ivFeaturedPrivate, final AppCompatImageView ivMap,
            final AppCompatImageView ivMenu, final AppCompatImageView ivPrivacyIcon,
            final AppCompatImageView ivScrim, final AppCompatImageView ivShare,
            final AppCompatImageView ivTabsPrivate, final ViewPager2 pager,
            final AppCompatImageView phBookmark, final AppCompatImageView phBottomContainer,
            final SkeletonView phDetails, final SkeletonView phLocation,
            final SkeletonView phMembers, final SkeletonView phName,
            final AppCompatImageView phOffline, final AppCompatImageView phRideIt,
            final AppCompatImageView phShare, final SkeletonView phTitle,
            final RecyclerView rvFeaturedRides, final NestedScrollView scrollView,
            final View shadePrivateFeaturedRides, final View shadePrivateTabs,
            final Space spaceNotch, final View spaceRides, final View spaceTabs,
            final TabLayout tabContainer, final AppCompatTextView tvAddFeaturedRide,
            final AppCompatTextView tvDescription, final AppCompatTextView tvFeaturedEmpty,
            final AppCompatTextView tvFeaturedPrivate, final AppCompatTextView tvLocation,
            final AppCompatTextView tvMembers, final AppCompatTextView tvPrivacyLabel,
            final AppCompatTextView tvTabsPrivate, final AppCompatTextView tvTitle,
            final AppCompatTextView tvTitleFeatured, final AppCompatTextView tvViewAllFeaturedRides) {
        // Java requires the base constructor to run first; it records the component, the root
        // view, and how many local fields the binding observes.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies a constructor argument into the final field of the same name.
        // Swapping two arguments of the same type, such as two AppCompatImageView values, would
        // still compile but would wire the wrong view to the field.
        this.barrierButtons = barrierButtons;
        this.barrierDetails = barrierDetails;
        this.barrierFeaturedRides = barrierFeaturedRides;
        this.buttonAddFeaturedRide = buttonAddFeaturedRide;
        this.buttonCancel = buttonCancel;
        this.buttonJoin = buttonJoin;
        this.buttonMore = buttonMore;
        this.cardPlaceholder = cardPlaceholder;
        this.clRoot = clRoot;
        this.fragmentContainer = fragmentContainer;
        this.ivAddFeaturedRide = ivAddFeaturedRide;
        this.ivAvatar = ivAvatar;
        this.ivAvatarBorder = ivAvatarBorder;
        this.ivBack = ivBack;
        this.ivBanner = ivBanner;
        this.ivFeaturedPrivate = ivFeaturedPrivate;
        this.ivMap = ivMap;
        this.ivMenu = ivMenu;
        this.ivPrivacyIcon = ivPrivacyIcon;
        this.ivScrim = ivScrim;
        this.ivShare = ivShare;
        this.ivTabsPrivate = ivTabsPrivate;
        this.pager = pager;
        this.phBookmark = phBookmark;
        this.phBottomContainer = phBottomContainer;
        this.phDetails = phDetails;
        this.phLocation = phLocation;
        this.phMembers = phMembers;
        this.phName = phName;
        this.phOffline = phOffline;
        this.phRideIt = phRideIt;
        this.phShare = phShare;
        this.phTitle = phTitle;
        this.rvFeaturedRides = rvFeaturedRides;
        this.scrollView = scrollView;
        this.shadePrivateFeaturedRides = shadePrivateFeaturedRides;
        this.shadePrivateTabs = shadePrivateTabs;
        this.spaceNotch = spaceNotch;
        this.spaceRides = spaceRides;
        this.spaceTabs = spaceTabs;
        this.tabContainer = tabContainer;
        this.tvAddFeaturedRide = tvAddFeaturedRide;
        this.tvDescription = tvDescription;
        this.tvFeaturedEmpty = tvFeaturedEmpty;
        this.tvFeaturedPrivate = tvFeaturedPrivate;
        this.tvLocation = tvLocation;
        this.tvMembers = tvMembers;
        this.tvPrivacyLabel = tvPrivacyLabel;
        this.tvTabsPrivate = tvTabsPrivate;
        this.tvTitle = tvTitle;
        this.tvTitleFeatured = tvTitleFeatured;
        this.tvViewAllFeaturedRides = tvViewAllFeaturedRides;
    }

    /**
     * Binds an existing view tree using the default component from DataBindingUtil, which is null
     * unless the app has set one with DataBindingUtil.setDefaultComponent.
     */
    public static FragmentCommunityProfileBinding bind(@NonNull View rootView) {
        return bind(rootView, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCommunityProfileBinding bind(@NonNull View rootView,
            @Nullable Object bindingComponent) {
        // The data binding library resolves the concrete binding from
        // R.layout.fragment_community_profile. The cast holds only because that layout id maps to
        // a subclass of this type, and rootView must be the root of that layout.
        return (FragmentCommunityProfileBinding) ViewDataBinding.bind(bindingComponent, rootView,
                R.layout.fragment_community_profile);
    }

    /**
     * Inflates with no parent and attachToRoot false, by delegating to the deprecated overload
     * that also takes a binding component.
     */
    @NonNull
    public static FragmentCommunityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing a parent with attachToRoot false lets the layout's root take layout params from the
     * parent without being added to it, which is the usual choice inside Fragment.onCreateView.
     */
    @NonNull
    public static FragmentCommunityProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCommunityProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout through the given inflater and then binds the
        // result, so the view fields of the returned binding are already populated.
        return ViewDataBinding.<FragmentCommunityProfileBinding>inflateInternal(inflater,
                R.layout.fragment_community_profile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentCommunityProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null parent, root layout attributes that need a parent to be resolved are
        // dropped, and the caller must add getRoot() to a view hierarchy itself.
        return ViewDataBinding.<FragmentCommunityProfileBinding>inflateInternal(inflater,
                R.layout.fragment_community_profile, null, false, bindingComponent);
    }

    /**
     * Returns null until setCommunity has been called with a non-null value.
     */
    @Nullable
    public Community getCommunity() {
        return mCommunity;
    }

    /**
     * Each getter returns the field last written by the matching setter in the concrete binding,
     * or false if that setter has not been called yet.
     */
    public boolean getHasDescription() {
        return mHasDescription;
    }

    public boolean getIsAdmin() {
        return mIsAdmin;
    }

    public boolean getIsChildFragmentShowing() {
        return mIsChildFragmentShowing;
    }

    public boolean getIsEmptyFeaturedRidesList() {
        return mIsEmptyFeaturedRidesList;
    }

    public boolean getIsEmptyMemberRidesList() {
        return mIsEmptyMemberRidesList;
    }

    public boolean getIsLoading() {
        return mIsLoading;
    }

    public boolean getIsLoadingFeatured() {
        return mIsLoadingFeatured;
    }

    public boolean getShowingDescription() {
        return mShowingDescription;
    }

    /**
     * Implemented by the concrete binding. Setting a variable there stores the value and schedules
     * the layout expressions that read it to be evaluated again on the next binding pass.
     */
    public abstract void setCommunity(@Nullable Community community);

    public abstract void setHasDescription(boolean hasDescription);

    public abstract void setIsAdmin(boolean isAdmin);

    /**
     * Like the other boolean setters, this one takes a primitive, so there is no null state and
     * each flag is either true or false.
     */
    public abstract void setIsChildFragmentShowing(boolean isChildFragmentShowing);

    public abstract void setIsEmptyFeaturedRidesList(boolean isEmptyFeaturedRidesList);

    public abstract void setIsEmptyMemberRidesList(boolean isEmptyMemberRidesList);

    public abstract void setIsLoading(boolean isLoading);

    public abstract void setIsLoadingFeatured(boolean isLoadingFeatured);

    /**
     * Changes made through these setters reach the views on the next binding pass. Calling
     * executePendingBindings on the binding applies them at once, for example before measuring a
     * view that depends on them.
     */
    public abstract void setShowingDescription(boolean showingDescription);
}
