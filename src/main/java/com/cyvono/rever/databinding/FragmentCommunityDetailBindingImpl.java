/*
 * Drives the community-detail form from five boolean variables: loading swaps the next button for
 * the spinner, the image flag swaps the add-image controls for the edit label, the logo flag swaps
 * the add-logo label for the edit icon, and all four "set" flags together enable the next button.
 * Each setter stores its value, sets its own bit in mDirtyFlags and requests a rebind, and
 * invalidateAll sets bit 0x20, which every mask in executeBindings includes. executeBindings takes
 * and clears the bits under the lock, works on local copies, and touches only the view groups
 * whose mask matched.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public class FragmentCommunityDetailBindingImpl extends FragmentCommunityDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 9 to 16 are found by view id; slots 0 to 8 (the root ScrollView and the views
        // whose tags are cleared in the constructor) have no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_header_image, 9);
        sViewsWithIds.put(R.id.iv_add_logo_image, 10);
        sViewsWithIds.put(R.id.tf_community_name, 11);
        sViewsWithIds.put(R.id.et_community_name, 12);
        sViewsWithIds.put(R.id.tf_community_description, 13);
        sViewsWithIds.put(R.id.et_community_description, 14);
        sViewsWithIds.put(R.id.tf_location, 15);
        sViewsWithIds.put(R.id.et_location, 16);
    }
    @NonNull
    private final ScrollView mboundView0;

    public FragmentCommunityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length, covering slots 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCommunityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent constructor expects at that position, and it
        // must agree with sViewsWithIds; for example et_community_description maps to slot 14,
        // passed as etCommunityDescription.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // These nine views, slots 0 to 8, are the ones without an id entry; their tags are cleared
        // once they have been collected.
        this.buttonNext.setTag(null);
        this.ivAddImage.setTag(null);
        this.ivEditLogoImage.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.progressSpinner.setTag(null);
        this.tvAddBannerLabel.setTag(null);
        this.tvAddLogoLabel.setTag(null);
        this.tvEditImageLabel.setTag(null);
        this.tvHeader.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first pass computes every visibility and the enabled
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is used by no setter; the setters use 0x1, 0x2, 0x4, 0x8 and 0x10 for
                // description, loading, name, image and logo.
                mDirtyFlags = 0x20L;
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
        // An unknown id returns false and changes nothing; each cast unboxes, so a null value
        // throws NullPointerException.
        if (71 == variableId) {
            setIsDescriptionSet((boolean) variable);
        }
        else if (104 == variableId) {
            setIsLoading((boolean) variable);
        }
        else if (134 == variableId) {
            setIsNameSet((boolean) variable);
        }
        else if (98 == variableId) {
            setIsImageSet((boolean) variable);
        }
        else if (119 == variableId) {
            setIsLogoImageSet((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDescriptionSet(boolean IsDescriptionSet) {
        // Bit 0x1 falls only in mask 0x3d, so a description change recomputes only the next
        // button's enabled state.
        this.isDescriptionSet = IsDescriptionSet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setIsImageSet(boolean IsImageSet) {
        // Bit 0x8 is in masks 0x28 and 0x3d, so it updates the image views and the enabled state.
        this.isImageSet = IsImageSet;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        // Bit 0x2 is only in mask 0x22, so loading changes the button and spinner visibility but
        // never the enabled state.
        this.isLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setIsLogoImageSet(boolean IsLogoImageSet) {
        // Bit 0x10 is in masks 0x30 and 0x3d, so it updates the logo views and the enabled state.
        this.isLogoImageSet = IsLogoImageSet;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setIsNameSet(boolean IsNameSet) {
        // Bit 0x4 is only in mask 0x3d, affecting the enabled state alone.
        this.isNameSet = IsNameSet;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never invalidate this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter called during this pass
            // sets a new bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean isDescriptionSet = this.isDescriptionSet;
        boolean isLoading = this.isLoading;
        boolean isNameSet = this.isNameSet;
        boolean isImageSet = this.isImageSet;
        boolean isLogoImageSet = this.isLogoImageSet;

        int buttonNextVisibility;
        int progressSpinnerVisibility;
        // When only the description bit 0x1 is dirty this block is skipped, and the 0 defaults are
        // never applied because the setVisibility calls use the same 0x22 mask.
        if ((dirtyFlags & 0x22L) != 0) {
            if (isLoading) {
                    dirtyFlags |= 0x20200L;
            }
            else {
                    dirtyFlags |= 0x10100L;
            }
            buttonNextVisibility = isLoading ? View.GONE : View.VISIBLE;
            progressSpinnerVisibility = isLoading ? View.VISIBLE : View.GONE;
        }
        else {
            progressSpinnerVisibility = 0;
            buttonNextVisibility = 0;
        }
        if ((dirtyFlags & 0x3dL) != 0) {
            if (isNameSet) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
        }
        // These visibilities read the real isImageSet and isLogoImageSet before the chain below
        // overwrites those locals; computed afterwards, an unset name would show the add controls
        // even with an image chosen.
        int editImageLabelVisibility;
        int addImageVisibility;
        if ((dirtyFlags & 0x28L) != 0) {
            if (isImageSet) {
                    dirtyFlags |= 0x880000L;
            }
            else {
                    dirtyFlags |= 0x440000L;
            }
            editImageLabelVisibility = isImageSet ? View.VISIBLE : View.GONE;
            addImageVisibility = isImageSet ? View.GONE : View.VISIBLE;
        }
        else {
            editImageLabelVisibility = 0;
            addImageVisibility = 0;
        }
        int editLogoImageVisibility;
        int addLogoLabelVisibility;
        if ((dirtyFlags & 0x30L) != 0) {
            if (isLogoImageSet) {
                    dirtyFlags |= 0x2000800L;
            }
            else {
                    dirtyFlags |= 0x1000400L;
            }
            editLogoImageVisibility = isLogoImageSet ? View.VISIBLE : View.GONE;
            addLogoLabelVisibility = isLogoImageSet ? View.GONE : View.VISIBLE;
        }
        else {
            editLogoImageVisibility = 0;
            addLogoLabelVisibility = 0;
        }

        // the next button is enabled only once name, description, logo and banner image are all set
        if ((dirtyFlags & 0x3dL) != 0) {
            // The chain folds an AND into the locals: isDescriptionSet becomes name and
            // description, isLogoImageSet then becomes that and logo, and isImageSet that and
            // image. Example: name, description and image true but logo false gives isLogoImageSet
            // false, then isImageSet false, so the button stays disabled.
            if (!isNameSet) {
                    isDescriptionSet = false;
            }
            if (isDescriptionSet) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        else {
            // This branch and the enabled update share mask 0x3d, so the false assigned here never
            // reaches setEnabled.
            isDescriptionSet = false;
        }
        if ((dirtyFlags & 0x80L) != 0 && (dirtyFlags & 0x30L) != 0) {
            if (isLogoImageSet) {
                    dirtyFlags |= 0x2000800L;
            }
            else {
                    dirtyFlags |= 0x1000400L;
            }
        }
        if ((dirtyFlags & 0x3dL) != 0) {
            if (!isDescriptionSet) {
                    isLogoImageSet = false;
            }
            if (isLogoImageSet) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        else {
            isLogoImageSet = false;
        }
        if ((dirtyFlags & 0x2000L) != 0 && (dirtyFlags & 0x28L) != 0) {
            if (isImageSet) {
                    dirtyFlags |= 0x880000L;
            }
            else {
                    dirtyFlags |= 0x440000L;
            }
        }
        if ((dirtyFlags & 0x3dL) != 0) {
            if (!isLogoImageSet) {
                    isImageSet = false;
            }
            if (isImageSet) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        else {
            isImageSet = false;
        }

        if ((dirtyFlags & 0x3dL) != 0) {
            // isImageSet now holds the combined result of all four flags, not the image flag
            // alone.
            this.buttonNext.setEnabled(isImageSet);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.buttonNext.setVisibility(buttonNextVisibility);
            this.progressSpinner.setVisibility(progressSpinnerVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // tvHeader shares addImageVisibility, so it hides together with the add-image icon and
            // banner label once an image is set.
            this.ivAddImage.setVisibility(addImageVisibility);
            this.tvAddBannerLabel.setVisibility(addImageVisibility);
            this.tvEditImageLabel.setVisibility(editImageLabelVisibility);
            this.tvHeader.setVisibility(addImageVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The edit icon and add label always take opposite visibilities, so exactly one of
            // them shows after a logo pass.
            this.ivEditLogoImage.setVisibility(editLogoImageVisibility);
            this.tvAddLogoLabel.setVisibility(addLogoLabelVisibility);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x20
     * before any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
