/*
 * Concrete binding for activity_bike_profile that turns four variables into view visibility and
 * text. A static table maps the two included layouts and six id-only views to slots of the
 * 17-entry array that mapBindings fills, and the constructor casts those slots into fields. Each
 * setter stores its value, sets one dirty bit, notifies listeners and requests a rebind. Changes
 * in the included bindings set bits through onFieldChange. executeBindings later takes and clears
 * the bits under the lock, updates only the views whose mask matches, then runs the included
 * bindings.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public class ActivitySelbeRelBindingImpl extends ActivitySelbeRelBinding {

    /**
     * Records which layouts are included under which parent view and into which slots; passed to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slots for views that have an id but no binding expression; mapBindings
     * stores those views at the given slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Views with no field in the parent class. mboundView1 has its visibility bound to isActive,
     * while views 0 and 4 only have their tags cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;

    static {
        // There are 17 binding slots. Slot 9 holds the ride_stats layout included under view 4,
        // slot 10 the ride_stats_menu included under the root (over its backdrop), and slots 11
        // to 16 hold the id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0,
                new String[]{"ride_stats_menu"},
                new int[]{10},
                new int[]{R.layout.ride_stats_menu});
        sIncludes.setIncludes(4,
                new String[]{"ride_stats"},
                new int[]{9},
                new int[]{R.layout.ride_stats});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar_background, 11);
        sViewsWithIds.put(R.id.iv_avatar, 12);
        sViewsWithIds.put(R.id.iv_back, 13);
        sViewsWithIds.put(R.id.button_edit, 14);
        sViewsWithIds.put(R.id.v_rides_menu_bg, 15);
        sViewsWithIds.put(R.id.fragment, 16);
    }

    public ActivitySelbeRelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 17-slot array that the private constructor
        // consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivitySelbeRelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields and matches localFieldId 0 and 1 in
        // onFieldChange. Each cast picks a slot; for example, slot 6 is the aftermarket button and
        // slot 5 the OEM button.
        super(bindingComponent, root, 2
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (com.google.android.material.button.MaterialButton) bindings[14]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (android.widget.FrameLayout) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (com.cyvono.rever.databinding.RideStatsBinding) bindings[9]
                , (com.cyvono.rever.databinding.RideStatsMenuBinding) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[15]
                );
        // Clears the tags that mapBindings used to locate the bound views.
        this.buttonAftermarketParts.setTag(null);
        this.buttonOemParts.setTag(null);
        this.imageRevzillaLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Makes this binding the container of each included binding, so a rebind requested by
        // either one goes through this binding.
        setContainedBinding(this.rideStats);
        setContainedBinding(this.rideStatsMenu);
        this.tvName.setTag(null);
        this.tvRevzillaLabel.setTag(null);
        this.tvYearModel.setTag(null);
        // Stores this binding on the root view so bind and DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // Schedules the first full pass and replaces the all-ones initial flags with 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR. Bit 0x40 lies inside every view mask (0x44, 0x48, 0x50,
                // 0x54, 0x60), so the next pass rewrites every bound view.
                mDirtyFlags = 0x40L;
        }
        // The included bindings are reset too, so a full invalidate covers the whole layout.
        rideStats.invalidateAll();
        rideStatsMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks the flags under the same lock the setters use; any non-zero bit means a pass
            // is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, since executeBindings runs them.
        if (rideStats.hasPendingBindings()) {
            return true;
        }
        if (rideStatsMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These are the ids each setter passes to notifyPropertyChanged: 30 aftermarket parts, 49
        // active, 35 OEM parts, 206 profile info. The boolean casts unbox, so a null value for 30,
        // 49 or 35 throws NullPointerException.
        if (30 == variableId) {
            setHasAfterMarketParts((boolean) variable);
        }
        else if (49 == variableId) {
            setIsActive((boolean) variable);
        }
        else if (35 == variableId) {
            setHasOemParts((boolean) variable);
        }
        else if (206 == variableId) {
            setProfileInfo((com.cyvono.rever.data.model.ProfileInfo) variable);
        }
        else {
            // Unknown ids report false so the caller knows this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasAfterMarketParts(boolean HasAfterMarketParts) {
        // The field is written before the dirty bit is set, so the pass that sees bit 0x4 reads
        // the new value.
        this.hasAfterMarketParts = HasAfterMarketParts;
        synchronized(this) {
            // Bit 0x4 is picked up by mask 0x44 for the aftermarket button and by 0x54 for the
            // logo and label.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setIsActive(boolean IsActive) {
        this.isActive = IsActive;
        synchronized(this) {
            // Bit 0x8 is read through mask 0x48, which drives mboundView1.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setHasOemParts(boolean HasOemParts) {
        this.hasOemParts = HasOemParts;
        synchronized(this) {
            // Bit 0x10 is read through 0x50 for the OEM button and through 0x54 for the logo and
            // label.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setProfileInfo(@Nullable com.cyvono.rever.data.model.ProfileInfo ProfileInfo) {
        this.profileInfo = ProfileInfo;
        synchronized(this) {
            // Bit 0x20 is read through 0x60 for the name and year-model texts.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same lifecycle owner, so their lifecycle-aware observation
        // follows this one.
        super.setLifecycleOwner(lifecycleOwner);
        rideStats.setLifecycleOwner(lifecycleOwner);
        rideStatsMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the menu binding and 1 the stats binding; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRideStatsMenu((com.cyvono.rever.databinding.RideStatsMenuBinding) object, fieldId);
            case 1 :
                return onChangeRideStats((com.cyvono.rever.databinding.RideStatsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRideStatsMenu(com.cyvono.rever.databinding.RideStatsMenuBinding ViewModel, int fieldId) {
        // Only fieldId 0 marks a change. A true result tells ViewDataBinding that a rebind is
        // needed.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x1 is outside every view mask, so it causes a pass without changing this
            // class's own views.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeRideStats(com.cyvono.rever.databinding.RideStatsBinding ViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x2 likewise matches no view mask; the stats binding is still run at the end of
            // the pass.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter called during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals fix the variable values for this pass; a setter that runs meanwhile is handled by
        // the bit it sets.
        boolean hasAfterMarketParts = this.hasAfterMarketParts;
        boolean isActive = this.isActive;
        boolean hasOemParts = this.hasOemParts;
        com.cyvono.rever.data.model.ProfileInfo profileInfo = this.profileInfo;
        int oemPartsVisibility = 0;
        int revzillaVisibility = 0;
        int afterMarketPartsVisibility = 0;
        int isActiveVisibility = 0;
        String profileInfoYearModel = null;
        String profileInfoName = null;

        // Example: if only setHasOemParts(true) ran, the flags are 0x10. Mask 0x54 matches but
        // 0x44 does not, so the aftermarket button is left untouched.
        if ((dirtyFlags & 0x54L) != 0) {
                if((dirtyFlags & 0x44L) != 0) {
                    if(hasAfterMarketParts) {
                            dirtyFlags |= 0x100L;
                        }
                        else {
                            dirtyFlags |= 0x80L;
                        }
                }
                if((dirtyFlags & 0x54L) != 0) {
                    if(hasAfterMarketParts) {
                            dirtyFlags |= 0x1000L;
                        }
                        else {
                            dirtyFlags |= 0x800L;
                        }
                }

                if ((dirtyFlags & 0x44L) != 0) {
                    afterMarketPartsVisibility = (hasAfterMarketParts) ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        // Example: with flags 0x48 and isActive true, mboundView1 gets GONE.
        if ((dirtyFlags & 0x48L) != 0) {
                    if(isActive) {
                            dirtyFlags |= 0x10000L;
                        }
                        else {
                            dirtyFlags |= 0x8000L;
                        }

                    // hidden while active
                    isActiveVisibility = (isActive) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x50L) != 0) {
                    if(hasOemParts) {
                            dirtyFlags |= 0x400L;
                        }
                        else {
                            dirtyFlags |= 0x200L;
                        }

                    // Example: hasOemParts false makes the OEM button GONE; true makes it VISIBLE.
                    oemPartsVisibility = (hasOemParts) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // A null profileInfo leaves both strings null, which clears the two text views.
        if ((dirtyFlags & 0x60L) != 0) {
                if (profileInfo != null) {
                    profileInfoYearModel = profileInfo.yearModel;
                    profileInfoName = profileInfo.name;
                }
        }
        if (((dirtyFlags & 0x800L) != 0)) {
                if((dirtyFlags & 0x50L) != 0) {
                    if(hasOemParts) {
                            dirtyFlags |= 0x400L;
                        }
                        else {
                            dirtyFlags |= 0x200L;
                        }
                }
        }
        // Example: aftermarket false and OEM true gives VISIBLE for the logo and label; both false
        // gives GONE.
        if ((dirtyFlags & 0x54L) != 0) {
                    boolean hasAnyParts = hasAfterMarketParts || hasOemParts;
                    if(hasAnyParts) {
                            dirtyFlags |= 0x4000L;
                        }
                        else {
                            dirtyFlags |= 0x2000L;
                        }

                    // the logo and label show when either kind of parts is available
                    revzillaVisibility = ((hasAfterMarketParts) ? android.view.View.VISIBLE : (((hasOemParts) ? android.view.View.VISIBLE : android.view.View.GONE)));
        }
        // Each view is written only when its mask matches, so a setter touches only the views that
        // depend on its variable.
        if ((dirtyFlags & 0x44L) != 0) {
            this.buttonAftermarketParts.setVisibility(afterMarketPartsVisibility);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.buttonOemParts.setVisibility(oemPartsVisibility);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            this.imageRevzillaLogo.setVisibility(revzillaVisibility);
            this.tvRevzillaLabel.setVisibility(revzillaVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.mboundView1.setVisibility(isActiveVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The binding adapter skips the write when the new text equals the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, profileInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYearModel, profileInfoYearModel);
        }
        // The included bindings run after this layout's own views on every pass, whatever the own
        // flags were.
        executeBindingsOn(rideStats);
        executeBindingsOn(rideStatsMenu);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
