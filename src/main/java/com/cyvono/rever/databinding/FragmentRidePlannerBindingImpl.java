/*
 * Binds five boolean variables to a layout's four option toggles and one loading text view. The
 * constructor maps the inflated layout into a 40-slot array, passes every slot except index 9 to
 * the parent class, keeps slot 9 as mboundView9, and forces a complete first pass through
 * invalidateAll. Each setter stores its value, sets one bit in mDirtyFlags, notifies listeners and
 * asks for a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates only the views whose bits are set. For a toggle, the chosen state switches its image
 * view between the orange and gray outline backgrounds and its label between the orange and gray
 * text colours, while isLoading shows or hides mboundView9.
 */
package com.cyvono.rever.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cyvono.rever.R;

public class FragmentRidePlannerBindingImpl extends FragmentRidePlannerBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 10 to 39 of the bindings array, for views that have an id but no
     * expression. Slots 0 to 9, which hold the root and the views with expressions, are not listed
     * here.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fl_dot, 10);
        sViewsWithIds.put(R.id.fl_line, 11);
        sViewsWithIds.put(R.id.iv_pin, 12);
        sViewsWithIds.put(R.id.tv_start, 13);
        sViewsWithIds.put(R.id.tv_end, 14);
        sViewsWithIds.put(R.id.rv_stops_condensed, 15);
        sViewsWithIds.put(R.id.iv_add_stop, 16);
        sViewsWithIds.put(R.id.iv_options, 17);
        sViewsWithIds.put(R.id.tv_add_stop, 18);
        sViewsWithIds.put(R.id.rv_stops, 19);
        sViewsWithIds.put(R.id.spacer_blocker, 20);
        sViewsWithIds.put(R.id.fl_blocker, 21);
        sViewsWithIds.put(R.id.iv_back, 22);
        sViewsWithIds.put(R.id.iv_reverse, 23);
        sViewsWithIds.put(R.id.tv_done, 24);
        sViewsWithIds.put(R.id.tv_duration2, 25);
        sViewsWithIds.put(R.id.tv_distance2, 26);
        sViewsWithIds.put(R.id.fl_horizontal_line1, 27);
        sViewsWithIds.put(R.id.iv_import_gpx, 28);
        sViewsWithIds.put(R.id.tv_import_gpx, 29);
        sViewsWithIds.put(R.id.fl_horizontal_line2, 30);
        sViewsWithIds.put(R.id.iv_load_route, 31);
        sViewsWithIds.put(R.id.tv_load_route, 32);
        sViewsWithIds.put(R.id.fl_horizontal_line3, 33);
        sViewsWithIds.put(R.id.map_view, 34);
        sViewsWithIds.put(R.id.fl_bottom, 35);
        sViewsWithIds.put(R.id.tv_save, 36);
        sViewsWithIds.put(R.id.tv_duration, 37);
        sViewsWithIds.put(R.id.tv_distance, 38);
        sViewsWithIds.put(R.id.tv_stops, 39);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView9;

    // dirty flag
    // 0x1 isAvoidTolls, 0x2 isAvoidFerries, 0x4 isLoading, 0x8 isTwisty, 0x10 isAvoidHwy, 0x20 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRidePlannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 40 slots because the private constructor reads indexes 0 through 39. A smaller
        // count would push those casts out of the array's range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentRidePlannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange never
        // handling one. Each slot is assigned to a parent field purely by position, so this cast
        // order must follow the parent's parameter order exactly.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (com.mapbox.maps.MapView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.Space) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the root and on the views driven by expressions, the slots that are
        // absent from sViewsWithIds.
        this.clRoot.setTag(null);
        this.ivAvoidFerries.setTag(null);
        this.ivAvoidHwy.setTag(null);
        this.ivAvoidTolls.setTag(null);
        this.ivTwisty.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAvoidFerries.setTag(null);
        this.tvAvoidHwy.setTag(null);
        this.tvAvoidTolls.setTag(null);
        this.tvTwisty.setTag(null);
        // Marks the root with this binding so the binding can later be looked up from that view.
        setRootTag(root);
        // Runs last so that the first pass sees every view field assigned. Its 0x20 bit then
        // selects every group in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. 0x20 is part of every mask in
                // executeBindings (0x21, 0x22, 0x24, 0x28, 0x30), so this bit alone rebuilds all
                // five groups and any earlier bits add nothing.
                mDirtyFlags = 0x20L;
        }
        // Schedules a pass rather than binding at once, so several changes made in a row are
        // merged into one executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings zeroes the flags.
            // With no included layouts, no child bindings need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here equals the one its setter passes to notifyPropertyChanged. The cast to
        // Boolean is then unboxed into a boolean parameter, so a null value throws
        // NullPointerException and a non-Boolean value throws ClassCastException.
        if (46 == variableId) {
            setIsAvoidTolls((Boolean) variable);
        }
        else if (44 == variableId) {
            setIsAvoidFerries((Boolean) variable);
        }
        else if (82 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else if (139 == variableId) {
            setIsTwisty((Boolean) variable);
        }
        else if (45 == variableId) {
            setIsAvoidHwy((Boolean) variable);
        }
        else {
            // An unknown id returns false, telling the caller that this binding has no such
            // variable and that nothing changed.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsAvoidTolls(boolean IsAvoidTolls) {
        // Stores the value before setting bit 0x1, so the pass that the bit triggers reads the new
        // value. The four setters below keep the same order: store, flag, notify, rebind, each
        // with its own bit (0x2, 0x4, 0x8, 0x10).
        this.mIsAvoidTolls = IsAvoidTolls;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setIsAvoidFerries(boolean IsAvoidFerries) {
        this.mIsAvoidFerries = IsAvoidFerries;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setIsTwisty(boolean IsTwisty) {
        this.mIsTwisty = IsTwisty;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    @Override
    public void setIsAvoidHwy(boolean IsAvoidHwy) {
        this.mIsAvoidHwy = IsAvoidHwy;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A setter that runs during this pass
        // therefore sets fresh bits and triggers another pass, instead of having its bit wiped
        // afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isAvoidTolls = mIsAvoidTolls;
        boolean isAvoidFerries = mIsAvoidFerries;
        boolean isLoading = mIsLoading;
        boolean isTwisty = mIsTwisty;
        boolean isAvoidHwy = mIsAvoidHwy;
        // These locals start as null or 0, but each one reaches a view only under the same mask
        // that computed it, so the defaults are never applied.
        Drawable ivAvoidTollsAndroidDrawableBackgroundOrangeOutlineRoundedIvAvoidTollsAndroidDrawableBackgroundGrayOutlineRounded = null;
        int tvAvoidTollsAndroidColorGrayTextTvAvoidTollsAndroidColorOrangeDefault = 0;
        Drawable ivAvoidFerriesAndroidDrawableBackgroundOrangeOutlineRoundedIvAvoidFerriesAndroidDrawableBackgroundGrayOutlineRounded = null;
        int tvAvoidFerriesAndroidColorGrayTextTvAvoidFerriesAndroidColorOrangeDefault = 0;
        int isLoadingViewVISIBLEViewGONE = 0;
        Drawable ivTwistyAndroidDrawableBackgroundOrangeOutlineRoundedIvTwistyAndroidDrawableBackgroundGrayOutlineRounded = null;
        int tvTwistyAndroidColorGrayTextTvTwistyAndroidColorOrangeDefault = 0;
        Drawable ivAvoidHwyAndroidDrawableBackgroundOrangeOutlineRoundedIvAvoidHwyAndroidDrawableBackgroundGrayOutlineRounded = null;
        int tvAvoidHwyAndroidColorGrayTextTvAvoidHwyAndroidColorOrangeDefault = 0;

        // 0x21 means tolls changed or everything was invalidated. For example, after only
        // setIsTwisty the flags are 0x8, and 0x8 & 0x21 = 0 skips this group; after invalidateAll,
        // 0x20 & 0x21 = 0x20 runs it.
        if ((dirtyFlags & 0x21L) != 0) {
            if (isAvoidTolls) {
                dirtyFlags |= 0x800L;
                dirtyFlags |= 0x200000L;
            } else {
                dirtyFlags |= 0x400L;
                dirtyFlags |= 0x100000L;
            }
            // The drawable is resolved against the view's own context so that the view's theme
            // applies. AppCompatResources also loads vector drawables on older platform versions.
            Context ivAvoidTollsContext = ivAvoidTolls.getContext();
            ivAvoidTollsAndroidDrawableBackgroundOrangeOutlineRoundedIvAvoidTollsAndroidDrawableBackgroundGrayOutlineRounded = isAvoidTolls
                    ? AppCompatResources.getDrawable(ivAvoidTollsContext, R.drawable.background_orange_outline_rounded)
                    : AppCompatResources.getDrawable(ivAvoidTollsContext, R.drawable.background_gray_outline_rounded);
            // getColorFromResource turns the colour resource into an int using the text view's
            // context. setTextColor then applies that int.
            tvAvoidTollsAndroidColorGrayTextTvAvoidTollsAndroidColorOrangeDefault = isAvoidTolls
                    ? getColorFromResource(tvAvoidTolls, R.color.orange_default)
                    : getColorFromResource(tvAvoidTolls, R.color.gray_text);
        }
        // 0x22 is the ferries bit plus invalidate-all. The same background and colour choice as
        // for tolls is applied to the ferries pair.
        if ((dirtyFlags & 0x22L) != 0) {
            if (isAvoidFerries) {
                dirtyFlags |= 0x200L;
                dirtyFlags |= 0x800000L;
            } else {
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x400000L;
            }
            Context ivAvoidFerriesContext = ivAvoidFerries.getContext();
            ivAvoidFerriesAndroidDrawableBackgroundOrangeOutlineRoundedIvAvoidFerriesAndroidDrawableBackgroundGrayOutlineRounded = isAvoidFerries
                    ? AppCompatResources.getDrawable(ivAvoidFerriesContext, R.drawable.background_orange_outline_rounded)
                    : AppCompatResources.getDrawable(ivAvoidFerriesContext, R.drawable.background_gray_outline_rounded);
            tvAvoidFerriesAndroidColorGrayTextTvAvoidFerriesAndroidColorOrangeDefault = isAvoidFerries
                    ? getColorFromResource(tvAvoidFerries, R.color.orange_default)
                    : getColorFromResource(tvAvoidFerries, R.color.gray_text);
        }
        // 0x24 is the loading bit plus invalidate-all. GONE rather than INVISIBLE means the hidden
        // view also gives up its layout space.
        if ((dirtyFlags & 0x24L) != 0) {
            dirtyFlags |= isLoading ? 0x80000L : 0x40000L;
            isLoadingViewVISIBLEViewGONE = isLoading ? View.VISIBLE : View.GONE;
        }
        // 0x28 is the twisty bit plus invalidate-all, computed like the other toggles.
        if ((dirtyFlags & 0x28L) != 0) {
            if (isTwisty) {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x8000L;
            } else {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x4000L;
            }
            Context ivTwistyContext = ivTwisty.getContext();
            ivTwistyAndroidDrawableBackgroundOrangeOutlineRoundedIvTwistyAndroidDrawableBackgroundGrayOutlineRounded = isTwisty
                    ? AppCompatResources.getDrawable(ivTwistyContext, R.drawable.background_orange_outline_rounded)
                    : AppCompatResources.getDrawable(ivTwistyContext, R.drawable.background_gray_outline_rounded);
            tvTwistyAndroidColorGrayTextTvTwistyAndroidColorOrangeDefault = isTwisty
                    ? getColorFromResource(tvTwisty, R.color.orange_default)
                    : getColorFromResource(tvTwisty, R.color.gray_text);
        }
        // 0x30 is the hwy bit plus invalidate-all, again producing one drawable and one colour.
        if ((dirtyFlags & 0x30L) != 0) {
            if (isAvoidHwy) {
                dirtyFlags |= 0x2000L;
                dirtyFlags |= 0x20000L;
            } else {
                dirtyFlags |= 0x1000L;
                dirtyFlags |= 0x10000L;
            }
            Context ivAvoidHwyContext = ivAvoidHwy.getContext();
            ivAvoidHwyAndroidDrawableBackgroundOrangeOutlineRoundedIvAvoidHwyAndroidDrawableBackgroundGrayOutlineRounded = isAvoidHwy
                    ? AppCompatResources.getDrawable(ivAvoidHwyContext, R.drawable.background_orange_outline_rounded)
                    : AppCompatResources.getDrawable(ivAvoidHwyContext, R.drawable.background_gray_outline_rounded);
            tvAvoidHwyAndroidColorGrayTextTvAvoidHwyAndroidColorOrangeDefault = isAvoidHwy
                    ? getColorFromResource(tvAvoidHwy, R.color.orange_default)
                    : getColorFromResource(tvAvoidHwy, R.color.gray_text);
        }

        // Views are written only after every value has been computed, each group under its own
        // mask. The order of the groups does not matter, because each group touches only its own
        // two views.
        if ((dirtyFlags & 0x22L) != 0) {
            ViewBindingAdapter.setBackground(this.ivAvoidFerries, ivAvoidFerriesAndroidDrawableBackgroundOrangeOutlineRoundedIvAvoidFerriesAndroidDrawableBackgroundGrayOutlineRounded);
            this.tvAvoidFerries.setTextColor(tvAvoidFerriesAndroidColorGrayTextTvAvoidFerriesAndroidColorOrangeDefault);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ViewBindingAdapter.setBackground(this.ivAvoidHwy, ivAvoidHwyAndroidDrawableBackgroundOrangeOutlineRoundedIvAvoidHwyAndroidDrawableBackgroundGrayOutlineRounded);
            this.tvAvoidHwy.setTextColor(tvAvoidHwyAndroidColorGrayTextTvAvoidHwyAndroidColorOrangeDefault);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            ViewBindingAdapter.setBackground(this.ivAvoidTolls, ivAvoidTollsAndroidDrawableBackgroundOrangeOutlineRoundedIvAvoidTollsAndroidDrawableBackgroundGrayOutlineRounded);
            this.tvAvoidTolls.setTextColor(tvAvoidTollsAndroidColorGrayTextTvAvoidTollsAndroidColorOrangeDefault);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            ViewBindingAdapter.setBackground(this.ivTwisty, ivTwistyAndroidDrawableBackgroundOrangeOutlineRoundedIvTwistyAndroidDrawableBackgroundGrayOutlineRounded);
            this.tvTwisty.setTextColor(tvTwistyAndroidColorGrayTextTvTwistyAndroidColorOrangeDefault);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // mboundView9 is the only view held by this class and not by the parent, which is why
            // it is the view reached through its own field here.
            this.mboundView9.setVisibility(isLoadingViewVISIBLEViewGONE);
        }
    }
}
