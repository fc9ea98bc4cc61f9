/*
 * Binds one route card: fourteen input values are pushed onto the card's views as visibility,
 * text, drawables, tint, elevation, size and bottom margin. Each setter stores its value and ORs
 * one bit into the shared dirty word, then asks for a rebind. Later, executeBindings takes a
 * snapshot of the dirty word under the lock and clears it. It works out every value whose bit, or
 * the full-refresh bit 0x4000, is set, and then writes only those results to the views. The
 * constructor must run invalidateAll last, so the first pass binds every view from the default
 * field values.
 */
package com.cyvono.rever.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvono.rever.R;

/**
 * Concrete binding for the route item layout; the view fields and the m-prefixed input fields it
 * writes are inherited from ItemRouteBinding, and the bit numbering it uses is listed in the flag
 * mapping at the bottom of the class.
 */
public class ItemRouteBindingImpl extends ItemRouteBinding {

    /**
     * No included layouts, so mapBindings receives null and resolves views only by layout tag or
     * by the id table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression, so mapBindings can still locate them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 23 to 38 come from this table, while slots 0 to 22 are the tagged bound views;
        // both ranges must agree with the indexes cast in the private constructor.
        sViewsWithIds.put(R.id.cl_root, 23);
        sViewsWithIds.put(R.id.iv_avatar, 24);
        sViewsWithIds.put(R.id.tv_rider_name, 25);
        sViewsWithIds.put(R.id.tv_date_time, 26);
        sViewsWithIds.put(R.id.tv_title, 27);
        sViewsWithIds.put(R.id.tv_stats, 28);
        sViewsWithIds.put(R.id.view_pager, 29);
        sViewsWithIds.put(R.id.iv_like_for_anim, 30);
        sViewsWithIds.put(R.id.barrier_likes_bottom, 31);
        sViewsWithIds.put(R.id.space_barrier, 32);
        sViewsWithIds.put(R.id.barrier_likes_end, 33);
        sViewsWithIds.put(R.id.bottom_container, 34);
        sViewsWithIds.put(R.id.space_reactions_end, 35);
        sViewsWithIds.put(R.id.iv_reaction_bar, 36);
        sViewsWithIds.put(R.id.iv_comment, 37);
        sViewsWithIds.put(R.id.tv_comment_count, 38);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * Entry point used when inflating or binding an existing root: it resolves all views first and
     * then hands the filled array to the private constructor.
     */
    public ItemRouteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the array length, covering slots 0 through 38; a slot index added to the table
        // above must stay below this size or mapBindings would have nowhere to store it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the resolved views and passes them to the superclass in the exact parameter order
     * it declares, so each index here must name the right view type or the cast fails with
     * ClassCastException.
     */
    private ItemRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[31]
            , (androidx.constraintlayout.widget.Barrier) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.legacy.widget.Space) bindings[32]
            , (androidx.legacy.widget.Space) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[29]
            );
        // Clearing the layout tags that mapBindings used to find the bound views, so they no
        // longer carry binding markers once they have been resolved.
        this.buttonReactions.setTag(null);
        this.groupReactions.setTag(null);
        this.ivAdventureIcon.setTag(null);
        this.ivAwarded.setTag(null);
        this.ivBookmark.setTag(null);
        this.ivCommute.setTag(null);
        this.ivLike.setTag(null);
        this.ivPrivacy.setTag(null);
        this.ivShare.setTag(null);
        this.ivTwisty.setTag(null);
        // Slot 0 is the root CardView; it has no binding expression of its own and is only held so
        // its tag can be cleared.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFeatured.setTag(null);
        this.tvLikesCount.setTag(null);
        this.tvReactionFire.setTag(null);
        this.tvReactionFist.setTag(null);
        this.tvReactionFlag.setTag(null);
        this.tvReactionHorn.setTag(null);
        this.tvReactionKnuckles.setTag(null);
        this.tvReactionPeace.setTag(null);
        this.tvReactionThumbsUp.setTag(null);
        this.tvTopReaction1.setTag(null);
        this.tvTopReaction2.setTag(null);
        this.tvTopReaction3.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the root.
        setRootTag(root);
        // Must come last in construction: it marks everything dirty, so the first executeBindings
        // pass writes every view even if no setter is ever called.
        invalidateAll();
    }

    /**
     * Sets only the full-refresh bit 14 instead of all input bits; every block in executeBindings
     * also tests 0x4000, so this one bit is enough to recompute all outputs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
                // The second dirty word is cleared here and in executeBindings, and none of the
                // setters shown sets it.
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    /**
     * Reports true while either dirty word has any bit set, meaning a setter or invalidateAll has
     * run since the last executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter dispatched by variable id: each known id casts the value and forwards to the
     * typed setter, so a wrong value type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (192 == variableId) {
            // The int and boolean casts unbox the Object, so passing null for any id except the
            // reaction id throws NullPointerException.
            setLikesCount((int) variable);
        }
        else if (148 == variableId) {
            setIsPlanned((boolean) variable);
        }
        else if (59 == variableId) {
            setIsAwarded((boolean) variable);
        }
        else if (181 == variableId) {
            setIsTwisty((boolean) variable);
        }
        else if (151 == variableId) {
            setIsPrivate((boolean) variable);
        }
        else if (83 == variableId) {
            setIsFavorite((boolean) variable);
        }
        else if (167 == variableId) {
            setIsShareableRide((boolean) variable);
        }
        else if (257 == variableId) {
            setTopReactionsCount((int) variable);
        }
        else if (102 == variableId) {
            setIsLiked((boolean) variable);
        }
        else if (208 == variableId) {
            // The reaction setter is the only one here that accepts null; a null reaction makes
            // every reaction flag false in executeBindings.
            setReaction((com.cyvono.rever.data.constants.Reactions) variable);
        }
        else if (242 == variableId) {
            setShowReactions((boolean) variable);
        }
        else if (68 == variableId) {
            setIsCommute((boolean) variable);
        }
        else if (124 == variableId) {
            setIsMapMatch((boolean) variable);
        }
        else if (85 == variableId) {
            setIsFeatured((boolean) variable);
        }
        else {
            // Unknown ids leave all state unchanged and return false so the caller can tell the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every typed setter follows the same three steps: store the field, OR its own bit under the
     * lock, notify observers with the variable id, then schedule a rebind; several calls before
     * the rebind runs merge into one pass.
     */
    @Override
    public void setLikesCount(int LikesCount) {
        this.mLikesCount = LikesCount;
        synchronized(this) {
            // Bit 0x1 is the likes count; the 0x4001 mask in executeBindings picks it up together
            // with the full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers with the same id that setVariable uses for this value (192
        // here).
        notifyPropertyChanged(192);
        // Only schedules executeBindings; the views are not touched until that pass runs.
        super.requestRebind();
    }
    @Override
    public void setIsPlanned(boolean IsPlanned) {
        this.mIsPlanned = IsPlanned;
        synchronized(this) {
            // The planned flag feeds two outputs, the adventure icon and the twisty icon, so both
            // the 0x5002 and 0x400a masks include this bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    @Override
    public void setIsAwarded(boolean IsAwarded) {
        this.mIsAwarded = IsAwarded;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setIsTwisty(boolean IsTwisty) {
        this.mIsTwisty = IsTwisty;
        synchronized(this) {
            // The twisty bit is read only through the 0x400a mask, where it is combined with the
            // planned flag.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }
    @Override
    public void setIsPrivate(boolean IsPrivate) {
        this.mIsPrivate = IsPrivate;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    @Override
    public void setIsFavorite(boolean IsFavorite) {
        this.mIsFavorite = IsFavorite;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setIsShareableRide(boolean IsShareableRide) {
        this.mIsShareableRide = IsShareableRide;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    @Override
    public void setTopReactionsCount(int TopReactionsCount) {
        this.mTopReactionsCount = TopReactionsCount;
        synchronized(this) {
            // Bit 0x80 drives all three top-reaction visibilities at once.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }
    @Override
    public void setIsLiked(boolean IsLiked) {
        this.mIsLiked = IsLiked;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setReaction(@Nullable com.cyvono.rever.data.constants.Reactions Reaction) {
        this.mReaction = Reaction;
        synchronized(this) {
            // Bit 0x200 recomputes the size, elevation and margin of all seven reaction views, not
            // just the selected one.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    @Override
    public void setShowReactions(boolean ShowReactions) {
        this.mShowReactions = ShowReactions;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(242);
        super.requestRebind();
    }
    @Override
    public void setIsCommute(boolean IsCommute) {
        this.mIsCommute = IsCommute;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setIsMapMatch(boolean IsMapMatch) {
        this.mIsMapMatch = IsMapMatch;
        synchronized(this) {
            // The map-match bit has no output of its own; it only matters through the 0x5002 mask
            // together with the planned flag.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setIsFeatured(boolean IsFeatured) {
        this.mIsFeatured = IsFeatured;
        synchronized(this) {
            // Bit 0x2000 is tested with mask 0x6000, which is this bit plus the full-refresh bit.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    /**
     * No observable fields are registered by this binding, so every field-change callback returns
     * false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Two phases: first compute every output whose input bit is set, then apply those outputs to
     * views under the same masks, so a view is written only when one of its inputs changed or a
     * full refresh was requested.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter that runs after this point sets a fresh bit
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // field details
        int likesCount = this.mLikesCount;
        java.lang.String tvLikesCountAndroidStringLikesTvLikesCountAndroidPluralsLikesLikesCount = null;
        boolean likesCountGt0 = false;
        int mboundView18VISIBLEViewGONE = 0;
        boolean isPlanned = this.mIsPlanned;
        int mboundView1View0 = 0;
        boolean isAwarded = this.mIsAwarded;
        int ivAwardedViewGONE = 0;
        boolean isTwisty = this.mIsTwisty;
        boolean plannedAndTwisty = false;
        int mboundView22View8 = 0;
        boolean isPrivate = this.mIsPrivate;
        int ivPrivacyViewGONE = 0;
        boolean isFavorite = this.mIsFavorite;
        int ivBookmarkAndroidTintRes = 0;
        Drawable ivBookmarkAndroidSrc = null;
        boolean isShareableRide = this.mIsShareableRide;
        int ivShareViewVISIBLEViewGONE = 0;
        int topReactionsCount = this.mTopReactionsCount;
        boolean topReactionsCountGt1 = false;
        int tvTopReaction1ViewVISIBLEViewGONE = 0;
        int tvTopReaction2ViewVISIBLEViewGONE = 0;
        int tvTopReaction3ViewVISIBLEViewGONE = 0;
        boolean isLiked = this.mIsLiked;
        Drawable ivLikeAndroidSrc = null;
        com.cyvono.rever.data.constants.Reactions reaction = this.mReaction;
        java.lang.String reactionEqualsTagFire = null;
        boolean isFire = false;
        boolean isFist = false;
        boolean isFlag = false;
        boolean isHorns = false;
        boolean isKnuckles = false;
        boolean isPeace = false;
        boolean isThump = false;
        float tvReactionFireLayoutMarginBottom = 0f;
        float tvReactionFireLayoutSize = 0f;
        float tvReactionFireLayoutElevationIsFire1 = 0f;
        float tvReactionFistLayoutMarginBottom = 0f;
        float tvReactionFistLayoutSize = 0f;
        float tvReactionFistLayoutElevationIsFist1 = 0f;
        float tvReactionFlagLayoutMarginBottom = 0f;
        float tvReactionFlagLayoutSize = 0f;
        float tvReactionFlagLayoutElevationIsFlag1 = 0f;
        float tvReactionHornLayoutMarginBottom = 0f;
        float tvReactionHornLayoutSize = 0f;
        float tvReactionHornLayoutElevationIsHorns1 = 0f;
        float tvReactionKnucklesLayoutMarginBottom = 0f;
        float tvReactionKnucklesLayoutSize = 0f;
        float tvReactionKnucklesLayoutElevationIsKnuckles1 = 0f;
        float tvReactionPeaceLayoutMarginBottom = 0f;
        float tvReactionPeaceLayoutSize = 0f;
        float tvReactionPeaceLayoutElevationIsPeace1 = 0f;
        float tvReactionThumbsUpLayoutMarginBottom = 0f;
        float tvReactionThumbsUpLayoutSize = 0f;
        float tvReactionThumbsUpLayoutElevationIsThump1 = 0f;
        boolean showReactions = this.mShowReactions;
        int groupReactionsViewGONE = 0;
        boolean isCommute = this.mIsCommute;
        int ivCommuteViewVISIBLEViewGONE = 0;
        boolean isMapMatch = this.mIsMapMatch;
        boolean isFeatured = this.mIsFeatured;
        int tvFeaturedViewVISIBLEViewGONE = 0;
        // batch finished
        if ((dirtyFlags & 0x4001L) != 0) {
            tvLikesCount.getResources().getQuantityString(R.plurals.likes, likesCount, likesCount);
            // getQuantityString picks the plural form from likesCount and also inserts likesCount
            // as the format argument; for example, 3 gives the plural entry for 3 with 3 filled
            // in.
            tvLikesCountAndroidStringLikesTvLikesCountAndroidPluralsLikesLikesCount = tvLikesCount.getResources().getQuantityString(R.plurals.likes, likesCount, likesCount);

            likesCountGt0 = likesCount > 0;
            if((dirtyFlags & 0x4001L) != 0) {
                if(likesCountGt0) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }

            // A count of zero or any negative count gives GONE; for example, 0 hides both views
            // and 5 shows them.
            mboundView18VISIBLEViewGONE = (likesCountGt0) ? View.VISIBLE : View.GONE;
        }
        // Planned, twisty or map-match changed: the inner checks split the work between the
        // adventure-icon mask 0x5002 and the twisty-icon mask 0x400a.
        if ((dirtyFlags & 0x500aL) != 0) {
            if((dirtyFlags & 0x5002L) != 0) {
                if(isPlanned) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            if((dirtyFlags & 0x400aL) != 0) {
                if(isPlanned) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
        }
        // The awarded badge is shown only when isAwarded is true and is removed from layout
        // otherwise.
        if ((dirtyFlags & 0x4004L) != 0) {
            if((dirtyFlags & 0x4004L) != 0) {
                if(isAwarded) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
            }
            ivAwardedViewGONE = ((isAwarded)) ? View.VISIBLE : View.GONE;
        }
        // The privacy icon is shown only for private routes.
        if ((dirtyFlags & 0x4010L) != 0) {
            if((dirtyFlags & 0x4010L) != 0) {
                if(isPrivate) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            ivPrivacyViewGONE = ((isPrivate)) ? View.VISIBLE : View.GONE;
        }
        // Favorite state picks both the icon and its tint together, so the filled orange bookmark
        // and the outlined gray one always change as a pair.
        if ((dirtyFlags & 0x4020L) != 0) {
            if((dirtyFlags & 0x4020L) != 0) {
                if(isFavorite) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            // getColorFromResource returns a resolved color int, not a resource id, which is what
            // convertColorToColorStateList expects in the apply phase.
            ivBookmarkAndroidTintRes = getColorFromResource(ivBookmark,
                    ((isFavorite)) ? com.cyvono.rever.R.color.orange_default : com.cyvono.rever.R.color.color_gray_50);
            // AppCompatResources is used so vector drawables load on older platform versions as
            // well.
            ivBookmarkAndroidSrc = ((isFavorite)) ?
                    (androidx.appcompat.content.res.AppCompatResources.getDrawable(
                            ivBookmark.getContext(),
                            (com.cyvono.rever.R.drawable.ic_bookmark_filled)
                    ) )
                    :
                    (androidx.appcompat.content.res.AppCompatResources.getDrawable(
                            ivBookmark.getContext(),
                            (com.cyvono.rever.R.drawable.ic_bookmark)
                    ) );
        }
        // The share icon is visible only for shareable rides.
        if ((dirtyFlags & 0x4040L) != 0) {
            ivShareViewVISIBLEViewGONE = ((isShareableRide)) ? View.VISIBLE : View.GONE;
        }
        // The top-reaction count is turned into three thresholds, one per slot.
        if ((dirtyFlags & 0x4080L) != 0) {
            topReactionsCountGt1 = topReactionsCount > 1;
            if((dirtyFlags & 0x4080L) != 0) {
                if(topReactionsCountGt1) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
            // Slot n is visible when the count is at least n; for example, a count of 2 shows
            // slots 1 and 2 and hides slot 3, and 0 or a negative count hides all three.
            tvTopReaction1ViewVISIBLEViewGONE = ((topReactionsCount) > (0)) ? View.VISIBLE : View.GONE;
            tvTopReaction2ViewVISIBLEViewGONE = ((topReactionsCountGt1)) ? View.VISIBLE : View.GONE;
            tvTopReaction3ViewVISIBLEViewGONE = ((topReactionsCount) > (2)) ? View.VISIBLE : View.GONE;
        }

        // The like icon swaps between the full and empty drawables; the view stays visible in both
        // cases.
        if ((dirtyFlags & 0x4100L) != 0) {
            if((dirtyFlags & 0x4100L) != 0) {
                if(isLiked) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            ivLikeAndroidSrc = ((isLiked)) ?
                    (androidx.appcompat.content.res.AppCompatResources.getDrawable(
                            ivLike.getContext(),
                            (com.cyvono.rever.R.drawable.ic_like_full)
                    ) )
                    :
                    (androidx.appcompat.content.res.AppCompatResources.getDrawable(
                            ivLike.getContext(),
                            (com.cyvono.rever.R.drawable.ic_like_empty)
                    ) );
        }
        // Reaction changed or full refresh: decides which of the seven reaction views is the
        // selected one.
        if ((dirtyFlags & 0x4200L) != 0) {
            // Compares against the enum constant name, so an enum value whose name matches none of
            // the seven strings leaves all flags false, just like a null reaction.
            reactionEqualsTagFire = reaction != null ? reaction.name() : null;

            // equalsIgnoreCase makes the match case-insensitive, so a constant named FIRE sets
            // isFire; at most one flag can be true because each string is different.
            isThump = (((reactionEqualsTagFire) != (null))?(reactionEqualsTagFire.equalsIgnoreCase("thumb")):(false));
            isFire = (((reactionEqualsTagFire) != (null))?(reactionEqualsTagFire.equalsIgnoreCase("fire")):(false));
            isPeace = (((reactionEqualsTagFire) != (null))?(reactionEqualsTagFire.equalsIgnoreCase("peace")):(false));
            isFist = (((reactionEqualsTagFire) != (null))?(reactionEqualsTagFire.equalsIgnoreCase("fist")):(false));
            isKnuckles = (((reactionEqualsTagFire) != (null))?(reactionEqualsTagFire.equalsIgnoreCase("knuckles")):(false));
            isFlag = (((reactionEqualsTagFire) != (null))?(reactionEqualsTagFire.equalsIgnoreCase("flag")):(false));
            isHorns = (((reactionEqualsTagFire) != (null))?(reactionEqualsTagFire.equalsIgnoreCase("horns")):(false));
            if((dirtyFlags & 0x4200L) != 0) {
                if(isThump) {
                        dirtyFlags |= 0x400000000000000L;
                }
                else {
                        dirtyFlags |= 0x8200000000000000L;
                }
            }
            if((dirtyFlags & 0x4200L) != 0) {
                if(isFire) {
                        dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000L;
                }
            }
            if((dirtyFlags & 0x4200L) != 0) {
                if(isPeace) {
                        dirtyFlags |= 0x40000010000000L;
                }
                else {
                        dirtyFlags |= 0x20000008000000L;
                }
            }
            if((dirtyFlags & 0x4200L) != 0) {
                if(isFist) {
                        dirtyFlags |= 0x40400000000L;
                }
                else {
                        dirtyFlags |= 0x20200000000L;
                }
            }
            if((dirtyFlags & 0x4200L) != 0) {
                if(isKnuckles) {
                        dirtyFlags |= 0x4010000000000000L;
                }
                else {
                        dirtyFlags |= 0x2008000000000000L;
                }
            }
            if((dirtyFlags & 0x4200L) != 0) {
                if(isFlag) {
                        dirtyFlags |= 0x1001000000000000L;
                }
                else {
                        dirtyFlags |= 0x800800000000000L;
                }
            }
            if((dirtyFlags & 0x4200L) != 0) {
                if(isHorns) {
                        dirtyFlags |= 0x100000004000000L;
                }
                else {
                        dirtyFlags |= 0x80000002000000L;
                }
            }

            // the selected reaction is drawn larger, raised and lifted above the others
            tvReactionThumbsUpLayoutSize = tvReactionThumbsUp.getResources().getDimension(((isThump) ? R.dimen.dp_44 : R.dimen.dp_36));
            // Each reaction view gets its size, elevation and bottom margin from the same flag;
            // with isFire true, fire gets dp_44, dp_6 and dp_24, and the other six get dp_36, dp_4
            // and dp_2.
            tvReactionThumbsUpLayoutElevationIsThump1 = tvReactionThumbsUp.getResources().getDimension(((isThump) ? R.dimen.dp_6 : R.dimen.dp_4));
            tvReactionThumbsUpLayoutMarginBottom = tvReactionThumbsUp.getResources().getDimension(((isThump) ? R.dimen.dp_24 : R.dimen.dp_2));
            tvReactionFireLayoutSize = tvReactionFire.getResources().getDimension(((isFire) ? R.dimen.dp_44 : R.dimen.dp_36));
            tvReactionFireLayoutElevationIsFire1 = tvReactionFire.getResources().getDimension(((isFire) ? R.dimen.dp_6 : R.dimen.dp_4));
            tvReactionFireLayoutMarginBottom = tvReactionFire.getResources().getDimension(((isFire) ? R.dimen.dp_24 : R.dimen.dp_2));
            tvReactionPeaceLayoutMarginBottom = tvReactionPeace.getResources().getDimension(((isPeace) ? R.dimen.dp_24 : R.dimen.dp_2));
            tvReactionPeaceLayoutElevationIsPeace1 = tvReactionPeace.getResources().getDimension(((isPeace) ? R.dimen.dp_6 : R.dimen.dp_4));
            tvReactionPeaceLayoutSize = tvReactionPeace.getResources().getDimension(((isPeace) ? R.dimen.dp_44 : R.dimen.dp_36));
            tvReactionFistLayoutSize = tvReactionFist.getResources().getDimension(((isFist) ? R.dimen.dp_44 : R.dimen.dp_36));
            tvReactionFistLayoutElevationIsFist1 = tvReactionFist.getResources().getDimension(((isFist) ? R.dimen.dp_6 : R.dimen.dp_4));
            tvReactionFistLayoutMarginBottom = tvReactionFist.getResources().getDimension(((isFist) ? R.dimen.dp_24 : R.dimen.dp_2));
            tvReactionKnucklesLayoutElevationIsKnuckles1 = tvReactionKnuckles.getResources().getDimension(((isKnuckles) ? R.dimen.dp_6 : R.dimen.dp_4));
            tvReactionKnucklesLayoutMarginBottom = tvReactionKnuckles.getResources().getDimension(((isKnuckles) ? R.dimen.dp_24 : R.dimen.dp_2));
            tvReactionKnucklesLayoutSize = tvReactionKnuckles.getResources().getDimension(((isKnuckles) ? R.dimen.dp_44 : R.dimen.dp_36));
            tvReactionFlagLayoutMarginBottom = tvReactionFlag.getResources().getDimension(((isFlag) ? R.dimen.dp_24 : R.dimen.dp_2));
            tvReactionFlagLayoutSize = tvReactionFlag.getResources().getDimension(((isFlag) ? R.dimen.dp_44 : R.dimen.dp_36));
            tvReactionFlagLayoutElevationIsFlag1 = tvReactionFlag.getResources().getDimension(((isFlag) ? R.dimen.dp_6 : R.dimen.dp_4));
            tvReactionHornLayoutSize = tvReactionHorn.getResources().getDimension(((isHorns) ? R.dimen.dp_44 : R.dimen.dp_36));
            tvReactionHornLayoutElevationIsHorns1 = tvReactionHorn.getResources().getDimension(((isHorns) ? R.dimen.dp_6 : R.dimen.dp_4));
            tvReactionHornLayoutMarginBottom = tvReactionHorn.getResources().getDimension(((isHorns) ? R.dimen.dp_24 : R.dimen.dp_2));
        }
        // The reactions group is shown or hidden as a whole by the single showReactions value.
        if ((dirtyFlags & 0x4400L) != 0) {
            groupReactionsViewGONE = ((showReactions)) ? View.VISIBLE : View.GONE;
        }
        // The commute icon is visible only for commute routes.
        if ((dirtyFlags & 0x4800L) != 0) {
            if((dirtyFlags & 0x4800L) != 0) {
                if(isCommute) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            ivCommuteViewVISIBLEViewGONE = ((isCommute)) ? View.VISIBLE : View.GONE;
        }
        // Featured label visibility follows isFeatured directly.
        if ((dirtyFlags & 0x6000L) != 0) {
            if((dirtyFlags & 0x6000L) != 0) {
                if(isFeatured) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            tvFeaturedViewVISIBLEViewGONE = ((isFeatured)) ? View.VISIBLE : View.GONE;
        }
        // The adventure icon needs both flags: planned and map-matched; for example, isPlanned
        // false with isMapMatch true gives GONE.
        if ((dirtyFlags & 0x5002L) != 0) {
            mboundView1View0 = ((isPlanned) ? isMapMatch : false) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x400aL) != 0) {
            // The twisty icon is shown only for planned routes that are twisty; a twisty but
            // unplanned route keeps it GONE.
            plannedAndTwisty = (isPlanned) ? isTwisty : false;
            if((dirtyFlags & 0x400aL) != 0) {
                if(plannedAndTwisty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            mboundView22View8 = ((plannedAndTwisty)) ? View.VISIBLE : View.GONE;
        }



        // Apply phase: each block repeats the mask used when its value was computed, so a view
        // never receives the zero default of a value that was not calculated in this pass.
        if ((dirtyFlags & 0x4001L) != 0) {
            this.buttonReactions.setVisibility(mboundView18VISIBLEViewGONE);
            // The text is set even when the count is zero and the view is hidden, so the view
            // already holds the right text if it becomes visible later.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikesCount, tvLikesCountAndroidStringLikesTvLikesCountAndroidPluralsLikesLikesCount);
            this.tvLikesCount.setVisibility(mboundView18VISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4400L) != 0) {
            this.groupReactions.setVisibility(groupReactionsViewGONE);
        }
        if ((dirtyFlags & 0x5002L) != 0) {
            this.ivAdventureIcon.setVisibility(mboundView1View0);
        }
        if ((dirtyFlags & 0x4004L) != 0) {
            this.ivAwarded.setVisibility(ivAwardedViewGONE);
        }
        if ((dirtyFlags & 0x4020L) != 0) {
            // The drawable is set before the tint; on API levels below 21 only the drawable
            // changes and no tint is applied here.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivBookmark, ivBookmarkAndroidSrc);
            if(getBuildSdkInt() >= 21) {

                this.ivBookmark.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ivBookmarkAndroidTintRes));
            }
        }
        if ((dirtyFlags & 0x4800L) != 0) {
            this.ivCommute.setVisibility(ivCommuteViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4100L) != 0) {
            // Only the image changes with the like state; the like count is handled separately in
            // the 0x4001 block.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLike, ivLikeAndroidSrc);
        }
        if ((dirtyFlags & 0x4010L) != 0) {
            this.ivPrivacy.setVisibility(ivPrivacyViewGONE);
        }
        if ((dirtyFlags & 0x4040L) != 0) {
            this.ivShare.setVisibility(ivShareViewVISIBLEViewGONE);
        }
        // Mask 0x400a matches the one that computed the twisty visibility, so the icon updates
        // when either the planned or the twisty flag changes.
        if ((dirtyFlags & 0x400aL) != 0) {
            this.ivTwisty.setVisibility(mboundView22View8);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            this.tvFeatured.setVisibility(tvFeaturedViewVISIBLEViewGONE);
        }
        // All seven reaction views are updated together, so choosing a new reaction also shrinks
        // the one selected before.
        if ((dirtyFlags & 0x4200L) != 0) {

            // setElevation exists only from API 21, so on older levels the selected reaction
            // differs only in size and margin.
            if(getBuildSdkInt() >= 21) {

                this.tvReactionFire.setElevation(tvReactionFireLayoutElevationIsFire1);
                this.tvReactionFist.setElevation(tvReactionFistLayoutElevationIsFist1);
                this.tvReactionFlag.setElevation(tvReactionFlagLayoutElevationIsFlag1);
                this.tvReactionHorn.setElevation(tvReactionHornLayoutElevationIsHorns1);
                this.tvReactionKnuckles.setElevation(tvReactionKnucklesLayoutElevationIsKnuckles1);
                this.tvReactionPeace.setElevation(tvReactionPeaceLayoutElevationIsPeace1);
                this.tvReactionThumbsUp.setElevation(tvReactionThumbsUpLayoutElevationIsThump1);
            }
            // Margin and size go through the app's view helpers, which receive pixel values
            // because getDimension has already converted the dp resources.
            com.cyvono.rever.utils.ViewUtilsKt.setLayoutMarginBottom(this.tvReactionFire,tvReactionFireLayoutMarginBottom);
            com.cyvono.rever.utils.ViewUtilsKt.setLayoutSize(this.tvReactionFire,tvReactionFireLayoutSize);
            com.cyvono.rever.utils.ViewUtilsKt.setLayoutMarginBottom(this.tvReactionFist,tvReactionFistLayoutMarginBottom);
            com.cyvono.rever.utils.ViewUtilsKt.setLayoutSize(this.tvReactionFist,tvReactionFistLayoutSize);
            com.cyvono.rever.utils.ViewUtilsKt.setLayoutMarginBottom(this.tvReactionFlag,tvReactionFlagLayoutMarginBottom);
            com.cyvono.rever.utils.ViewUtilsKt.setLayoutSize(this.tvReactionFlag,tvReactionFlagLayoutSize);
            com.cyvono.rever.utils.ViewUtilsKt.setLayoutMarginBottom(this.tvReactionHorn,tvReactionHornLayoutMarginBottom);
            com.cyvono.rever.utils.ViewUtilsKt.setLayoutSize(this.tvReactionHorn,tvReactionHornLayoutSize);
            com.cyvono.rever.utils.ViewUtilsKt.setLayoutMarginBottom(this.tvReactionKnuckles,tvReactionKnucklesLayoutMarginBottom);
            com.cyvono.rever.utils.ViewUtilsKt.setLayoutSize(this.tvReactionKnuckles,tvReactionKnucklesLayoutSize);
            com.cyvono.rever.utils.ViewUtilsKt.setLayoutMarginBottom(this.tvReactionPeace,tvReactionPeaceLayoutMarginBottom);
            com.cyvono.rever.utils.ViewUtilsKt.setLayoutSize(this.tvReactionPeace,tvReactionPeaceLayoutSize);
            com.cyvono.rever.utils.ViewUtilsKt.setLayoutMarginBottom(this.tvReactionThumbsUp,tvReactionThumbsUpLayoutMarginBottom);
            com.cyvono.rever.utils.ViewUtilsKt.setLayoutSize(this.tvReactionThumbsUp,tvReactionThumbsUpLayoutSize);
        }
        // All three slots are written together so that lowering the count hides the slots that
        // were shown before; for example, going from 3 to 1 hides slots 2 and 3.
        if ((dirtyFlags & 0x4080L) != 0) {
            this.tvTopReaction1.setVisibility(tvTopReaction1ViewVISIBLEViewGONE);
            this.tvTopReaction2.setVisibility(tvTopReaction2ViewVISIBLEViewGONE);
            this.tvTopReaction3.setVisibility(tvTopReaction3ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both dirty words start with all bits set, but the constructor's invalidateAll replaces them
     * with only the full-refresh bit before any binding pass runs.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): likesCount
        flag 1 (0x2L): isPlanned
        flag 2 (0x4L): isAwarded
        flag 3 (0x8L): isTwisty
        flag 4 (0x10L): isPrivate
        flag 5 (0x20L): isFavorite
        flag 6 (0x40L): isShareableRide
        flag 7 (0x80L): topReactionsCount
        flag 8 (0x100L): isLiked
        flag 9 (0x200L): reaction
        flag 10 (0x400L): showReactions
        flag 11 (0x800L): isCommute
        flag 12 (0x1000L): isMapMatch
        flag 13 (0x2000L): isFeatured
        flag 14 (0x4000L): null
    flag mapping end*/
}
