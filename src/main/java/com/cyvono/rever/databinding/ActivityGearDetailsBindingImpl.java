/*
 * Concrete binding for the gear details screen, and the only place here that moves data into its
 * views. A bit mask records which inputs changed. Each setter stores its value, sets a bit,
 * notifies property listeners and requests a rebind. executeBindings then takes and clears the
 * mask under the object's lock and refreshes only the views whose inputs changed. The gear fills
 * three text views, and the loading flag shows or hides the progress bar.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public class ActivityGearDetailsBindingImpl extends ActivityGearDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go into these slots of the bindings array: closer 5, avatar image 6,
        // delete button 7. Slots 0 to 4 hold the root and the views that executeBindings writes
        // to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_closer, 5);
        sViewsWithIds.put(R.id.image_view_avatar, 6);
        sViewsWithIds.put(R.id.button_delete, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityGearDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array, which covers indexes 0 to 7 used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityGearDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array entries are cast in the superclass's parameter order: delete button 7, closer 5,
        // avatar image 6, progress bar 1, description 4, name 2, type and brand 3. The 0 means no
        // observable fields are watched, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags on the root and on the four views that executeBindings updates, now that
        // fields hold them.
        this.mboundView0.setTag(null);
        this.pbAvatar.setTag(null);
        this.textViewDescription.setTag(null);
        this.textViewGearName.setTag(null);
        this.textViewGearTypeBrand.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills every view even if no setter has run
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone passes both the 0x5 and the 0x6 checks in
                // executeBindings, since 0x4 & 0x5 = 4 and 0x4 & 0x6 = 4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by variable id: 26 goes to setGear and 105 to setIsLoadingAvatar. Any other id
     * returns false and changes nothing. For 105, a null value throws NullPointerException when it
     * is unboxed to boolean.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (26 == variableId) {
                setGear((com.cyvono.rever.data.model.GearItemModel) variable);
            }
            else if (105 == variableId) {
                setIsLoadingAvatar((boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Stores the value first so the later rebind reads it. It then ORs in bit 0x1, keeping any
     * other pending bits, notifies listeners of property 26 and schedules executeBindings.
     */
    public void setGear(@Nullable com.cyvono.rever.data.model.GearItemModel Gear) {
        this.mGear = Gear;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Same sequence as setGear, using bit 0x2 and property id 105.
     */
    public void setIsLoadingAvatar(boolean IsLoadingAvatar) {
        this.mIsLoadingAvatar = IsLoadingAvatar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step. A setter that runs during this pass
        // therefore sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvono.rever.data.model.GearItemModel gear = mGear;
        int isLoadingAvatarJavaLangObjectNullBooleanIsLoadingAvatarViewGONEViewVISIBLE = 0;
        java.lang.String gearGearTypeModelName = null;
        java.lang.String gearGearBrandModelName = null;
        java.lang.String stringFormatGearGearTypeModelNameGearGearBrandModelName = null;
        java.lang.String gearName = null;
        java.lang.String gearDescription = null;
        boolean isLoadingAvatar = mIsLoadingAvatar;

        // 0x5 matches the gear bit or the full-rebind bit.
        if ((dirtyFlags & 0x5L) != 0) {



                // If gear is null, every string stays null. Type and brand names are read only
                // when their models are non-null.
                if (gear != null) {
                    // read gear.name, gear.description, gear.gearTypeModel, gear.gearBrandModel
                    gearName = gear.name;
                    gearDescription = gear.description;
                    com.cyvono.rever.data.model.GearTypeModel gearTypeModel = gear.gearTypeModel;
                    com.cyvono.rever.data.model.GearBrandModel gearBrandModel = gear.gearBrandModel;


                    if (gearTypeModel != null) {
                        // read gear.gearTypeModel.name
                        gearGearTypeModelName = gearTypeModel.name;
                    }
                    if (gearBrandModel != null) {
                        // read gear.gearBrandModel.name
                        gearGearBrandModelName = gearBrandModel.name;
                    }
                }


                // read String.format("%s | %s", gear.gearTypeModel.name, gear.gearBrandModel.name)
                stringFormatGearGearTypeModelNameGearGearBrandModelName = java.lang.String.format("%s | %s", gearGearTypeModelName, gearGearBrandModelName);
        }
        // 0x6 matches the loading bit or the full-rebind bit. True maps to VISIBLE and false to
        // GONE, so a hidden bar takes up no space.
        if ((dirtyFlags & 0x6L) != 0) {



                // read isLoadingAvatar ? View.VISIBLE : View.GONE
                isLoadingAvatarJavaLangObjectNullBooleanIsLoadingAvatarViewGONEViewVISIBLE = ((isLoadingAvatar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only after every value has been computed, and each write is guarded by
        // the same mask as its input.
        if ((dirtyFlags & 0x6L) != 0) {

            this.pbAvatar.setVisibility(isLoadingAvatarJavaLangObjectNullBooleanIsLoadingAvatarViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDescription, gearDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewGearName, gearName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewGearTypeBrand, stringFormatGearGearTypeModelNameGearGearBrandModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gear
        flag 1 (0x2L): isLoadingAvatar
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
