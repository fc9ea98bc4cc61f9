/*
 * Concrete binding that pushes boolean layout variables into the recommended-ride details views
 * through a dirty-bit scheme. Each tracked setter stores its value, ORs its own bit into
 * mDirtyFlags under the object lock, notifies listeners and requests a rebind. executeBindings
 * later snapshots and clears the flags, computes visibility, drawable, tint and text values for
 * each group whose bit or the shared 0x800 bit is set, and writes only those groups to their
 * views. The constructor locates 42 views through mapBindings, clears their tags and calls
 * invalidateAll so that the first pass refreshes every bound view.
 */
package com.cyvono.rever.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvono.rever.R;

public class ActivityRecommendedRideDetailsBindingImpl extends ActivityRecommendedRideDetailsBinding  {

    /**
     * Null because the layout brings in no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 22 to 41 of the bindings array. Slot 0 holds the root, and
     * slots 1 to 21 hold exactly the views that executeBindings updates.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(R.id.scrollView, 23);
        sViewsWithIds.put(R.id.iv_banner, 24);
        sViewsWithIds.put(R.id.iv_banner_shade, 25);
        sViewsWithIds.put(R.id.tv_creator_label, 26);
        sViewsWithIds.put(R.id.iv_creator_avatar, 27);
        sViewsWithIds.put(R.id.tv_creator_name, 28);
        sViewsWithIds.put(R.id.tv_creator_link, 29);
        sViewsWithIds.put(R.id.tv_ride_name, 30);
        sViewsWithIds.put(R.id.tv_stats, 31);
        sViewsWithIds.put(R.id.tv_star_value, 32);
        sViewsWithIds.put(R.id.button_background, 33);
        sViewsWithIds.put(R.id.iv_ride_it, 34);
        sViewsWithIds.put(R.id.view_pager, 35);
        sViewsWithIds.put(R.id.tv_distance, 36);
        sViewsWithIds.put(R.id.tv_distance_value, 37);
        sViewsWithIds.put(R.id.divider_1, 38);
        sViewsWithIds.put(R.id.tv_reviews, 39);
        sViewsWithIds.put(R.id.rv_reviews, 40);
        sViewsWithIds.put(R.id.fragment, 41);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Six SkeletonView references (slots 3, 4, 6, 8, 10, 13) with no public field, kept here
     * because executeBindings shows them as VISIBLE while loading and hides them as GONE
     * otherwise.
     */
    @NonNull
    private final com.cyvono.rever.utils.SkeletonView mboundView10;
    @NonNull
    private final com.cyvono.rever.utils.SkeletonView mboundView13;
    @NonNull
    private final com.cyvono.rever.utils.SkeletonView mboundView3;
    @NonNull
    private final com.cyvono.rever.utils.SkeletonView mboundView4;
    @NonNull
    private final com.cyvono.rever.utils.SkeletonView mboundView6;
    @NonNull
    private final com.cyvono.rever.utils.SkeletonView mboundView8;

