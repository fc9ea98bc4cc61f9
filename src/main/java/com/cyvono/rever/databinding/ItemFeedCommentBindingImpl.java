/*
 * Binds eight plain values to the views of a feed comment card: three int ratings (the comment's,
 * the user's and an average), and flags for big comment, showing more, pro, and two kinds of
 * header. Each value paints a row of five stars or toggles a group or label. Each setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the object lock and updates only the views whose inputs changed.
 * invalidateAll sets bit 0x100, which every update block also tests, so the constructor's call to
 * it makes the first pass draw every view.
 */
package com.cyvono.rever.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvono.rever.R;

/**
 * Keeps only the root card in a field of its own; every other view it touches (groupRating,
 * ivStar1 and so on) is a superclass field filled from the bindings array in the constructor.
 */
public class ItemFeedCommentBindingImpl extends ItemFeedCommentBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view found by id to its slot in the bindings array; slots 21 to 40 come from
        // this table, while slots 0 to 20 hold the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_root, 21);
        sViewsWithIds.put(R.id.iv_avatar, 22);
        sViewsWithIds.put(R.id.iv_menu, 23);
        sViewsWithIds.put(R.id.barrier_rating, 24);
        sViewsWithIds.put(R.id.tv_name, 25);
        sViewsWithIds.put(R.id.tv_date, 26);
        sViewsWithIds.put(R.id.barrier_top, 27);
        sViewsWithIds.put(R.id.tv_body, 28);
        sViewsWithIds.put(R.id.iv_ratings_overlay, 29);
        sViewsWithIds.put(R.id.tv_rating, 30);
        sViewsWithIds.put(R.id.tv_rating_count, 31);
        sViewsWithIds.put(R.id.bar_rating_5, 32);
        sViewsWithIds.put(R.id.bar_rating_4, 33);
        sViewsWithIds.put(R.id.bar_rating_3, 34);
        sViewsWithIds.put(R.id.bar_rating_2, 35);
        sViewsWithIds.put(R.id.bar_rating_1, 36);
        sViewsWithIds.put(R.id.iv_user_rating_overlay, 37);
        sViewsWithIds.put(R.id.tv_user_rating_title, 38);
        sViewsWithIds.put(R.id.tv_user_rating_body, 39);
        sViewsWithIds.put(R.id.iv_user_avatar, 40);
    }
    /**
     * One bit per variable: 0x1 rating, 0x2 bigComment, 0x4 isUserRatingHeader, 0x8
     * isRatingsHeader, 0x10 showingMore, 0x20 userRating, 0x40 isPro, 0x80 averageRating, plus
     * 0x100 for a full refresh. It is read and written only inside synchronized(this). It starts
     * as -1L, with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces it with 0x100.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * mapBindings walks the view tree under root and fills a 41-element array, indices 0 to 40,
     * using sViewsWithIds for the views that have no binding expression.
     */
    public ItemFeedCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ItemFeedCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which is why
        // onFieldChange has nothing to handle. The cast order must match the superclass
        // constructor's parameter order; a wrong index gives a ClassCastException or wires a field
        // to the wrong view.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[36]
            , (ProgressBar) bindings[35]
            , (ProgressBar) bindings[34]
            , (ProgressBar) bindings[33]
            , (ProgressBar) bindings[32]
            , (androidx.constraintlayout.widget.Barrier) bindings[24]
            , (androidx.constraintlayout.widget.Barrier) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            );
        // These are the views in slots 0 to 20 of the bindings array. Their tags served only to
        // locate them during mapBindings, so they are cleared and the views carry no leftover tag.
        this.groupRating.setTag(null);
        this.groupRatings.setTag(null);
        this.groupUserRating.setTag(null);
        this.ivStar1.setTag(null);
        this.ivStar2.setTag(null);
        this.ivStar3.setTag(null);
        this.ivStar4.setTag(null);
        this.ivStar5.setTag(null);
        this.ivStarRating1.setTag(null);
        this.ivStarRating2.setTag(null);
        this.ivStarRating3.setTag(null);
        this.ivStarRating4.setTag(null);
        this.ivStarRating5.setTag(null);
        this.ivStarUserRating1.setTag(null);
        this.ivStarUserRating2.setTag(null);
        this.ivStarUserRating3.setTag(null);
        this.ivStarUserRating4.setTag(null);
        this.ivStarUserRating5.setTag(null);
        // The root card sits in slot 0 and is the only view this class stores in its own field.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvProLabel.setTag(null);
        this.tvShowMore.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view finds this
        // instance instead of building a new one.
        setRootTag(root);
        // Without this call, nothing would be drawn until some setter ran, and only that setter's
        // views would be updated.
        invalidateAll();
    }

    /**
     * This assigns rather than ORs, so any single-variable bits already waiting are dropped.
     * Nothing is lost, because 0x100 is part of every block's mask in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit, 0x100 included, still waits for executeBindings to clear it.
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
     * Routes a variable id to its typed setter; each id is the same one that setter passes to
     * notifyPropertyChanged. An unknown id returns false and changes nothing. A value of the wrong
     * type throws ClassCastException, and a null Integer or Boolean throws NullPointerException
     * when it is unboxed for the primitive setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (207 == variableId) {
            setRating((java.lang.Integer) variable);
        }
        else if (9 == variableId) {
            setBigComment((java.lang.Boolean) variable);
        }
        else if (184 == variableId) {
            setIsUserRatingHeader((java.lang.Boolean) variable);
        }
        else if (155 == variableId) {
            setIsRatingsHeader((java.lang.Boolean) variable);
        }
        else if (250 == variableId) {
            setShowingMore((java.lang.Boolean) variable);
        }
        else if (262 == variableId) {
            setUserRating((java.lang.Integer) variable);
        }
        else if (152 == variableId) {
            setIsPro((java.lang.Boolean) variable);
        }
        else if (5 == variableId) {
            setAverageRating((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: write the field, set its bit under the lock, notify
     * listeners of its id, then request a rebind. The field is written before its bit appears, so
     * the pass that reads the bit also sees the value. Bit 0x1 drives groupRating's visibility and
     * the tints of ivStar1 to ivStar5.
     */
    @Override
    public void setRating(int Rating) {
        this.mRating = Rating;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    /**
     * Bit 0x2 drives only tvShowMore's visibility.
     */
    @Override
    public void setBigComment(boolean BigComment) {
        this.mBigComment = BigComment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives only groupUserRating's visibility.
     */
    @Override
    public void setIsUserRatingHeader(boolean IsUserRatingHeader) {
        this.mIsUserRatingHeader = IsUserRatingHeader;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }
    /**
     * Bit 0x8 drives only groupRatings' visibility.
     */
    @Override
    public void setIsRatingsHeader(boolean IsRatingsHeader) {
        this.mIsRatingsHeader = IsRatingsHeader;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives only tvShowMore's text.
     */
    @Override
    public void setShowingMore(boolean ShowingMore) {
        this.mShowingMore = ShowingMore;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(250);
        super.requestRebind();
    }
    /**
     * Bit 0x20 drives the tints of ivStarUserRating1 to ivStarUserRating5.
     */
    @Override
    public void setUserRating(int UserRating) {
        this.mUserRating = UserRating;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }
    /**
     * Bit 0x40 drives only tvProLabel's visibility.
     */
    @Override
    public void setIsPro(boolean IsPro) {
        this.mIsPro = IsPro;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    /**
     * Bit 0x80 drives the tints of ivStarRating1 to ivStarRating5.
     */
    @Override
    public void setAverageRating(int AverageRating) {
        this.mAverageRating = AverageRating;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no change ever needs handling and false is always
     * returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works in two phases: first it computes every changed value into locals, then it pushes those
     * values to the views. Each block in both phases runs only when its own variable's bit or
     * 0x100 is set in the snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a setter that fires during this
        // pass sets a fresh bit and triggers another pass, rather than having its change wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals outside the lock. A setter that runs after this
        // still leaves its bit set for the next pass.
        int rating = this.mRating;
        boolean bigComment = this.mBigComment;
        boolean isUserRatingHeader = this.mIsUserRatingHeader;
        boolean isRatingsHeader = this.mIsRatingsHeader;
        boolean showingMore = this.mShowingMore;
        int userRating = this.mUserRating;
        boolean isPro = this.mIsPro;
        int averageRating = this.mAverageRating;

        // These are only defaults. Each local is used only by a view update guarded by the same
        // mask that computed it, so a default never reaches a view.
        int groupRatingVisibility = 0;
        int ivStar1AndroidColorOrangeDefaultIvStar1AndroidColorColorBlack20 = 0;
        int ivStar2AndroidColorOrangeDefaultIvStar2AndroidColorColorBlack20 = 0;
        int ivStar3AndroidColorOrangeDefaultIvStar3AndroidColorColorBlack20 = 0;
        int ivStar4AndroidColorOrangeDefaultIvStar4AndroidColorColorBlack20 = 0;
        int ivStar5AndroidColorOrangeDefaultIvStar5AndroidColorColorBlack20 = 0;
        int tvShowMoreVisibility = 0;
        int groupUserRatingVisibility = 0;
        int isRatingsHeaderISRatingsHeaderGONEVISIBLE = 0;
        java.lang.String tvShowMoreAndroidStringShowMoreShowLess = null;
        int ivStarUserRating1AndroidColorOrangeDefaultIvStarUserRating1AndroidColorColorBlack20 = 0;
        int ivStarUserRating2AndroidColorOrangeDefaultIvStarUserRating2AndroidColorColorBlack20 = 0;
        int ivStarUserRating3AndroidColorOrangeDefaultIvStarUserRating3AndroidColorColorBlack20 = 0;
        int ivStarUserRating4AndroidColorOrangeDefaultIvStarUserRating4AndroidColorColorBlack20 = 0;
        int ivStarUserRating5AndroidColorOrangeDefaultIvStarUserRating5AndroidColorColorBlack20 = 0;
        int tvProLabelVisibility = 0;
        int ivStarRating1AndroidColorOrangeDefaultIvStarRating1AndroidColorColorBlack201 = 0;
        int ivStarRating2AndroidColorOrangeDefaultIvStarRating2AndroidColorColorBlack201 = 0;
        int ivStarRating3AndroidColorOrangeDefaultIvStarRating3AndroidColorColorBlack201 = 0;
        int ivStarRating4AndroidColorOrangeDefaultIvStarRating4AndroidColorColorBlack201 = 0;
        int ivStarRating5AndroidColorOrangeDefaultIvStarRating5AndroidColorColorBlack201 = 0;

        // Star k of the comment's row is lit when rating > k - 1. For example, rating 3 colors
        // stars 1 to 3 orange_default and stars 4 and 5 color_black_20. A rating of 0 or below
        // hides groupRating and greys every star; any rating of 5 or more lights all five.
        if ((dirtyFlags & 0x101L) != 0) {

                boolean ratingAbove0 = rating > 0;
                boolean ratingAbove3 = rating > 3;
                boolean ratingAbove1 = rating > 1;
                boolean ratingAbove4 = rating > 4;
                boolean ratingAbove2 = rating > 2;
            // record which branch each condition took
            if((dirtyFlags & 0x101L) != 0) {
                if(ratingAbove0) {
                        dirtyFlags |= 0x400000000000L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x101L) != 0) {
                if(ratingAbove3) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
            if((dirtyFlags & 0x101L) != 0) {
                if(ratingAbove1) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
            if((dirtyFlags & 0x101L) != 0) {
                if(ratingAbove4) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x101L) != 0) {
                if(ratingAbove2) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // Colors are resolved through each star view's own resources, so every star gets
                // the value that applies to its own context.
                ivStar1AndroidColorOrangeDefaultIvStar1AndroidColorColorBlack20 = ((ratingAbove0) ? (getColorFromResource(ivStar1, R.color.orange_default)) : (getColorFromResource(ivStar1, R.color.color_black_20)));
                // GONE, not INVISIBLE, so an unrated comment also gives up the group's layout
                // space.
                groupRatingVisibility = ((ratingAbove0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                ivStar4AndroidColorOrangeDefaultIvStar4AndroidColorColorBlack20 = ((ratingAbove3) ? (getColorFromResource(ivStar4, R.color.orange_default)) : (getColorFromResource(ivStar4, R.color.color_black_20)));
                ivStar2AndroidColorOrangeDefaultIvStar2AndroidColorColorBlack20 = ((ratingAbove1) ? (getColorFromResource(ivStar2, R.color.orange_default)) : (getColorFromResource(ivStar2, R.color.color_black_20)));
                ivStar5AndroidColorOrangeDefaultIvStar5AndroidColorColorBlack20 = ((ratingAbove4) ? (getColorFromResource(ivStar5, R.color.orange_default)) : (getColorFromResource(ivStar5, R.color.color_black_20)));
                ivStar3AndroidColorOrangeDefaultIvStar3AndroidColorColorBlack20 = ((ratingAbove2) ? (getColorFromResource(ivStar3, R.color.orange_default)) : (getColorFromResource(ivStar3, R.color.color_black_20)));
        }
        // Only bigComment decides whether the show-more toggle appears; showingMore never affects
        // its visibility.
        if ((dirtyFlags & 0x102L) != 0) {
            if((dirtyFlags & 0x102L) != 0) {
                if(bigComment) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                tvShowMoreVisibility = ((bigComment) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x104L) != 0) {
            if((dirtyFlags & 0x104L) != 0) {
                if(isUserRatingHeader) {
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }
            }

                groupUserRatingVisibility = ((isUserRatingHeader) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x108L) != 0) {
            if((dirtyFlags & 0x108L) != 0) {
                if(isRatingsHeader) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }

                // Despite the local's name, true yields VISIBLE and false yields GONE.
                isRatingsHeaderISRatingsHeaderGONEVISIBLE = ((isRatingsHeader) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x110L) != 0) {
            if((dirtyFlags & 0x110L) != 0) {
                if(showingMore) {
                        dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000L;
                }
            }

                // true labels the toggle show_less and false labels it show_more. Both strings are
                // read from tvShowMore's resources.
                tvShowMoreAndroidStringShowMoreShowLess = ((showingMore) ? (tvShowMore.getResources().getString(R.string.show_less)) : (tvShowMore.getResources().getString(R.string.show_more)));
        }
        // The user's own row uses the same threshold rule: userRating 4 lights ivStarUserRating1
        // to 4 and greys the fifth, and 0 or below greys all five. There is no group toggle tied
        // to this value.
        if ((dirtyFlags & 0x120L) != 0) {

                boolean userRatingAbove0 = userRating > 0;
                boolean userRatingAbove2 = userRating > 2;
                boolean userRatingAbove4 = userRating > 4;
                boolean userRatingAbove1 = userRating > 1;
                boolean userRatingAbove3 = userRating > 3;
            if((dirtyFlags & 0x120L) != 0) {
                if(userRatingAbove0) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            if((dirtyFlags & 0x120L) != 0) {
                if(userRatingAbove2) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x120L) != 0) {
                if(userRatingAbove4) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x120L) != 0) {
                if(userRatingAbove1) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            if((dirtyFlags & 0x120L) != 0) {
                if(userRatingAbove3) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }

                ivStarUserRating1AndroidColorOrangeDefaultIvStarUserRating1AndroidColorColorBlack20 = ((userRatingAbove0) ? (getColorFromResource(ivStarUserRating1, R.color.orange_default)) : (getColorFromResource(ivStarUserRating1, R.color.color_black_20)));
                ivStarUserRating3AndroidColorOrangeDefaultIvStarUserRating3AndroidColorColorBlack20 = ((userRatingAbove2) ? (getColorFromResource(ivStarUserRating3, R.color.orange_default)) : (getColorFromResource(ivStarUserRating3, R.color.color_black_20)));
                ivStarUserRating5AndroidColorOrangeDefaultIvStarUserRating5AndroidColorColorBlack20 = ((userRatingAbove4) ? (getColorFromResource(ivStarUserRating5, R.color.orange_default)) : (getColorFromResource(ivStarUserRating5, R.color.color_black_20)));
                ivStarUserRating2AndroidColorOrangeDefaultIvStarUserRating2AndroidColorColorBlack20 = ((userRatingAbove1) ? (getColorFromResource(ivStarUserRating2, R.color.orange_default)) : (getColorFromResource(ivStarUserRating2, R.color.color_black_20)));
                ivStarUserRating4AndroidColorOrangeDefaultIvStarUserRating4AndroidColorColorBlack20 = ((userRatingAbove3) ? (getColorFromResource(ivStarUserRating4, R.color.orange_default)) : (getColorFromResource(ivStarUserRating4, R.color.color_black_20)));
        }
        if ((dirtyFlags & 0x140L) != 0) {
            if((dirtyFlags & 0x140L) != 0) {
                if(isPro) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }

                tvProLabelVisibility = ((isPro) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The average row follows the same rule with averageRating, which is an int, so stars are
        // never partly lit. For example, average 2 lights ivStarRating1 and 2 and greys 3 to 5.
        if ((dirtyFlags & 0x180L) != 0) {

                boolean averageRatingAbove4 = averageRating > 4;
                boolean averageRatingAbove2 = averageRating > 2;
                boolean averageRatingAbove3 = averageRating > 3;
                boolean averageRatingAbove0 = averageRating > 0;
                boolean averageRatingAbove1 = averageRating > 1;
            if((dirtyFlags & 0x180L) != 0) {
                if(averageRatingAbove4) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x180L) != 0) {
                if(averageRatingAbove2) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x180L) != 0) {
                if(averageRatingAbove3) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x180L) != 0) {
                if(averageRatingAbove0) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            if((dirtyFlags & 0x180L) != 0) {
                if(averageRatingAbove1) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                ivStarRating5AndroidColorOrangeDefaultIvStarRating5AndroidColorColorBlack201 = ((averageRatingAbove4) ? (getColorFromResource(ivStarRating5, R.color.orange_default)) : (getColorFromResource(ivStarRating5, R.color.color_black_20)));
                ivStarRating3AndroidColorOrangeDefaultIvStarRating3AndroidColorColorBlack201 = ((averageRatingAbove2) ? (getColorFromResource(ivStarRating3, R.color.orange_default)) : (getColorFromResource(ivStarRating3, R.color.color_black_20)));
                ivStarRating4AndroidColorOrangeDefaultIvStarRating4AndroidColorColorBlack201 = ((averageRatingAbove3) ? (getColorFromResource(ivStarRating4, R.color.orange_default)) : (getColorFromResource(ivStarRating4, R.color.color_black_20)));
                ivStarRating1AndroidColorOrangeDefaultIvStarRating1AndroidColorColorBlack201 = ((averageRatingAbove0) ? (getColorFromResource(ivStarRating1, R.color.orange_default)) : (getColorFromResource(ivStarRating1, R.color.color_black_20)));
                ivStarRating2AndroidColorOrangeDefaultIvStarRating2AndroidColorColorBlack201 = ((averageRatingAbove1) ? (getColorFromResource(ivStarRating2, R.color.orange_default)) : (getColorFromResource(ivStarRating2, R.color.color_black_20)));
        }
        // Visibility is set on every SDK, but tints are set only from API 21, where
        // ImageView.setImageTintList exists. Below API 21 this pass leaves the stars' tint
        // untouched.
        if ((dirtyFlags & 0x101L) != 0) {

                this.groupRating.setVisibility(groupRatingVisibility);
            if (getBuildSdkInt() >= 21) {

                // Each ARGB int is wrapped as a single-color ColorStateList, the type
                // setImageTintList takes.
                this.ivStar1.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ivStar1AndroidColorOrangeDefaultIvStar1AndroidColorColorBlack20));
                this.ivStar2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ivStar2AndroidColorOrangeDefaultIvStar2AndroidColorColorBlack20));
                this.ivStar3.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ivStar3AndroidColorOrangeDefaultIvStar3AndroidColorColorBlack20));
                this.ivStar4.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ivStar4AndroidColorOrangeDefaultIvStar4AndroidColorColorBlack20));
                this.ivStar5.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ivStar5AndroidColorOrangeDefaultIvStar5AndroidColorColorBlack20));
            }
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.groupRatings.setVisibility(isRatingsHeaderISRatingsHeaderGONEVISIBLE);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            this.groupUserRating.setVisibility(groupUserRatingVisibility);
        }
        // The same API 21 gate applies. The dirty-bit test comes first, so the SDK is checked only
        // when the average row changed.
        if ((dirtyFlags & 0x180L) != 0 && getBuildSdkInt() >= 21) {

            this.ivStarRating1.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ivStarRating1AndroidColorOrangeDefaultIvStarRating1AndroidColorColorBlack201));
            this.ivStarRating2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ivStarRating2AndroidColorOrangeDefaultIvStarRating2AndroidColorColorBlack201));
            this.ivStarRating3.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ivStarRating3AndroidColorOrangeDefaultIvStarRating3AndroidColorColorBlack201));
            this.ivStarRating4.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ivStarRating4AndroidColorOrangeDefaultIvStarRating4AndroidColorColorBlack201));
            this.ivStarRating5.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ivStarRating5AndroidColorOrangeDefaultIvStarRating5AndroidColorColorBlack201));
        }
        if ((dirtyFlags & 0x120L) != 0 && getBuildSdkInt() >= 21) {

            this.ivStarUserRating1.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ivStarUserRating1AndroidColorOrangeDefaultIvStarUserRating1AndroidColorColorBlack20));
            this.ivStarUserRating2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ivStarUserRating2AndroidColorOrangeDefaultIvStarUserRating2AndroidColorColorBlack20));
            this.ivStarUserRating3.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ivStarUserRating3AndroidColorOrangeDefaultIvStarUserRating3AndroidColorColorBlack20));
            this.ivStarUserRating4.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ivStarUserRating4AndroidColorOrangeDefaultIvStarUserRating4AndroidColorColorBlack20));
            this.ivStarUserRating5.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ivStarUserRating5AndroidColorOrangeDefaultIvStarUserRating5AndroidColorColorBlack20));
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.tvProLabel.setVisibility(tvProLabelVisibility);
        }
        // tvShowMore's text and its visibility are written in separate blocks, so a change to
        // showingMore alone never touches visibility, and a change to bigComment alone never
        // touches the text.
        if ((dirtyFlags & 0x110L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowMore, tvShowMoreAndroidStringShowMoreShowLess);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            this.tvShowMore.setVisibility(tvShowMoreVisibility);
        }
    }

}
