/*
 * Concrete binding for the navigation settings screen that colours four option views by four
 * boolean flags. Each setter stores its flag, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits under the lock. For each flag whose own bit or
 * the invalidate-all bit 0x10 is set, it loads an orange or gray outline drawable and makes it
 * that view's background. The bits are tolls 0x1, highways 0x2, ferries 0x4 and twisty 0x8.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cyvono.rever.R;

public class ActivityNavigationSettingsBindingImpl extends ActivityNavigationSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array. Slot 0 (the root) and slots 1 to 4 (the four
     * option views) have no entry here; their tags are cleared in the constructor instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.iv_twisty, 7);
        sViewsWithIds.put(R.id.tv_twisty, 8);
        sViewsWithIds.put(R.id.iv_avoid_highways, 9);
        sViewsWithIds.put(R.id.tv_avoid_highways, 10);
        sViewsWithIds.put(R.id.iv_avoid_tolls, 11);
        sViewsWithIds.put(R.id.tv_avoid_tolls, 12);
        sViewsWithIds.put(R.id.iv_avoid_ferries, 13);
        sViewsWithIds.put(R.id.tv_avoid_ferries, 14);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityNavigationSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the root at 0, the four bound option views at 1 to 4, and the ten
        // id-mapped views at 5 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * Takes each view from the bindings array by slot and passes it in the superclass parameter
     * order, so slot 13 becomes ivAvoidFerries and slot 1 becomes vTwisty.
     */
    private ActivityNavigationSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and the four bound views once mapBindings has used them;
        // setRootTag then ties this binding to root.
        this.mboundView0.setTag(null);
        this.vAvoidFerries.setTag(null);
        this.vAvoidHighways.setTag(null);
        this.vAvoidTolls.setTag(null);
        this.vTwisty.setTag(null);
        setRootTag(root);
        // Queues the first pass, so all four backgrounds are set from the default false flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x10 rather than ORing it in, because every block in executeBindings also
            // fires on that bit, which covers any pending per-flag bits.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the invalidate-all bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids are the same numbers each setter passes to notifyPropertyChanged. An unknown id
        // changes nothing and returns false. A null or non-Boolean variable fails at the (boolean)
        // cast.
        boolean variableSet = true;
        if (11 == variableId) {
            setAvoidTollsEnabled((boolean) variable);
        }
        else if (9 == variableId) {
            setAvoidHighwaysEnabled((boolean) variable);
        }
        else if (7 == variableId) {
            setAvoidFerriesEnabled((boolean) variable);
        }
        else if (214 == variableId) {
            setTwistyEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvoidTollsEnabled(boolean AvoidTollsEnabled) {
        // The field is written before the dirty bit, so executeBindings, which reads the fields
        // after taking the bits, sees the new value.
        this.avoidTollsEnabled = AvoidTollsEnabled;
        synchronized(this) {
            // Bit 0x1 is the tolls bit, tested with mask 0x11 in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setAvoidHighwaysEnabled(boolean AvoidHighwaysEnabled) {
        this.avoidHighwaysEnabled = AvoidHighwaysEnabled;
        synchronized(this) {
            // Bit 0x2 is the highways bit, tested with mask 0x12.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setAvoidFerriesEnabled(boolean AvoidFerriesEnabled) {
        this.avoidFerriesEnabled = AvoidFerriesEnabled;
        synchronized(this) {
            // Bit 0x4 is the ferries bit, tested with mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setTwistyEnabled(boolean TwistyEnabled) {
        this.twistyEnabled = TwistyEnabled;
        synchronized(this) {
            // Bit 0x8 is the twisty bit, tested with mask 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // This binding tracks no observable objects (its local field count is 0), so this never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock. A setter that runs during this pass sets a
        // fresh bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags are read into locals once, so each view uses one consistent value for the
        // whole pass.
        boolean avoidTollsEnabled = this.avoidTollsEnabled;
        boolean avoidHighwaysEnabled = this.avoidHighwaysEnabled;
        boolean avoidFerriesEnabled = this.avoidFerriesEnabled;
        boolean twistyEnabled = this.twistyEnabled;
        android.graphics.drawable.Drawable vAvoidFerriesAndroidBackgroundBackgroundOrangeOutlineRoundedVAvoidFerriesAndroidBackgroundBackgroundGrayOutlineRounded = null;
        android.graphics.drawable.Drawable vAvoidHighwaysAndroidBackgroundBackgroundOrangeOutlineRoundedVAvoidHighwaysAndroidBackgroundBackgroundGrayOutlineRounded = null;
        android.graphics.drawable.Drawable vAvoidTollsAndroidBackgroundBackgroundOrangeOutlineRoundedVAvoidTollsAndroidBackgroundBackgroundGrayOutlineRounded = null;
        android.graphics.drawable.Drawable vTwistyAndroidBackgroundBackgroundOrangeOutlineRoundedVTwistyAndroidBackgroundBackgroundGrayOutlineRounded = null;

        // Mask 0x11 means the tolls bit or invalidate-all. For example, after only
        // setAvoidTollsEnabled(true), dirtyFlags is 0x1. This block and the tolls background step
        // run, while 0x1 & 0x12, 0x14 and 0x18 are all zero, so the other three views keep their
        // backgrounds.
        if ((dirtyFlags & 0x11L) != 0) {
            if((dirtyFlags & 0x11L) != 0) {
                // Records the chosen branch only in the local copy, 0x40 when enabled and 0x20
                // otherwise; mDirtyFlags is not touched.
                if(avoidTollsEnabled) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read avoidTollsEnabled ? @drawable/background_orange_outline_rounded : @drawable/background_gray_outline_rounded
                vAvoidTollsAndroidBackgroundBackgroundOrangeOutlineRoundedVAvoidTollsAndroidBackgroundBackgroundGrayOutlineRounded = ((avoidTollsEnabled) ? (AppCompatResources.getDrawable(this.vAvoidTolls.getContext(), R.drawable.background_orange_outline_rounded)) : (AppCompatResources.getDrawable(this.vAvoidTolls.getContext(), R.drawable.background_gray_outline_rounded)));
        }
        // Same pattern for highways, recording 0x400 or 0x200.
        if ((dirtyFlags & 0x12L) != 0) {
            if((dirtyFlags & 0x12L) != 0) {
                if(avoidHighwaysEnabled) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read avoidHighwaysEnabled ? @drawable/background_orange_outline_rounded : @drawable/background_gray_outline_rounded
                vAvoidHighwaysAndroidBackgroundBackgroundOrangeOutlineRoundedVAvoidHighwaysAndroidBackgroundBackgroundGrayOutlineRounded = ((avoidHighwaysEnabled) ? (AppCompatResources.getDrawable(this.vAvoidHighways.getContext(), R.drawable.background_orange_outline_rounded)) : (AppCompatResources.getDrawable(this.vAvoidHighways.getContext(), R.drawable.background_gray_outline_rounded)));
        }
        // Same pattern for ferries, recording 0x1000 or 0x800.
        if ((dirtyFlags & 0x14L) != 0) {
            if((dirtyFlags & 0x14L) != 0) {
                if(avoidFerriesEnabled) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read avoidFerriesEnabled ? @drawable/background_orange_outline_rounded : @drawable/background_gray_outline_rounded
                vAvoidFerriesAndroidBackgroundBackgroundOrangeOutlineRoundedVAvoidFerriesAndroidBackgroundBackgroundGrayOutlineRounded = ((avoidFerriesEnabled) ? (AppCompatResources.getDrawable(this.vAvoidFerries.getContext(), R.drawable.background_orange_outline_rounded)) : (AppCompatResources.getDrawable(this.vAvoidFerries.getContext(), R.drawable.background_gray_outline_rounded)));
        }
        // Same pattern for twisty, recording 0x100 or 0x80.
        if ((dirtyFlags & 0x18L) != 0) {
            if((dirtyFlags & 0x18L) != 0) {
                if(twistyEnabled) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read twistyEnabled ? @drawable/background_orange_outline_rounded : @drawable/background_gray_outline_rounded
                vTwistyAndroidBackgroundBackgroundOrangeOutlineRoundedVTwistyAndroidBackgroundBackgroundGrayOutlineRounded = ((twistyEnabled) ? (AppCompatResources.getDrawable(this.vTwisty.getContext(), R.drawable.background_orange_outline_rounded)) : (AppCompatResources.getDrawable(this.vTwisty.getContext(), R.drawable.background_gray_outline_rounded)));
        }
        // Backgrounds are applied only to views whose bit or invalidate-all was set, using the
        // drawables computed above. A view that is not selected keeps its current background, and
        // its drawable variable, still null, is never used.
        if ((dirtyFlags & 0x14L) != 0) {

            ViewBindingAdapter.setBackground(this.vAvoidFerries, vAvoidFerriesAndroidBackgroundBackgroundOrangeOutlineRoundedVAvoidFerriesAndroidBackgroundBackgroundGrayOutlineRounded);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            ViewBindingAdapter.setBackground(this.vAvoidHighways, vAvoidHighwaysAndroidBackgroundBackgroundOrangeOutlineRoundedVAvoidHighwaysAndroidBackgroundBackgroundGrayOutlineRounded);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            ViewBindingAdapter.setBackground(this.vAvoidTolls, vAvoidTollsAndroidBackgroundBackgroundOrangeOutlineRoundedVAvoidTollsAndroidBackgroundBackgroundGrayOutlineRounded);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            ViewBindingAdapter.setBackground(this.vTwisty, vTwistyAndroidBackgroundBackgroundOrangeOutlineRoundedVTwistyAndroidBackgroundBackgroundGrayOutlineRounded);
        }
    }
}