    /**
     * 42 is the size of the bindings array, covering slots 0 to 41. mapBindings fills it from
     * sViewsWithIds and from the views' tags before the private constructor reads it.
     */
    public ActivityRecommendedRideDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count, since no observable fields are tracked; this matches
     * onFieldChange always returning false. Each slot is cast to the type of the field it fills in
     * the superclass.
     */
    private ActivityRecommendedRideDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[21]
            , (com.github.mikephil.charting.charts.LineChart) bindings[15]
            , (android.widget.FrameLayout) bindings[41]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (com.cyvono.rever.utils.LockableScrollView) bindings[23]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.viewpager.widget.ViewPager) bindings[35]
            );
        // Clears the tags on the slot 1 to 21 views after mapBindings has used them to find those
        // views.
        this.divider2.setTag(null);
        this.divider3.setTag(null);
        this.elevationChart.setTag(null);
        this.groupCreator.setTag(null);
        this.ivBookmark.setTag(null);
        this.ivOffline.setTag(null);
        this.ivShare.setTag(null);
        this.ivStar.setTag(null);
        // The root LinearLayoutCompat comes from slot 0; its tag is cleared like the others.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.cyvono.rever.utils.SkeletonView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (com.cyvono.rever.utils.SkeletonView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (com.cyvono.rever.utils.SkeletonView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.cyvono.rever.utils.SkeletonView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.cyvono.rever.utils.SkeletonView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.cyvono.rever.utils.SkeletonView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvDescription.setTag(null);
        this.tvElevation.setTag(null);
        this.tvElevationGain.setTag(null);
        this.tvElevationGainValue.setTag(null);
        this.tvMaxElevation.setTag(null);
        this.tvMaxElevationValue.setTag(null);
        this.tvShowMore.setTag(null);
        // setRootTag records this binding on the root view, so a later bind on the same root can
        // find it.
        setRootTag(root);
        // Marks every group dirty; mDirtyFlags starts as all ones, and this call replaces it with
        // 0x800 before any binding pass runs.
        invalidateAll();
    }

    /**
     * Assigns 0x800 rather than ORing it. 0x800 is part of every group mask (0x801, 0x802, 0x810,
     * 0x820, 0x880, 0x900, 0xa00, 0xc00), so the next pass recomputes every group whether or not
     * any per-variable bits were already pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit remains; executeBindings resets the flags to 0,
     * so this turns false after a pass.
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
     * Dispatches a numeric variable id to its setter and returns false for ids it does not know.
     * The cast unboxes the argument, so a null argument throws NullPointerException and a
     * non-Boolean one throws ClassCastException. For example, setVariable(104, true) calls
     * setIsLoading(true) and returns true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (83 == variableId) {
            setIsFavorite((boolean) variable);
        }
        else if (183 == variableId) {
            setIsUserCreated((boolean) variable);
        }
        else if (167 == variableId) {
            setIsShareableRide((boolean) variable);
        }
        else if (126 == variableId) {
            setIsMapReady((boolean) variable);
        }
        else if (33 == variableId) {
            setHasElevation((boolean) variable);
        }
        else if (104 == variableId) {
            setIsLoading((boolean) variable);
        }
        else if (102 == variableId) {
            setIsLiked((boolean) variable);
        }
        else if (249 == variableId) {
            setShowingDescription((boolean) variable);
        }
        else if (140 == variableId) {
            setIsOffline((boolean) variable);
        }
        else if (32 == variableId) {
            setHasDescription((boolean) variable);
        }
        else if (154 == variableId) {
            setIsRated((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Uses dirty bit 0x1. The field is written before the bit is set, so the pass that consumes
     * the bit reads the new value; notifyPropertyChanged uses the same id that setVariable maps to
     * this setter.
     */
    @Override
    public void setIsFavorite(boolean IsFavorite) {
        this.mIsFavorite = IsFavorite;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    /**
     * Uses dirty bit 0x2, which drives groupCreator's visibility.
     */
    @Override
    public void setIsUserCreated(boolean IsUserCreated) {
        this.mIsUserCreated = IsUserCreated;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit is set and no rebind is requested, because
     * executeBindings never reads mIsShareableRide.
     */
    @Override
    public void setIsShareableRide(boolean IsShareableRide) {
        this.mIsShareableRide = IsShareableRide;
    }
    /**
     * Only stores the value; no view in executeBindings reads mIsMapReady, so nothing is rebound.
     */
    @Override
    public void setIsMapReady(boolean IsMapReady) {
        this.mIsMapReady = IsMapReady;
    }
    /**
     * Uses dirty bit 0x10, which drives the eight elevation-section views.
     */
    @Override
    public void setHasElevation(boolean HasElevation) {
        this.mHasElevation = HasElevation;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * Only stores the value; executeBindings never reads mIsLiked, so no dirty bit is needed.
     */
    @Override
    public void setIsLiked(boolean IsLiked) {
        this.mIsLiked = IsLiked;
    }
    /**
     * Uses dirty bit 0x20, which drives the skeleton views and ivShare.
     */
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    /**
     * Uses dirty bit 0x100, which selects ivOffline's drawable.
     */
    @Override
    public void setIsOffline(boolean IsOffline) {
        this.mIsOffline = IsOffline;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    /**
     * Uses dirty bit 0x80, which selects tvShowMore's text.
     */
    @Override
    public void setShowingDescription(boolean ShowingDescription) {
        this.mShowingDescription = ShowingDescription;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(249);
        super.requestRebind();
    }
    /**
     * Uses dirty bit 0x200, which drives tvDescription and tvShowMore visibility.
     */
    @Override
    public void setHasDescription(boolean HasDescription) {
        this.mHasDescription = HasDescription;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Uses dirty bit 0x400, which selects ivStar's tint.
     */
    @Override
    public void setIsRated(boolean IsRated) {
        this.mIsRated = IsRated;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    /**
     * Always false because the field count passed to the superclass is 0, so no observable field
     * is ever registered to change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs in two phases: it first computes values for the dirty groups, then writes them to the
     * views. Setting mDirtyFlags to 0 inside the lock means a setter that runs during the pass
     * sets a fresh bit and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared, so a value written before its bit was
        // set is always seen here.
        boolean isFavorite = this.mIsFavorite;
        boolean isUserCreated = this.mIsUserCreated;
        boolean hasElevation = this.mHasElevation;
        boolean isLoading = this.mIsLoading;
        boolean showingDescription = this.mShowingDescription;
        boolean isOffline = this.mIsOffline;
        boolean hasDescription = this.mHasDescription;
        boolean isRated = this.mIsRated;
        long dirtyFlagsOrZero = 0;
        java.lang.String showingDescriptionTvShowMoreAndroidStringShowLessTvShowMo = null;
        int isUserCreatedViewVISIBLEViewGONE = 0;
        int hasElevationViewVISIBLEViewGONE = 0;
        int isLoadingViewVISIBLE = 0;
        int isLoadingViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable isOfflineIvOfflineAndroidDrawableIcOfflineFullIvOfflineGetCon = null;
        int hasDescriptionViewVISIBLEViewGONE = 0;
        int isRatedIvStarGetColorColorOrangeDefaultIvStarGetC = 0;
        android.graphics.drawable.Drawable isFavoriteIvBookmarkAndroidDrawableIcBookmarkFilledIvBookmarkGetContext = null;
        int isFavoriteIvBookmarkColorColorOrangeDefauIvBookmarkColorColorBlack03 = 0;

        // Group 0x801 (isFavorite or full invalidation). For example, after setIsFavorite(true)
        // the flags hold 0x1, and 0x1 & 0x801 is nonzero, so ivBookmark gets ic_bookmark_filled
        // tinted orange_default; with false it gets ic_bookmark tinted color_black_03.
        dirtyFlagsOrZero = dirtyFlags & 0x801L;
        if (dirtyFlagsOrZero != 0) {
                        if ((dirtyFlags & 0x801L) != 0) {
                if (isFavorite) {
                        dirtyFlags |= 0x8800000L;
                } else {
                        dirtyFlags |= 0x4400000L;
                }
            }
            // read isFavorite ? getColorFromResource(ivBookmark, com.cyvono.rever.R.color.orange_default) : getColorFromResource(ivBookmark, com.cyvono.rever.R.color.color_black_03)
            isFavoriteIvBookmarkColorColorOrangeDefauIvBookmarkColorColorBlack03 = ((isFavorite) ? (androidx.databinding.ViewDataBinding.getColorFromResource(ivBookmark, R.color.orange_default)) : (androidx.databinding.ViewDataBinding.getColorFromResource(ivBookmark, R.color.color_black_03)));
            // read isFavorite ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBookmark.getContext(), com.cyvono.rever.R.drawable.ic_bookmark_filled) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBookmark.getContext(), com.cyvono.rever.R.drawable.ic_bookmark)
            isFavoriteIvBookmarkAndroidDrawableIcBookmarkFilledIvBookmarkGetContext = ((isFavorite) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBookmark.getContext(), R.drawable.ic_bookmark_filled)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBookmark.getContext(), R.drawable.ic_bookmark)));
        }
        // Group 0x802: groupCreator becomes VISIBLE for user-created rides and GONE otherwise, so
        // every view in the group collapses together.
        dirtyFlagsOrZero = dirtyFlags & 0x802L;
        if (dirtyFlagsOrZero != 0) {
                        if ((dirtyFlags & 0x802L) != 0) {
                if (isUserCreated) {
                        dirtyFlags |= 0x80000L;
                } else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // read isUserCreated ? android.view.View.VISIBLE : android.view.View.GONE
            isUserCreatedViewVISIBLEViewGONE = ((isUserCreated) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Group 0x810: a single VISIBLE/GONE value is shared by all eight elevation-section views.
        dirtyFlagsOrZero = dirtyFlags & 0x810L;
        if (dirtyFlagsOrZero != 0) {
                        if ((dirtyFlags & 0x810L) != 0) {
                if (hasElevation) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // read hasElevation ? android.view.View.VISIBLE : android.view.View.GONE
            hasElevationViewVISIBLEViewGONE = ((hasElevation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Group 0x820 computes two values. Skeletons are VISIBLE while loading and GONE after,
        // while ivShare is INVISIBLE while loading, which keeps its layout space, and VISIBLE
        // after.
        dirtyFlagsOrZero = dirtyFlags & 0x820L;
        if (dirtyFlagsOrZero != 0) {
                        if ((dirtyFlags & 0x820L) != 0) {
                if (isLoading) {
                        dirtyFlags |= 0x220000L;
                } else {
                        dirtyFlags |= 0x110000L;
                }
            }
            // read isLoading ? android.view.View.VISIBLE : android.view.View.GONE
            isLoadingViewVISIBLEViewGONE = ((isLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read isLoading ? android.view.View.INVISIBLE : android.view.View.VISIBLE
            isLoadingViewVISIBLE = ((isLoading) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Group 0x880 picks the label from tvShowMore's resources: show_less while the description
        // is expanded, show_more otherwise.
        dirtyFlagsOrZero = dirtyFlags & 0x880L;
        if (dirtyFlagsOrZero != 0) {
                        if ((dirtyFlags & 0x880L) != 0) {
                if (showingDescription) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // read showingDescription ? tvShowMore.getResources().getString(com.cyvono.rever.R.string.show_less) : tvShowMore.getResources().getString(com.cyvono.rever.R.string.show_more)
            showingDescriptionTvShowMoreAndroidStringShowLessTvShowMo = ((showingDescription) ? (tvShowMore.getResources().getString(R.string.show_less)) : (tvShowMore.getResources().getString(R.string.show_more)));
        }
        // Group 0x900 chooses ic_offline_full or ic_offline_empty, loaded through
        // AppCompatResources with ivOffline's context.
        dirtyFlagsOrZero = dirtyFlags & 0x900L;
        if (dirtyFlagsOrZero != 0) {
                        if ((dirtyFlags & 0x900L) != 0) {
                if (isOffline) {
                        dirtyFlags |= 0x20000000L;
                } else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            // read isOffline ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivOffline.getContext(), com.cyvono.rever.R.drawable.ic_offline_full) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivOffline.getContext(), com.cyvono.rever.R.drawable.ic_offline_empty)
            isOfflineIvOfflineAndroidDrawableIcOfflineFullIvOfflineGetCon = ((isOffline) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivOffline.getContext(), R.drawable.ic_offline_full)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivOffline.getContext(), R.drawable.ic_offline_empty)));
        }
        // Group 0xa00: one visibility value is shared by tvDescription and tvShowMore, so the
        // toggle is hidden whenever there is no description.
        dirtyFlagsOrZero = dirtyFlags & 0xa00L;
        if (dirtyFlagsOrZero != 0) {
                        if ((dirtyFlags & 0xa00L) != 0) {
                if (hasDescription) {
                        dirtyFlags |= 0x2000000L;
                } else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            // read hasDescription ? android.view.View.VISIBLE : android.view.View.GONE
            hasDescriptionViewVISIBLEViewGONE = ((hasDescription) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Group 0xc00 resolves ivStar's tint color: orange_default when rated, color_black_20
        // otherwise.
        dirtyFlagsOrZero = dirtyFlags & 0xc00L;
        if (dirtyFlagsOrZero != 0) {
                        if ((dirtyFlags & 0xc00L) != 0) {
                if (isRated) {
                        dirtyFlags |= 0x80000000L;
                } else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            // read isRated ? getColorFromResource(ivStar, com.cyvono.rever.R.color.orange_default) : getColorFromResource(ivStar, com.cyvono.rever.R.color.color_black_20)
            isRatedIvStarGetColorColorOrangeDefaultIvStarGetC = ((isRated) ? (androidx.databinding.ViewDataBinding.getColorFromResource(ivStar, R.color.orange_default)) : (androidx.databinding.ViewDataBinding.getColorFromResource(ivStar, R.color.color_black_20)));
        }
        // Each write block uses the same mask as its compute block. A local that was not computed
        // keeps its default of 0, which equals View.VISIBLE, so writing outside the mask would
        // wrongly show hidden views.
        if ((dirtyFlags & 0x810L) != 0) {

            this.divider2.setVisibility(hasElevationViewVISIBLEViewGONE);
            this.divider3.setVisibility(hasElevationViewVISIBLEViewGONE);
            this.elevationChart.setVisibility(hasElevationViewVISIBLEViewGONE);
            this.tvElevation.setVisibility(hasElevationViewVISIBLEViewGONE);
            this.tvElevationGain.setVisibility(hasElevationViewVISIBLEViewGONE);
            this.tvElevationGainValue.setVisibility(hasElevationViewVISIBLEViewGONE);
            this.tvMaxElevation.setVisibility(hasElevationViewVISIBLEViewGONE);
            this.tvMaxElevationValue.setVisibility(hasElevationViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x802L) != 0) {

            this.groupCreator.setVisibility(isUserCreatedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x801L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivBookmark, isFavoriteIvBookmarkAndroidDrawableIcBookmarkFilledIvBookmarkGetContext);
            // setImageTintList exists only from API 21, so on older SDKs the bookmark keeps its
            // drawable untinted and only the icon switches.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21) {
                this.ivBookmark.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(isFavoriteIvBookmarkColorColorOrangeDefauIvBookmarkColorColorBlack03));
            }
        }
        if ((dirtyFlags & 0x900L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivOffline, isOfflineIvOfflineAndroidDrawableIcOfflineFullIvOfflineGetCon);
        }
        // Applied as one unit so that ivShare and the six skeletons always reflect the same
        // isLoading snapshot.
        if ((dirtyFlags & 0x820L) != 0) {

            this.ivShare.setVisibility(isLoadingViewVISIBLE);
            this.mboundView10.setVisibility(isLoadingViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(isLoadingViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(isLoadingViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(isLoadingViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(isLoadingViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(isLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // The same API 21 guard as the bookmark: below it, the star's color does not reflect
            // isRated.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21) {
                this.ivStar.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(isRatedIvStarGetColorColorOrangeDefaultIvStarGetC));
            }
        }
        // The shared visibility value hides or shows the description and its toggle together.
        if ((dirtyFlags & 0xa00L) != 0) {

            this.tvDescription.setVisibility(hasDescriptionViewVISIBLEViewGONE);
            this.tvShowMore.setVisibility(hasDescriptionViewVISIBLEViewGONE);
        }
        // Text is set through TextViewBindingAdapter.setText rather than directly on the view, so
        // tvShowMore's text is only written when the label differs from what it already shows.
        if ((dirtyFlags & 0x880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowMore, showingDescriptionTvShowMoreAndroidStringShowLessTvShowMo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
