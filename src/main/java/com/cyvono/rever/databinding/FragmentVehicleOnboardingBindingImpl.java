/*
 * Implements the onboarding-screen binding by recording which boolean variables changed as bits in
 * mDirtyFlags. On the next executeBindings pass it pushes the derived visibility, enabled state
 * and button text into the views. Each view-affecting setter stores its value, sets its own bit
 * under the object lock, notifies property listeners and requests a rebind. invalidateAll sets bit
 * 0x100, which every view-updating mask contains, so the first pass refreshes all views.
 * executeBindings takes and clears the flags, computes values only for the dirty groups, then
 * applies them to the views.
 */
package com.cyvono.rever.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public class FragmentVehicleOnboardingBindingImpl extends FragmentVehicleOnboardingBinding {

    /**
     * sIncludes is null because no included layouts are mapped. sViewsWithIds gives the views that
     * are found by id rather than by binding tag their slots, 14 to 20, in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_header, 14);
        sViewsWithIds.put(R.id.tf_name, 15);
        sViewsWithIds.put(R.id.et_name, 16);
        sViewsWithIds.put(R.id.tf_year, 17);
        sViewsWithIds.put(R.id.et_year, 18);
        sViewsWithIds.put(R.id.et_make, 19);
        sViewsWithIds.put(R.id.et_model, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVehicleOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 21 slots from the tree under root: slots 0 to 13 come from
        // tagged views and slots 14 to 20 from sViewsWithIds. The private constructor then casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentVehicleOnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no variable here is an observable object, which is also
        // why onFieldChange can return false unconditionally.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[19]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tags of the fourteen views that mapBindings located by tag, from slot 0 to
        // slot 13. The seven views mapped by id keep their tags.
        this.buttonComplete.setTag(null);
        this.buttonDelete.setTag(null);
        this.buttonSkip.setTag(null);
        this.ivAddUserPhoto.setTag(null);
        this.ivBack.setTag(null);
        this.ivUserPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tfMake.setTag(null);
        this.tfModel.setTag(null);
        this.toggleActive.setTag(null);
        this.tvActiveLabel.setTag(null);
        this.tvAddPicture.setTag(null);
        this.tvBody.setTag(null);
        this.tvHeader.setTag(null);
        // Associates this binding with its root view before invalidateAll marks everything dirty
        // and requests the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites whatever bits are pending, including the all-ones value from the field
        // initializer, with 0x100 alone. Every view-updating block in executeBindings tests a mask
        // that contains 0x100, so the next pass rewrites every bound view.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads mDirtyFlags under the same lock that the setters and executeBindings use, so a bit
        // set on another thread is seen here.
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
        if (75 == variableId) {
            setIsEditMode((boolean) variable);
        }
        else if (143 == variableId) {
            setIsOnboardingMode((boolean) variable);
        }
        else if (128 == variableId) {
            setIsModelSet((boolean) variable);
        }
        else if (61 == variableId) {
            setIsBikeActive((boolean) variable);
        }
        else if (121 == variableId) {
            setIsMakeSet((boolean) variable);
        }
        else if (104 == variableId) {
            setIsLoading((boolean) variable);
        }
        else if (187 == variableId) {
            setIsYearSet((boolean) variable);
        }
        else if (98 == variableId) {
            setIsImageSet((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsBikeActive(boolean IsBikeActive) {
        // Only stores the value. No expression in executeBindings reads isBikeActive, so no bit is
        // set and no rebind is requested.
        this.isBikeActive = IsBikeActive;
    }
    @Override
    public void setIsEditMode(boolean IsEditMode) {
        // The field is written before the bit is set, so any pass that sees bit 0x1 also reads the
        // new value. notifyPropertyChanged informs listeners registered for id 75, and
        // requestRebind asks for a later executeBindings pass instead of updating the views here.
        this.isEditMode = IsEditMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setIsImageSet(boolean IsImageSet) {
        // Bit 0x80 feeds the 0x180 group, which swaps ivAddUserPhoto against ivUserPhoto and
        // tvAddPicture.
        this.isImageSet = IsImageSet;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        // Like setIsBikeActive, this only stores the value, because isLoading drives no view in
        // this binding.
        this.isLoading = IsLoading;
    }
    @Override
    public void setIsMakeSet(boolean IsMakeSet) {
        // Bit 0x10 belongs to two groups: the 0x110 group, which enables tfModel, and the 0x154
        // group, which enables buttonComplete.
        this.isMakeSet = IsMakeSet;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    @Override
    public void setIsModelSet(boolean IsModelSet) {
        // Bit 0x4 appears only in the 0x154 mask, so a change here affects only whether
        // buttonComplete is enabled.
        this.isModelSet = IsModelSet;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    @Override
    public void setIsOnboardingMode(boolean IsOnboardingMode) {
        // Bit 0x2 triggers the 0x102 group, which sets the visibility of buttonSkip and ivBack.
        this.isOnboardingMode = IsOnboardingMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Override
    public void setIsYearSet(boolean IsYearSet) {
        // Bit 0x40 falls in 0x140, which enables tfMake, and in 0x154, which feeds the enabled
        // state of buttonComplete.
        this.isYearSet = IsYearSet;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        // With no observable fields registered, no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing mDirtyFlags under the lock means a setter that runs during this pass
        // sets fresh bits and requests another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean isEditMode = this.isEditMode;
        // These defaults are never written to a view, because each view is touched only when its
        // group is dirty, and then the value has been computed.
        int isEditModeViewGONEViewVISIBLE = 0;
        int isEditModeViewVISIBLEViewGONE = 0;
        boolean isOnboardingMode = this.isOnboardingMode;
        int isOnboardingModeViewGONEViewVISIBLE = 0;
        int isOnboardingModeViewVISIBLEViewGONE = 0;
        boolean isModelSet = this.isModelSet;
        boolean isMakeSet = this.isMakeSet;
        boolean tfModelEnabled = false;
        String buttonCompleteAndroidStringIsEditModeTheButtonMessageIsEditModeCompleteButtonMess = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsYearSet = false;
        boolean isYearSet = this.isYearSet;
        boolean isImageSet = this.isImageSet;
        int isImageSetViewGONEViewVISIBLE = 0;
        int isImageSetViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x101L) != 0) {
                if (isEditMode) {
                        dirtyFlags |= 0x1110000L;
                }
                else {
                        dirtyFlags |= 0x888000L;
                }
        }
        if ((dirtyFlags & 0x101L) != 0) {
                    // When isEditMode is true, buttonDelete, toggleActive and tvActiveLabel are
                    // shown and tvBody and tvHeader are hidden. When it is false, the reverse
                    // happens.
                    isEditModeViewVISIBLEViewGONE = isEditMode ? View.VISIBLE : View.GONE;
                    isEditModeViewGONEViewVISIBLE = isEditMode ? View.GONE : View.VISIBLE;
            // The button text comes from R.string.save in edit mode and from R.string.complete
            // otherwise, looked up through the button's own resources.
            buttonCompleteAndroidStringIsEditModeTheButtonMessageIsEditModeCompleteButtonMess = ((isEditMode) ? (buttonComplete.getResources().getString(R.string.save)) : (buttonComplete.getResources().getString(R.string.complete)));
        }
        if ((dirtyFlags & 0x102L) != 0) {
                if (isOnboardingMode) {
                        dirtyFlags |= 0x140000000L;
                }
                else {
                        dirtyFlags |= 0xa0000000L;
                }
            // In onboarding mode buttonSkip is VISIBLE and ivBack is GONE; outside it, the
            // reverse.
            isOnboardingModeViewGONEViewVISIBLE = isOnboardingMode ? View.GONE : View.VISIBLE;
            isOnboardingModeViewVISIBLEViewGONE = isOnboardingMode ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x110L) != 0) {
                if (isMakeSet) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            // Copied before the local isMakeSet is narrowed further down, so tfModel's enabled
            // state follows the raw make flag and not the combined year-and-make value.
            tfModelEnabled = isMakeSet;
        }
        if ((dirtyFlags & 0x154L) != 0) {
                if ((dirtyFlags & 0x140L) != 0) {

                        if ((dirtyFlags & 0x140L) != 0) {
                                if (isYearSet) {
                                        dirtyFlags |= 0x40000L;
                                }
                                else {
                                        dirtyFlags |= 0x20000L;
                                }
                        }
                }
                if ((dirtyFlags & 0x154L) != 0) {

                        if ((dirtyFlags & 0x154L) != 0) {
                                if (isYearSet) {
                                        dirtyFlags |= 0x10000000L;
                                }
                                else {
                                        dirtyFlags |= 0x8000000L;
                                }
                        }
                }

                if ((dirtyFlags & 0x140L) != 0) {
                        // tfMake ends up enabled exactly when a year is set, so the make field
                        // stays disabled until then.
                        androidxDatabindingViewDataBindingSafeUnboxIsYearSet = isYearSet;
                }
        }
        if ((dirtyFlags & 0x180L) != 0) {

                if (isImageSet) {
                        dirtyFlags |= 0x4004000L;
                }
                else {
                        dirtyFlags |= 0x2002000L;
                }
            // When isImageSet is true, ivAddUserPhoto is VISIBLE while ivUserPhoto and
            // tvAddPicture are GONE. When it is false, the reverse happens.
            isImageSetViewGONEViewVISIBLE = isImageSet ? View.GONE : View.VISIBLE;
            isImageSetViewVISIBLEViewGONE = isImageSet ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x10000000L) != 0) {

                if ((dirtyFlags & 0x110L) != 0) {

                        if ((dirtyFlags & 0x110L) != 0) {
                                if (isMakeSet) {
                                        dirtyFlags |= 0x400000L;
                                }
                                else {
                                        dirtyFlags |= 0x200000L;
                                }
                        }
                }
        }
        // When the 0x154 group is dirty, this narrows the local isMakeSet to isYearSet &&
        // isMakeSet; otherwise it sets it to false. The false case reaches no view, because
        // buttonComplete is only updated when that group is dirty.
        if ((dirtyFlags & 0x154L) != 0) {
            if (!isYearSet) {
                    isMakeSet = isYearSet;
            }
        }
        else {
            isMakeSet = false;
        }
        if ((dirtyFlags & 0x154L) != 0) {
                if (isMakeSet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
        }
        // Narrows isModelSet in the same way, to isModelSet && the narrowed isMakeSet, so
        // buttonComplete is enabled only when year, make and model are all set. For example, year
        // true, make true and model false give false. Year false, make true and model true also
        // give false, while tfModel stays enabled from the earlier copy.
        if ((dirtyFlags & 0x154L) != 0) {
            if (!isMakeSet) {
                    isModelSet = isMakeSet;
            }
        }
        else {
            isModelSet = false;
        }
        if ((dirtyFlags & 0x154L) != 0) {
                if (isModelSet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
        }

        if ((dirtyFlags & 0x154L) != 0) {
            this.buttonComplete.setEnabled(isModelSet);
        }
        if ((dirtyFlags & 0x101L) != 0) {
                    // TextViewBindingAdapter.setText returns early when the new text equals the
                    // current text, so repeated passes do not reset the button's text.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonComplete, buttonCompleteAndroidStringIsEditModeTheButtonMessageIsEditModeCompleteButtonMess);
                    this.buttonDelete.setVisibility(isEditModeViewVISIBLEViewGONE);
                this.toggleActive.setVisibility(isEditModeViewVISIBLEViewGONE);
                this.tvActiveLabel.setVisibility(isEditModeViewVISIBLEViewGONE);
                this.tvBody.setVisibility(isEditModeViewGONEViewVISIBLE);
                this.tvHeader.setVisibility(isEditModeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x102L) != 0) {
                    this.buttonSkip.setVisibility(isOnboardingModeViewVISIBLEViewGONE);
                this.ivBack.setVisibility(isOnboardingModeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x180L) != 0) {
                    this.ivAddUserPhoto.setVisibility(isImageSetViewVISIBLEViewGONE);
                    this.ivUserPhoto.setVisibility(isImageSetViewGONEViewVISIBLE);
                this.tvAddPicture.setVisibility(isImageSetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x140L) != 0) {
                    // Uses the isYearSet value captured in the 0x140 branch, which is still false
                    // if that branch did not run, but then this block does not run either.
                    this.tfMake.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsYearSet);
        }
        if ((dirtyFlags & 0x110L) != 0) {
                    // Applies the raw make flag captured earlier, so the model field unlocks as
                    // soon as a make is set, whatever the year state.
                    this.tfModel.setEnabled(tfModelEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
