/*
 * Binds two boolean flags, favorite and offline, to the bookmark and offline icons of a
 * featured-ride card. Each setter stores its value in an inherited field, sets a bit in
 * mDirtyFlags under the object's lock and requests a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose masks they hit. The constructor maps the view
 * tree into a ten-slot array, hands the views to the superclass and forces a full first bind
 * through invalidateAll.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.cyvono.rever.R;

public class ItemCommunityFeaturedRideBindingImpl extends ItemCommunityFeaturedRideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps views that have an id but no bound value to their slot in the bindings array. Slots
        // 0 to 2 (card, bookmark, offline) are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_root, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_details, 5);
        sViewsWithIds.put(R.id.iv_map, 6);
        sViewsWithIds.put(R.id.bottom_container, 7);
        sViewsWithIds.put(R.id.iv_ride_it, 8);
        sViewsWithIds.put(R.id.iv_share, 9);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public ItemCommunityFeaturedRideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the slot count, indexes 0 to 9, which covers the highest slot, 9, mapped
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemCommunityFeaturedRideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        // Clears the tags on the three views that are placed by slot rather than looked up by id,
        // once mapBindings has put them in the array.
        this.cardCommunityFeaturedRide.setTag(null);
        this.ivBookmark.setTag(null);
        this.ivOffline.setTag(null);
        // Links this binding to its root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 means "everything". executeBindings tests the masks 0x5 and 0x6, and both
            // contain it, so both icons are redrawn.
            mDirtyFlags = 0x4L;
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
        // Any id other than the two handled returns false. For a known id, a null value throws
        // when it is unboxed to boolean, and a non-Boolean throws on the cast.
        boolean variableSet = true;
        if (83 == variableId) {
            setIsFavorite((boolean) variable);
        } else if (140 == variableId) {
            setIsOffline((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsFavorite(boolean IsFavorite) {
        this.favorite = IsFavorite;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable dispatches on, so observers see the change whichever
        // way it was set. The views change only when the scheduled rebind runs, so several setter
        // calls before then are applied in one pass.
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setIsOffline(boolean IsOffline) {
        this.offline = IsOffline;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags together under the lock. A setter that runs after this
            // point sets its bit again and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isFavorite = favorite;
        boolean isOffline = offline;
        int colorTint = 0;
        android.graphics.drawable.Drawable androidTintDarwable = null;
        android.graphics.drawable.Drawable androidDarwable = null;

        // Bookmark work runs for bit 0x1 (favorite) or bit 0x4 (all). For example, after
        // setIsFavorite(true) alone the flags are 0x1. Then 0x1 & 0x5 is nonzero, so the bookmark
        // is recomputed, while 0x1 & 0x6 is 0, so the offline icon is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (isFavorite) {
                    dirtyFlags |= 0x50L;
                } else {
                    dirtyFlags |= 0x28L;
                }
            }


            // Resolves the tint through ivBookmark's resources: orange when favorited, gray
            // otherwise. The drawable below follows the same choice, filled or outline.
            colorTint = getColorFromResource(ivBookmark, (isFavorite) ? R.color.orange_default : R.color.color_gray_50);
            if (isFavorite) {
                androidTintDarwable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBookmark.getContext(), R.drawable.ic_bookmark_filled);
            } else {
                androidTintDarwable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBookmark.getContext(), R.drawable.ic_bookmark);
            }
        }
        // Offline work runs for bit 0x2 (offline) or bit 0x4 (all), picking the full or the empty
        // offline drawable.
        if ((dirtyFlags & 0x6L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (isOffline) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            if (isOffline) {
                androidDarwable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivOffline.getContext(), R.drawable.ic_offline_full);
            } else {
                androidDarwable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivOffline.getContext(), R.drawable.ic_offline_empty);
            }
        }
        // Each view is written under the same mask that computed its values. This keeps the
        // default tint of 0 and a null drawable from ever being applied.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivBookmark, androidTintDarwable);
            // setImageTintList exists only from API 21, so on older builds the bookmark shows its
            // drawable untinted.
            if (getBuildSdkInt() >= 21) {
                this.ivBookmark.setImageTintList(Converters.convertColorToColorStateList(colorTint));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivOffline, androidDarwable);
        }
    }

}
