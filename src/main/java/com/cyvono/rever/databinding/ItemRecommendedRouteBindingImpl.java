/*
 * Styles the bookmark and star icons of a recommended route card from two flags. setIsFavorite and
 * setIsRated store their value, set dirty bit 0x1 or 0x2 and request a rebind. executeBindings
 * takes and clears the bits under the lock, then updates the bookmark for 0x1 and the star for
 * 0x2, with 0x4 forcing both. Favorite swaps both the bookmark's drawable and its tint, while
 * rated changes only the star's tint.
 */
package com.cyvono.rever.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvono.rever.R;

public class ItemRecommendedRouteBindingImpl extends ItemRecommendedRouteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // All eight views with ids go into slots 3 to 10; slots 0 to 2 hold the card and the two
        // icons, found through their binding tags.
        sViewsWithIds.put(R.id.cl_root, 3);
        sViewsWithIds.put(R.id.tv_header, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_body, 6);
        sViewsWithIds.put(R.id.tv_stats, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
        sViewsWithIds.put(R.id.tabs_pager, 9);
        sViewsWithIds.put(R.id.tv_rating_value, 10);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemRecommendedRouteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover the highest index read below, which is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemRecommendedRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        // Only the views found by tag have their binding tag cleared.
        this.ivBookmark.setTag(null);
        this.ivStar.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x4 so the first pass styles both icons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 83 maps to isFavorite and 154 to isRated. A null value throws NullPointerException on
        // unboxing, and other ids return false.
        if (83 == variableId) {
            setIsFavorite((boolean) variable);
        }
        else if (154 == variableId) {
            setIsRated((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setIsRated(boolean isRated) {
        this.isRated = isRated;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock lets a setter that runs during this pass
            // mark a bit for the next pass.
            mDirtyFlags = 0;
        }
        boolean isFavorite = this.isFavorite;
        boolean isRated = this.isRated;

        // These stay null or 0 unless their branch below runs. They are only applied under the
        // same mask, so a default value is never pushed to a view.
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxIsFavoriteAndroidDrawableIvBookmarkAndroidColorColorBlack03AppCompatResourcesGetDrawableIvBookmarkContextIc = null;
        int androidxDatabindingViewDataBindingSafeUnboxIsFavoriteAndroidColorOrangeDefaultAndroidColorColorBlack03 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsRatedAndroidColorOrangeDefaultAndroidColorColorBlack20 = 0;

        // Mask 0x5 matches isFavorite or a full refresh. True gives ic_bookmark_filled tinted
        // orange_default, and false gives ic_bookmark tinted color_black_03; both are resolved
        // through the bookmark view's own context.
        if ((dirtyFlags & 0x5L) != 0) {

                if (isFavorite) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }

                androidxDatabindingViewDataBindingSafeUnboxIsFavoriteAndroidColorOrangeDefaultAndroidColorColorBlack03 = ((isFavorite) ? (androidx.databinding.ViewDataBinding.getColorFromResource(ivBookmark, R.color.orange_default)) : (androidx.databinding.ViewDataBinding.getColorFromResource(ivBookmark, R.color.color_black_03)));
                if (isFavorite) {
                    androidxDatabindingViewDataBindingSafeUnboxIsFavoriteAndroidDrawableIvBookmarkAndroidColorColorBlack03AppCompatResourcesGetDrawableIvBookmarkContextIc = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivBookmark.getContext(), R.drawable.ic_bookmark_filled);
                }
                else {
                    androidxDatabindingViewDataBindingSafeUnboxIsFavoriteAndroidDrawableIvBookmarkAndroidColorColorBlack03AppCompatResourcesGetDrawableIvBookmarkContextIc = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivBookmark.getContext(), R.drawable.ic_bookmark);
                }
        }
        // Mask 0x6 matches isRated or a full refresh. The star's drawable is left alone and only
        // its tint is chosen: orange_default when rated, color_black_20 otherwise.
        if ((dirtyFlags & 0x6L) != 0) {

                if (isRated) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                androidxDatabindingViewDataBindingSafeUnboxIsRatedAndroidColorOrangeDefaultAndroidColorColorBlack20 = ((isRated) ? (androidx.databinding.ViewDataBinding.getColorFromResource(ivStar, R.color.orange_default)) : (androidx.databinding.ViewDataBinding.getColorFromResource(ivStar, R.color.color_black_20)));
        }

        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivBookmark, androidxDatabindingViewDataBindingSafeUnboxIsFavoriteAndroidDrawableIvBookmarkAndroidColorColorBlack03AppCompatResourcesGetDrawableIvBookmarkContextIc);
            // setImageTintList exists only from API 21, so on older devices the bookmark drawable
            // still changes but its tint does not.
            if (getBuildSdkInt() >= 21) {

                this.ivBookmark.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidxDatabindingViewDataBindingSafeUnboxIsFavoriteAndroidColorOrangeDefaultAndroidColorColorBlack03));
            }
        }
        // For example, setIsRated(true) leaves the flags at 0x2, which skips the 0x5 block, so the
        // bookmark is untouched and only the star is tinted orange_default.
        if ((dirtyFlags & 0x6L) != 0) {

            // As with the bookmark, the star's tint is not changed below API 21.
            if (getBuildSdkInt() >= 21) {

                    this.ivStar.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidxDatabindingViewDataBindingSafeUnboxIsRatedAndroidColorOrangeDefaultAndroidColorColorBlack20));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
