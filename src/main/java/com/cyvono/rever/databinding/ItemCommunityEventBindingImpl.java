/*
 * Binds three booleans to an event card: hosting and past decide whether the edit and join buttons
 * show, and joined picks the join button's icon and tint. Each setter stores its value, sets its
 * own dirty bit, announces the change and requests a rebind. executeBindings later takes the bits
 * and refreshes only the views whose inputs changed. Because visibility and appearance sit under
 * separate masks, a change to joined alone never touches either button's visibility.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public class ItemCommunityEventBindingImpl extends ItemCommunityEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 hosting, 0x2 past, 0x4 joined, 0x8 full rebind. Mask 0xb (hosting, past, full)
     * guards visibility, and mask 0xc (joined, full) guards the join icon and tint.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The seven views reached only by id take slots 3 to 9; slots 0 to 2 are the tagged card,
        // join button and edit button.
        sViewsWithIds.put(R.id.cl_root, 3);
        sViewsWithIds.put(R.id.iv_photo, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_month, 6);
        sViewsWithIds.put(R.id.tv_date, 7);
        sViewsWithIds.put(R.id.iv_clock, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
    }

    public ItemCommunityEventBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemCommunityEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        this.cardCommunityFeaturedRide.setTag(null);
        this.ivEdit.setTag(null);
        this.ivJoin.setTag(null);
        setRootTag(root);

        // Sets 0x8 so the first pass runs both masks and every bound view gets a value, starting
        // from all flags false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; the value must be a
        // non-null Boolean, since it is unboxed for the primitive setter.
        if (48 == variableId) {
            setHosting((Boolean) variable);
        } else if (203 == variableId) {
            setPast((Boolean) variable);
        } else if (188 == variableId) {
            setJoined((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHosting(boolean Hosting) {
        this.hosting = Hosting;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setPast(boolean Past) {
        this.past = Past;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    @Override
    public void setJoined(boolean Joined) {
        this.joined = Joined;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setter called while binding runs leaves
        // its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals once, so the whole pass works from one consistent set of
        // values.
        boolean hosting = this.hosting;
        boolean past = this.past;
        boolean joined = this.joined;
        boolean pastNotLengthLock = false;
        boolean hostingPast = false;
        int ivJoinVisibilityIsPastInt8Int0 = 0;
        android.graphics.drawable.Drawable ivJoinVisibilityIsPastInt8Int0JavaLangObjectRNullableIvJoinVisibilityIsPastInt8Int0DrawableRNullableIvJoinVisibilityIsPastInt8Int0DrawableGetDrawableSelectorDrawable = null;
        int communityJoinedBooleanableIvJoinJoined = 0;
        int hostingIvEditVisibilityIsPastNotLengthLockInt8Int0 = 0;

        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {
                if (hosting) {
                    dirtyFlags |= 0x8200L;
                } else {
                    dirtyFlags |= 0x4100L;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (joined) {
                    dirtyFlags |= 0x820L;
                } else {
                    dirtyFlags |= 0x410L;
                }
            }

            // Joined shows ic_zoom_minus and otherwise ic_zoom_plus; the tint below is butler gray
            // when joined and orange otherwise.
            ivJoinVisibilityIsPastInt8Int0JavaLangObjectRNullableIvJoinVisibilityIsPastInt8Int0DrawableRNullableIvJoinVisibilityIsPastInt8Int0DrawableGetDrawableSelectorDrawable = (joined) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivJoin.getContext(), com.cyvono.rever.R.drawable.ic_zoom_minus)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivJoin.getContext(), com.cyvono.rever.R.drawable.ic_zoom_plus));

            communityJoinedBooleanableIvJoinJoined = ((joined) ? (androidx.databinding.ViewDataBinding.getColorFromResource(this.ivJoin, com.cyvono.rever.R.color.color_butler_gray)) : (androidx.databinding.ViewDataBinding.getColorFromResource(this.ivJoin, com.cyvono.rever.R.color.orange_default)));
        }
        // Bit 0x8000 is set above only when hosting is true and the visibility mask was dirty, so
        // !past is computed just for a hosting card; otherwise pastNotLengthLock stays false.
        if ((dirtyFlags & 0x8100L) != 0 && (dirtyFlags & 0x8000L) != 0) {
            // read !past
            pastNotLengthLock = !past;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Example: hosting false and past true give hostingPast true, so the join button is
            // gone (8); hosting true and past false also hide it, and the edit button becomes
            // visible (0).
            hostingPast = hosting ? true : past;
            // the edit button shows only while hosting an event that is not past
            pastNotLengthLock = hosting ? pastNotLengthLock : false;
            // A true pastNotLengthLock maps to 0 (visible) and false to 8 (gone), the platform's
            // View visibility codes.
            hostingIvEditVisibilityIsPastNotLengthLockInt8Int0 = ((pastNotLengthLock) ? (false) : (true)) ? (8) : (0);
        }

        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {
                if (hostingPast) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (pastNotLengthLock) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // read (hosting || past) ? (8) : (0)
            ivJoinVisibilityIsPastInt8Int0 = ((hostingPast) ? (8) : (0));
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.ivEdit.setVisibility(hostingIvEditVisibilityIsPastNotLengthLockInt8Int0);
            this.ivJoin.setVisibility(ivJoinVisibilityIsPastInt8Int0);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // View.setBackgroundTintList needs API 21, so older builds skip the tint and only the
            // icon changes.
            if (getBuildSdkInt() >= 21) {
                this.ivJoin.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(communityJoinedBooleanableIvJoinJoined));
            }
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivJoin, ivJoinVisibilityIsPastInt8Int0JavaLangObjectRNullableIvJoinVisibilityIsPastInt8Int0DrawableRNullableIvJoinVisibilityIsPastInt8Int0DrawableGetDrawableSelectorDrawable);
        }
    }
}
