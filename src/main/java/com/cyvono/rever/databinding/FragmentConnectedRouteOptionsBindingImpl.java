/*
 * Turns the four route-option flags into view state: each avoid flag tints its icon orange_default
 * when on and gray_text when off, and twistyRoad shows or hides the twisty background image. Every
 * setter stores its flag, sets its own dirty bit, notifies listeners under the matching property
 * id and requests a rebind. executeBindings then reads and clears the bits under the instance lock
 * and updates only the views whose bit, or the full-rebind bit 0x10, is set. The constructor ends
 * with invalidateAll so the first pass applies every flag.
 */
package com.cyvono.rever.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvono.rever.R;

public class FragmentConnectedRouteOptionsBindingImpl extends FragmentConnectedRouteOptionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only indices 5 to 11 are listed; the root and indices 1 to 4 (the three tinted icons and
        // the twisty background) are found by their layout binding tags, and the array size 12
        // passed below covers indices 0 through 11.
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.iv_twisty, 7);
        sViewsWithIds.put(R.id.tv_twisty, 8);
        sViewsWithIds.put(R.id.tv_avoid_highways, 9);
        sViewsWithIds.put(R.id.tv_avoid_tolls, 10);
        sViewsWithIds.put(R.id.tv_avoid_ferries, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentConnectedRouteOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentConnectedRouteOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order differs from the parameter order, so each cast uses a fixed index, for
        // example ivAvoidFerries is bindings[4] and ivTwistyBg is bindings[1]; ivTwisty at
        // bindings[7] is not touched by executeBindings.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // The tag-located views and the root have their binding tags cleared once stored.
        this.ivAvoidFerries.setTag(null);
        this.ivAvoidHighways.setTag(null);
        this.ivAvoidTolls.setTag(null);
        this.ivTwistyBg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 drops any pending variable bits, but every mask in
                // executeBindings (0x11, 0x12, 0x14, 0x18) contains 0x10, so all four views are
                // recomputed anyway.
                mDirtyFlags = 0x10L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged; unboxing null throws
        // NullPointerException, a non-Boolean value throws ClassCastException, and an unknown id
        // returns false.
        boolean variableSet = true;
        if (7 == variableId) {
            setAvoidHighways((boolean) variable);
        }
        else if (259 == variableId) {
            setTwistyRoad((boolean) variable);
        }
        else if (6 == variableId) {
            setAvoidFerries((boolean) variable);
        }
        else if (8 == variableId) {
            setAvoidTolls((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvoidHighways(boolean AvoidHighways) {
        this.avoidHighways = AvoidHighways;
        synchronized(this) {
            // Setter calls made before the pending pass runs OR their bits together and are
            // applied at once; for example setAvoidHighways(true) then setAvoidTolls(false) leaves
            // 0x9, which hits masks 0x11 and 0x18 but not 0x12 or 0x14.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setTwistyRoad(boolean TwistyRoad) {
        this.twistyRoad = TwistyRoad;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(259);
        super.requestRebind();
    }
    @Override
    public void setAvoidFerries(boolean AvoidFerries) {
        this.avoidFerries = AvoidFerries;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setAvoidTolls(boolean AvoidTolls) {
        this.avoidTolls = AvoidTolls;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing under the setters' lock means a flag set during the pass
            // leaves a new bit and another rebind rather than being lost; the fields are read
            // after the snapshot, so this pass may already see the newer value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean avoidHighways = this.avoidHighways;
        boolean twistyRoad = this.twistyRoad;
        boolean avoidFerries = this.avoidFerries;
        boolean avoidTolls = this.avoidTolls;
        int ivAvoidFerriesAndroidColorOrangeDefaultAndroidColorGrayText = 0;
        int ivAvoidHighwaysAndroidColorOrangeDefaultAndroidColorGrayText = 0;
        int twistyRoadViewVISIBLEViewGONE = 0;
        int ivAvoidTollsAndroidColorOrangeDefaultAndroidColorGrayText = 0;

        // Runs when avoidHighways changed or on a full rebind; the color is resolved from the icon
        // view's own resources, orange_default when the flag is true and gray_text when false.
        if ((dirtyFlags & 0x11L) != 0) {
            if((dirtyFlags & 0x11L) != 0) {
                if(avoidHighways) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
            }


                    // read avoidHighways ? @color/orange_default : @color/gray_text
                    ivAvoidHighwaysAndroidColorOrangeDefaultAndroidColorGrayText = ((avoidHighways) ? (getColorFromResource(ivAvoidHighways, R.color.orange_default)) : (getColorFromResource(ivAvoidHighways, R.color.gray_text)));
        }
        // twistyRoad maps to VISIBLE when true and GONE when false, so a hidden background takes
        // no layout space.
        if ((dirtyFlags & 0x12L) != 0) {
            if((dirtyFlags & 0x12L) != 0) {
                if(twistyRoad) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
            }


                    // read twistyRoad ? View.VISIBLE : View.GONE
                    twistyRoadViewVISIBLEViewGONE = ((twistyRoad) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            if((dirtyFlags & 0x14L) != 0) {
                if(avoidFerries) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
            }


                    // read avoidFerries ? @color/orange_default : @color/gray_text
                    ivAvoidFerriesAndroidColorOrangeDefaultAndroidColorGrayText = ((avoidFerries) ? (getColorFromResource(ivAvoidFerries, R.color.orange_default)) : (getColorFromResource(ivAvoidFerries, R.color.gray_text)));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if((dirtyFlags & 0x18L) != 0) {
                if(avoidTolls) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
            }


                    // read avoidTolls ? @color/orange_default : @color/gray_text
                    ivAvoidTollsAndroidColorOrangeDefaultAndroidColorGrayText = ((avoidTolls) ? (getColorFromResource(ivAvoidTolls, R.color.orange_default)) : (getColorFromResource(ivAvoidTolls, R.color.gray_text)));
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 21
            if(getBuildSdkInt() >= 21) {

                // Below API 21 no tint is set at all, whatever the flags; from 21 up the computed
                // color is wrapped in a single-color ColorStateList before it is applied.
                this.ivAvoidFerries.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ivAvoidFerriesAndroidColorOrangeDefaultAndroidColorGrayText));
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 21
            if(getBuildSdkInt() >= 21) {

                this.ivAvoidHighways.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ivAvoidHighwaysAndroidColorOrangeDefaultAndroidColorGrayText));
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 21
            if(getBuildSdkInt() >= 21) {

                this.ivAvoidTolls.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ivAvoidTollsAndroidColorOrangeDefaultAndroidColorGrayText));
            }
        }
        // Example: setTwistyRoad(false) leaves 0x2; 0x2 & 0x12 is nonzero, so ivTwistyBg becomes
        // GONE while the three icons keep their current tint.
        if ((dirtyFlags & 0x12L) != 0) {

            this.ivTwistyBg.setVisibility(twistyRoadViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* bits: 0x1L avoidHighways, 0x2L twistyRoad, 0x4L avoidFerries, 0x8L avoidTolls, 0x10L full rebind */
}
