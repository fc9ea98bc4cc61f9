/*
 * Binds the garage footer layout, a LinearLayout root holding one TextView, to a single boolean,
 * isFirstLoading. Setting the flag marks dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2 for a full refresh. executeBindings then takes and clears the bits under the object
 * lock. It hides the whole footer while isFirstLoading is true, and on a full refresh it sets the
 * text to the add_to_garage string followed by three dots. The text is written only when the
 * bindings are invalidated, not on each flag change.
 */
package com.cyvono.rever.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvono.rever.R;

public class ItemGarageFooterBindingImpl extends ItemGarageFooterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemGarageFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a two-slot array: slot 0 holds the root
        // LinearLayout and slot 1 holds the TextView that becomes textViewName. No view ids or
        // included layouts are looked up, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemGarageFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings read to locate the bound views.
        this.mboundView0.setTag(null);
        this.textViewName.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the first executeBindings sets both the visibility and
        // the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The value 0x2 alone passes both checks in
                // executeBindings, because 0x2 & 0x3 and 0x2 & 0x2 are both nonzero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from the setter, invalidateAll or the all-ones start value,
            // means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 90 is accepted. The value is cast and unboxed to boolean, so passing null or a
        // non-Boolean object throws instead of returning false.
        if (90 == variableId) {
            setIsFirstLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFirstLoading(boolean IsFirstLoading) {
        this.isFirstLoading = IsFirstLoading;
        synchronized(this) {
            // Bit 0x1 refreshes only the visibility and leaves the text bit 0x2 untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field change events never schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during the bind sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean IsFirstLoading = isFirstLoading;
        java.lang.String textViewNameAndroidStringAddToGarage = null;
        int isFirstLoadingViewGONEViewVISIBLE = 0;

        // Mask 0x3 matches the setter bit or the full-refresh bit. For example, isFirstLoading
        // true gives GONE and false gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {



                // read isFirstLoading ? View.GONE : View.VISIBLE
                isFirstLoadingViewGONEViewVISIBLE = ((IsFirstLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only a full refresh rebuilds the text. Flags equal to 0x1 skip this block and keep the
        // current text.
        if ((dirtyFlags & 0x2L) != 0) {

                // read textViewName.getResources().getString(R.string.add_to_garage) + "..."
                textViewNameAndroidStringAddToGarage = (textViewName.getResources().getString(R.string.add_to_garage))
                        + ("...");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setVisibility(isFirstLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewName, textViewNameAndroidStringAddToGarage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
