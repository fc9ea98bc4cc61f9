/*
 * Keeps the ride screen's views in step with five boolean flags: three avoid-route checkboxes, a
 * status text shown while loading, and the options card's visibility. Each setter stores its
 * value, sets one bit in mDirtyFlags under the object lock, notifies listeners and asks for a
 * rebind. executeBindings later takes and clears those bits in one locked step and touches only
 * the views whose bits are set. The constructor runs invalidateAll last so the first pass, driven
 * by the 0x20 bit, writes every bound view.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public class ActivityRideItBindingImpl extends ActivityRideItBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no expressions take binding slots 6 through 21; slots 0 to 5 are
        // left for the root and the views that receive values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_middle, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.map_view, 9);
        sViewsWithIds.put(R.id.tv_duration, 10);
        sViewsWithIds.put(R.id.tv_distance, 11);
        sViewsWithIds.put(R.id.tv_stops, 12);
        sViewsWithIds.put(R.id.iv_options, 13);
        sViewsWithIds.put(R.id.line_distance, 14);
        sViewsWithIds.put(R.id.tv_ride_options, 15);
        sViewsWithIds.put(R.id.group_radio_options, 16);
        sViewsWithIds.put(R.id.tv_options_ok, 17);
        sViewsWithIds.put(R.id.tv_options_cancel, 18);
        sViewsWithIds.put(R.id.tv_how_to_ride, 19);
        sViewsWithIds.put(R.id.button_follow_line, 20);
        sViewsWithIds.put(R.id.button_get_directions, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until invalidateAll narrows it
     * to 0x20. Bits 0x1 to 0x10 belong to the five setters in the order tolls, ferries, loading,
     * options, highways.
     */
    private long mDirtyFlags = -1L;

    public ActivityRideItBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 22 slots, covering indices 0 to 21, then hands the filled array to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityRideItBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields because no variable is an observable, and casts each slot to
        // the view type the superclass stores; a slot holding another type fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[20]
                , (com.google.android.material.button.MaterialButton) bindings[21]
                , (com.google.android.material.checkbox.MaterialCheckBox) bindings[4]
                , (com.google.android.material.checkbox.MaterialCheckBox) bindings[2]
                , (com.google.android.material.checkbox.MaterialCheckBox) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.RadioGroup) bindings[16]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (android.view.View) bindings[14]
                , (com.mapbox.maps.MapView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
        // Clears the tags on the views that receive values once they have been located; setRootTag
        // then marks the root as belonging to this binding.
        this.checkboxFerries.setTag(null);
        this.checkboxHighways.setTag(null);
        this.checkboxTolls.setTag(null);
        this.containerOptions.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Must come after every view field is assigned, because the rebind it schedules reads them
        // all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: bit 0x20 alone matches every mask tested in
            // executeBindings, so one pass refreshes all five views.
            mDirtyFlags = 0x20L;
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
        // Dispatches by variable id to the matching setter. The cast unboxes, so a null value
        // throws NullPointerException and a non-Boolean value throws ClassCastException, while an
        // unknown id returns false with nothing changed.
        if (58 == variableId) {
            setIsAvoidTolls((boolean) variable);
        } else if (56 == variableId) {
            setIsAvoidFerries((boolean) variable);
        } else if (104 == variableId) {
            setIsLoading((boolean) variable);
        } else if (239 == variableId) {
            setShowOptions((boolean) variable);
        } else if (57 == variableId) {
            setIsAvoidHwy((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsAvoidTolls(boolean IsAvoidTolls) {
        this.isAvoidTolls = IsAvoidTolls;
        // The lock pairs with the one in executeBindings, so a bit set here is either seen by the
        // running pass or kept for the next one, never cleared unseen.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setIsAvoidFerries(boolean IsAvoidFerries) {
        this.isAvoidFerries = IsAvoidFerries;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setIsLoading(boolean IsLoading) {
        this.isLoading = IsLoading;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public void setShowOptions(boolean ShowOptions) {
        this.showOptions = ShowOptions;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }

    @Override
    public void setIsAvoidHwy(boolean IsAvoidHwy) {
        this.isAvoidHwy = IsAvoidHwy;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // No variable is observable, so there are no local field ids to handle and every change
        // report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step; setters called after this point set
        // fresh bits and schedule another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isAvoidTolls = this.isAvoidTolls;
        boolean isAvoidFerries = this.isAvoidFerries;
        boolean isLoading = this.isLoading;
        int isLoadingViewVISIBLEViewGONE = 0;
        boolean showOptions = this.showOptions;
        int showOptionsViewVISIBLEViewGONE = 0;
        boolean isAvoidHwy = this.isAvoidHwy;

        // 0x24 combines the isLoading bit with the invalidate-all bit. For example, after
        // setIsLoading(true) the flags are 0x4: this test passes and the status text becomes
        // VISIBLE, while the checkbox masks 0x22, 0x30 and 0x21 all fail, so those boxes are left
        // alone.
        if ((dirtyFlags & 0x24L) != 0) {

            if ((dirtyFlags & 0x24L) != 0) {
                if (isLoading) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }


            // read isLoading ? View.VISIBLE : View.GONE
            isLoadingViewVISIBLEViewGONE = ((isLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x28 is the showOptions bit or invalidate-all; false gives GONE, which hides the options
        // card and frees its space in the layout.
        if ((dirtyFlags & 0x28L) != 0) {

            if ((dirtyFlags & 0x28L) != 0) {
                if (showOptions) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }


            // read showOptions ? View.VISIBLE : View.GONE
            showOptionsViewVISIBLEViewGONE = ((showOptions) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Each checkbox is written only when its own bit or the invalidate-all bit is set, so a
        // rebind caused by another flag does not overwrite the box's current checked state.
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxFerries, isAvoidFerries);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxHighways, isAvoidHwy);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxTolls, isAvoidTolls);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.containerOptions.setVisibility(showOptionsViewVISIBLEViewGONE);
        }
        // Slot 5 is the text view without an id whose visibility follows isLoading.
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView5.setVisibility(isLoadingViewVISIBLEViewGONE);
        }
    }
}
