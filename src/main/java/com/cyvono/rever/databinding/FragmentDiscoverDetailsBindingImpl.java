/*
 * Implements the ride detail binding by keeping a bit mask of changed values and applying only the
 * matching changes to views in executeBindings. Each setter stores its value, ORs in its own bit
 * under the instance lock, notifies observers with a fixed id and requests a rebind. setVariable
 * routes an id-and-object pair to those same setters. A binding pass snapshots and clears the
 * mask, picks drawables and visibilities from the current values, then updates each view only when
 * one of its bits or the invalidate-all bit 0x200 is set. The constructor maps the layout into
 * views, hands them to the parent and forces a full first bind.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public class FragmentDiscoverDetailsBindingImpl extends FragmentDiscoverDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null value here means the layout has no included sub-layouts.
        sIncludes = null;
        // Maps view ids to slots 11 through 27 of the bindings array, for views reached only by
        // id. Slots 1 to 10 hold views with bound expressions and slot 0 holds the root, matching
        // the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_photos, 11);
        sViewsWithIds.put(R.id.vp_photos, 12);
        sViewsWithIds.put(R.id.indicator_photos, 13);
        sViewsWithIds.put(R.id.fl_arrow, 14);
        sViewsWithIds.put(R.id.fl_buttons, 15);
        sViewsWithIds.put(R.id.iv_comment, 16);
        sViewsWithIds.put(R.id.iv_directions, 17);
        sViewsWithIds.put(R.id.tv_directions, 18);
        sViewsWithIds.put(R.id.iv_share, 19);
        sViewsWithIds.put(R.id.tv_share, 20);
        sViewsWithIds.put(R.id.scroll_view, 21);
        sViewsWithIds.put(R.id.iv_avatar, 22);
        sViewsWithIds.put(R.id.tv_rider_name, 23);
        sViewsWithIds.put(R.id.btn_more, 24);
        sViewsWithIds.put(R.id.iv_map, 25);
        sViewsWithIds.put(R.id.iv_expand, 26);
        sViewsWithIds.put(R.id.iv_3d, 27);
    }
    /**
     * The root is kept only so its tag can be cleared, because no expression writes to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDiscoverDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the length of the bindings array, covering slots 0 through 27, which is one more
        // than the highest slot listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentDiscoverDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable objects are bound, which is why
        // onFieldChange returns false. Each cast takes one slot: slot 24 becomes btnMore and slot
        // 1 becomes tvTitle, so these slot numbers must agree with sViewsWithIds and the layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[24]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (com.cyvono.rever.utils.RoundedFrameLayout) bindings[11]
            , (com.cyvono.rever.adapter.ExtensiblePageIndicator) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ScrollView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        // These calls clear the tags the mapping step used to find bound views, leaving each
        // view's tag free for other uses.
        this.ivFavorite.setTag(null);
        this.ivLike.setTag(null);
        this.ivOffline.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.progressText.setTag(null);
        this.tvCommentCount.setTag(null);
        this.tvDescription.setTag(null);
        this.tvLikeCount.setTag(null);
        this.tvStats.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this binding so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // The mask starts as -1, and this call replaces it with 0x200 and schedules the first
        // pass, so every bound view gets a value even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than ORed because 0x200 alone is enough: every apply
                // test in executeBindings includes that bit, as in 0x240, 0x204 and 0x300.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means a setter or invalidateAll has run since the last
            // executeBindings cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; for example, 141
        // reaches setIsOfflined, which notifies 141.
        if (141 == variableId) {
            setIsOfflined((boolean) variable);
        }
        else if (104 == variableId) {
            setIsLoading((boolean) variable);
        }
        else if (102 == variableId) {
            setIsLiked((boolean) variable);
        }
        else if (213 == variableId) {
            setRideTitle((java.lang.String) variable);
        }
        else if (211 == variableId) {
            setRideStats((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (84 == variableId) {
            setIsFavorited((boolean) variable);
        }
        else if (11 == variableId) {
            setCommentCount((java.lang.String) variable);
        }
        else if (191 == variableId) {
            setLikeCount((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentCount(@Nullable String CommentCount) {
        // The field is written before the flag is set under the lock, so a pass that later takes
        // the lock and sees the flag also sees the new value.
        this.mCommentCount = CommentCount;
        synchronized(this) {
            // Bit 0x80 belongs to commentCount, and executeBindings tests 0x280 before setting
            // tvCommentCount.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            // Bit 0x20 drives both the text and the visibility of tvDescription, through the test
            // on 0x220.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setIsFavorited(boolean IsFavorited) {
        this.mIsFavorited = IsFavorited;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setIsLiked(boolean IsLiked) {
        this.mIsLiked = IsLiked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x2 controls the shared visibility of progressBar and progressText.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setIsOfflined(boolean IsOfflined) {
        this.mIsOfflined = IsOfflined;
        synchronized(this) {
            // Bit 0x1 selects the offline icon drawable on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Override
    public void setLikeCount(@Nullable String LikeCount) {
        this.mLikeCount = LikeCount;
        synchronized(this) {
            // Bit 0x100 belongs to likeCount, and executeBindings tests 0x300 before setting
            // tvLikeCount.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }
    @Override
    public void setRideStats(@Nullable String RideStats) {
        this.mRideStats = RideStats;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }
    @Override
    public void setRideTitle(@Nullable String RideTitle) {
        this.mRideTitle = RideTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only the setters and invalidateAll trigger
        // rebinds.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen under the lock. A setter that runs during this
            // pass sets a fresh bit and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the compute and apply steps below use the same
        // values throughout the pass.
        boolean isOfflined = mIsOfflined;
        boolean isLoading = mIsLoading;
        boolean isLiked = mIsLiked;
        java.lang.String rideTitle = mRideTitle;
        java.lang.String rideStats = mRideStats;
        java.lang.String description = mDescription;
        boolean isFavorited = mIsFavorited;
        java.lang.String commentCount = mCommentCount;
        java.lang.String likeCount = mLikeCount;
        int descriptionJavaLangStringVisibleGoneDescriptionJavaLangStringIsEmpty = 0;
        android.graphics.drawable.Drawable ivOfflineAndroidDrawableIvOfflineFullIvOfflineAndroidDrawableIvOfflineEmpty = null;
        android.graphics.drawable.Drawable isLikedIvLikeAndroidDrawableIvLikeFullIvLikeAndroidDrawableIvLikeEmpty = null;
        android.graphics.drawable.Drawable isFavoritedIvFavoriteAndroidDrawableIcBookmarkFilledIvFavoriteAndroidDrawableIcBookmark = null;
        boolean descriptionJavaLangString = false;
        boolean descriptionJavaLangStringIsEmpty = false;
        int isLoadingViewVISIBLEViewGONEIntegerValueOfIsLoadingViewVISIBLE0ViewGONE1 = 0;

        // extra flag bits record which branch of each conditional was taken
        long jDirtyFlags = dirtyFlags & 0x201L;
        // The offline icon is recomputed when bit 0x1 or 0x200 is set. For example, after
        // invalidateAll with isOfflined false, 0x100000 is added to the mask and ic_offline_empty
        // is loaded.
        if (jDirtyFlags != 0) {

                if (isOfflined) {
                        dirtyFlags = dirtyFlags | 0x200000L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x100000L;
                }
                // The drawable is loaded through AppCompatResources using the view's own context,
                // so the view's theme applies to the loaded drawable.
                ivOfflineAndroidDrawableIvOfflineFullIvOfflineAndroidDrawableIvOfflineEmpty = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivOffline.getContext(), ((isOfflined) ? (R.drawable.ic_offline_full) : (R.drawable.ic_offline_empty)));
        }
        jDirtyFlags = dirtyFlags & 0x202L;
        if (jDirtyFlags != 0) {

                if (isLoading) {
                        dirtyFlags = dirtyFlags | 0x80000L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x40000L;
                }
                // read isLoading ? View.VISIBLE : View.GONE
                isLoadingViewVISIBLEViewGONEIntegerValueOfIsLoadingViewVISIBLE0ViewGONE1 = ((isLoading) ? (0x0) : (0x8));
        }
        jDirtyFlags = dirtyFlags & 0x204L;
        if (jDirtyFlags != 0) {

                if (isLiked) {
                        dirtyFlags = dirtyFlags | 0x2000L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x1000L;
                }
                isLikedIvLikeAndroidDrawableIvLikeFullIvLikeAndroidDrawableIvLikeEmpty = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivLike.getContext(), ((isLiked) ? (R.drawable.ic_like_full) : (R.drawable.ic_like_empty)));
        }
        jDirtyFlags = dirtyFlags & 0x220L;
        // The null check runs only when the description or everything is dirty, and its branch
        // bits feed the isEmpty guard below.
        if (jDirtyFlags != 0) {

                // read description == null
                descriptionJavaLangString = (description) == (null);
                if(descriptionJavaLangString) {
                        dirtyFlags = dirtyFlags | 0x20000L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x10000L;
                }
        }
        jDirtyFlags = dirtyFlags & 0x240L;
        if (jDirtyFlags != 0) {

                if (isFavorited) {
                        dirtyFlags = dirtyFlags | 0x800L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x400L;
                }
                isFavoritedIvFavoriteAndroidDrawableIcBookmarkFilledIvFavoriteAndroidDrawableIcBookmark = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivFavorite.getContext(), ((isFavorited) ? (R.drawable.ic_bookmark_filled) : (R.drawable.ic_bookmark)));
        }
        // description.isEmpty() is only read when description is not null
        descriptionJavaLangStringIsEmpty = (((dirtyFlags & 0x10000L) != 0 && description != null) ? (description.isEmpty()) : (false));
        jDirtyFlags = dirtyFlags & 0x220L;
        if (jDirtyFlags != 0) {

                // A null or empty description hides the view. Null gives true directly; "" is not
                // null but empty, so it gives true; "Ride" gives false, which maps to 0x0 and
                // makes the view visible.
                boolean descriptionHidden = descriptionJavaLangString ? true : descriptionJavaLangStringIsEmpty;
                if(descriptionHidden) {
                        dirtyFlags = dirtyFlags | 0x8000L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x4000L;
                }
                // read description == null ? View.GONE : ( description.isEmpty() ? View.GONE : View.VISIBLE )
                descriptionJavaLangStringVisibleGoneDescriptionJavaLangStringIsEmpty = ((descriptionHidden) ? (0x8) : (0x0));
        }

        // In the apply phase each view changes only when its own bits or 0x200 are set. The
        // drawables were computed above under the same masks, so they are set here exactly when
        // they were loaded.
        if ((dirtyFlags & 0x240L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivFavorite, isFavoritedIvFavoriteAndroidDrawableIcBookmarkFilledIvFavoriteAndroidDrawableIcBookmark);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLike, isLikedIvLikeAndroidDrawableIvLikeFullIvLikeAndroidDrawableIvLikeEmpty);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivOffline, ivOfflineAndroidDrawableIvOfflineFullIvOfflineAndroidDrawableIvOfflineEmpty);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            // Both views take the same value, so they appear and disappear together: shown only
            // while loading.
            this.progressBar.setVisibility(isLoadingViewVISIBLEViewGONEIntegerValueOfIsLoadingViewVISIBLE0ViewGONE1);
            this.progressText.setVisibility(isLoadingViewVISIBLEViewGONEIntegerValueOfIsLoadingViewVISIBLE0ViewGONE1);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentCount, commentCount);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // The text is set even when the view is about to be hidden, so the view's text always
            // matches the current value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, description);
            this.tvDescription.setVisibility(descriptionJavaLangStringVisibleGoneDescriptionJavaLangStringIsEmpty);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Runs when likeCount changed or on a full invalidate; a null likeCount is handed to
            // the adapter as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeCount, likeCount);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStats, rideStats);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, rideTitle);
        }
    }
    /**
     * -1 marks every bit dirty. This initializer runs right after the parent constructor and
     * before the constructor body, whose invalidateAll call overwrites the mask with 0x200.
     */
    private  long mDirtyFlags = -1L;
}
