/*
 * Binds one route list item's layout to typed view references and to a set of bindable display
 * values. Callers get an instance from the static inflate or bind factories, and every one of them
 * resolves to the item_route layout. The concrete subclass returned fills the view fields once in
 * its constructor. Values come in through setters that are left to that subclass. The getters here
 * only read back the protected m-fields, so they show whatever the subclass last stored. This
 * class never touches a view itself.
 */
package com.cyvono.rever.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Being abstract, it cannot be built directly; the factories below return an instance typed as
 * this class.
 */
public abstract class ItemRouteBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierLikesBottom;

    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierLikesEnd;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView bottomContainer;

    /**
     * buttonReactions is typed only as the base View, unlike its neighbours, so only the plain
     * View API is reachable through it without a cast.
     */
    @NonNull
    public final android.view.View buttonReactions;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so changing
     * this one field affects all of them together.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupReactions;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAdventureIcon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAvatar;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAwarded;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBookmark;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivComment;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCommute;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivLike;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivLikeForAnim;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPrivacy;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivReactionBar;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivShare;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivTwisty;

    /**
     * Two Space views from the legacy support package; they take up layout room but draw nothing.
     */
    @NonNull
    public final androidx.legacy.widget.Space spaceBarrier;

    @NonNull
    public final androidx.legacy.widget.Space spaceReactionsEnd;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCommentCount;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDateTime;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFeatured;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLikesCount;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvReactionFire;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvReactionFist;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvReactionFlag;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvReactionHorn;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvReactionKnuckles;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvReactionPeace;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvReactionThumbsUp;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRiderName;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvStats;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTopReaction1;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTopReaction2;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTopReaction3;

    /**
     * A ViewPager, the only paging container among the fields; nothing in this class gives it an
     * adapter.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Backing fields for the bindable properties. They are protected so the subclass's setters can
     * write them, while this class only reads them in the getters. mReaction is the only
     * reference-typed one and stays null until setReaction stores a value.
     */
    @Bindable
    protected com.cyvono.rever.data.constants.Reactions mReaction;

    /**
     * The two counts start at 0, and nothing here checks their range, so a negative value passes
     * through unchanged.
     */
    @Bindable
    protected int mTopReactionsCount;

    @Bindable
    protected int mLikesCount;

    /**
     * This flag and all the boolean flags after it start false until their setters run.
     */
    @Bindable
    protected boolean mShowReactions;

    @Bindable
    protected boolean mIsAwarded;

    @Bindable
    protected boolean mIsFeatured;

    @Bindable
    protected boolean mIsPrivate;

    @Bindable
    protected boolean mIsFavorite;

    @Bindable
    protected boolean mIsMapMatch;

    @Bindable
    protected boolean mIsPlanned;

    @Bindable
    protected boolean mIsTwisty;

    @Bindable
    protected boolean mIsLiked;

    @Bindable
    protected boolean mIsCommute;

    @Bindable
    protected boolean mIsShareableRide;

    /**
     * Takes the binding component, the root view and the count of observed local fields for
     * ViewDataBinding, then one view per field in declared field order. Arguments in the wrong
     * order still compile wherever the types match and wire the wrong views. For example, swapping
     * ivAvatar and ivAwarded, both AppCompatImageView, would go unnoticed.
     */
    protected ItemRouteBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrierLikesBottom
        , androidx.constraintlayout.widget.Barrier barrierLikesEnd
        , androidx.appcompat.widget.AppCompatImageView bottomContainer
        , android.view.View buttonReactions
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , androidx.constraintlayout.widget.Group groupReactions
        , androidx.appcompat.widget.AppCompatImageView ivAdventureIcon
        , androidx.appcompat.widget.AppCompatImageView ivAvatar
        , androidx.appcompat.widget.AppCompatImageView ivAwarded
        , androidx.appcompat.widget.AppCompatImageView ivBookmark
        , androidx.appcompat.widget.AppCompatImageView ivComment
        , androidx.appcompat.widget.AppCompatImageView ivCommute
        , androidx.appcompat.widget.AppCompatImageView ivLike
        , androidx.appcompat.widget.AppCompatImageView ivLikeForAnim
        , androidx.appcompat.widget.AppCompatImageView ivPrivacy
        , androidx.appcompat.widget.AppCompatImageView ivReactionBar
        , androidx.appcompat.widget.AppCompatImageView ivShare
        , androidx.appcompat.widget.AppCompatImageView ivTwisty
        , androidx.legacy.widget.Space spaceBarrier
        , androidx.legacy.widget.Space spaceReactionsEnd
        , androidx.appcompat.widget.AppCompatTextView tvCommentCount
        , androidx.appcompat.widget.AppCompatTextView tvDateTime
        , androidx.appcompat.widget.AppCompatTextView tvFeatured
        , androidx.appcompat.widget.AppCompatTextView tvLikesCount
        , androidx.appcompat.widget.AppCompatTextView tvReactionFire
        , androidx.appcompat.widget.AppCompatTextView tvReactionFist
        , androidx.appcompat.widget.AppCompatTextView tvReactionFlag
        , androidx.appcompat.widget.AppCompatTextView tvReactionHorn
        , androidx.appcompat.widget.AppCompatTextView tvReactionKnuckles
        , androidx.appcompat.widget.AppCompatTextView tvReactionPeace
        , androidx.appcompat.widget.AppCompatTextView tvReactionThumbsUp
        , androidx.appcompat.widget.AppCompatTextView tvRiderName
        , androidx.appcompat.widget.AppCompatTextView tvStats
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , androidx.appcompat.widget.AppCompatTextView tvTopReaction1
        , androidx.appcompat.widget.AppCompatTextView tvTopReaction2
        , androidx.appcompat.widget.AppCompatTextView tvTopReaction3
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        // ViewDataBinding is initialised first, as Java requires, before the final view fields are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierLikesBottom = barrierLikesBottom;
        this.barrierLikesEnd = barrierLikesEnd;
        this.bottomContainer = bottomContainer;
        this.buttonReactions = buttonReactions;
        this.clRoot = clRoot;
        this.groupReactions = groupReactions;
        this.ivAdventureIcon = ivAdventureIcon;
        this.ivAvatar = ivAvatar;
        this.ivAwarded = ivAwarded;
        this.ivBookmark = ivBookmark;
        this.ivComment = ivComment;
        this.ivCommute = ivCommute;
        this.ivLike = ivLike;
        this.ivLikeForAnim = ivLikeForAnim;
        this.ivPrivacy = ivPrivacy;
        this.ivReactionBar = ivReactionBar;
        this.ivShare = ivShare;
        this.ivTwisty = ivTwisty;
        this.spaceBarrier = spaceBarrier;
        this.spaceReactionsEnd = spaceReactionsEnd;
        this.tvCommentCount = tvCommentCount;
        this.tvDateTime = tvDateTime;
        this.tvFeatured = tvFeatured;
        this.tvLikesCount = tvLikesCount;
        this.tvReactionFire = tvReactionFire;
        this.tvReactionFist = tvReactionFist;
        this.tvReactionFlag = tvReactionFlag;
        this.tvReactionHorn = tvReactionHorn;
        this.tvReactionKnuckles = tvReactionKnuckles;
        this.tvReactionPeace = tvReactionPeace;
        this.tvReactionThumbsUp = tvReactionThumbsUp;
        this.tvRiderName = tvRiderName;
        this.tvStats = tvStats;
        this.tvTitle = tvTitle;
        this.tvTopReaction1 = tvTopReaction1;
        this.tvTopReaction2 = tvTopReaction2;
        this.tvTopReaction3 = tvTopReaction3;
        this.viewPager = viewPager;
    }

    /**
     * Each property pairs an abstract setter with a concrete getter. The subclass decides how a
     * new value is stored and shown. The getter returns the field as last written, or null for
     * mReaction before any write, and it never reads the views.
     */
    public abstract void setReaction(@Nullable com.cyvono.rever.data.constants.Reactions reaction);
    @Nullable
    public com.cyvono.rever.data.constants.Reactions getReaction() {
        return mReaction;
    }

    /**
     * topReactionsCount and likesCount are plain ints with no bounds enforced in this class.
     */
    public abstract void setTopReactionsCount(int topReactionsCount);
    public int getTopReactionsCount() {
        return mTopReactionsCount;
    }

    public abstract void setLikesCount(int likesCount);
    public int getLikesCount() {
        return mLikesCount;
    }

    /**
     * showReactions and the is- flags below follow the same pattern; each getter returns false
     * until the subclass stores true.
     */
    public abstract void setShowReactions(boolean showReactions);
    public boolean getShowReactions() {
        return mShowReactions;
    }

    public abstract void setIsAwarded(boolean isAwarded);
    public boolean getIsAwarded() {
        return mIsAwarded;
    }

    public abstract void setIsFeatured(boolean isFeatured);
    public boolean getIsFeatured() {
        return mIsFeatured;
    }

    public abstract void setIsPrivate(boolean isPrivate);
    public boolean getIsPrivate() {
        return mIsPrivate;
    }

    public abstract void setIsFavorite(boolean isFavorite);
    public boolean getIsFavorite() {
        return mIsFavorite;
    }

    public abstract void setIsMapMatch(boolean isMapMatch);
    public boolean getIsMapMatch() {
        return mIsMapMatch;
    }

    public abstract void setIsPlanned(boolean isPlanned);
    public boolean getIsPlanned() {
        return mIsPlanned;
    }

    public abstract void setIsTwisty(boolean isTwisty);
    public boolean getIsTwisty() {
        return mIsTwisty;
    }

    public abstract void setIsLiked(boolean isLiked);
    public boolean getIsLiked() {
        return mIsLiked;
    }

    public abstract void setIsCommute(boolean isCommute);
    public boolean getIsCommute() {
        return mIsCommute;
    }

    public abstract void setIsShareableRide(boolean isShareableRide);
    public boolean getIsShareableRide() {
        return mIsShareableRide;
    }

    /**
     * The simplest factory: it fills in DataBindingUtil's default component and forwards to the
     * two-argument overload, which inflates item_route with no parent and without attaching.
     */
    @NonNull
    public static ItemRouteBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing root lets the inflated row take its layout parameters from that parent. With a null
     * root, LayoutInflater ignores attachToRoot and returns the view unattached.
     */
    @NonNull
    public static ItemRouteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Although marked deprecated, this is where the parent-aware overload ends up.
     * ViewDataBinding.inflateInternal inflates item_route with the given component and returns the
     * binding typed as this class.
     */
    @NonNull
    @Deprecated
    public static ItemRouteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemRouteBinding>inflateInternal(inflater, com.cyvono.rever.R.layout.item_route, root, attachToRoot, component);
    }

    /**
     * The same as above with no parent and attachToRoot false; the one-argument inflate ends here.
     */
    @NonNull
    @Deprecated
    public static ItemRouteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemRouteBinding>inflateInternal(inflater, com.cyvono.rever.R.layout.item_route, null, false, component);
    }

    /**
     * For a view that already exists; forwards with the default component.
     */
    @NonNull
    public static ItemRouteBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRouteBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes view is the root of an item_route layout, because the binding is looked
        // up for that layout id.
        return (ItemRouteBinding)bind(component, view, com.cyvono.rever.R.layout.item_route);
    }
}
