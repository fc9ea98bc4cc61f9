/*
 * Switches the PDF library screen between an empty-library state and a list state, based on the
 * isEmpty variable. setIsEmpty stores the flag, marks dirty bit 0x1 and schedules a rebind, while
 * invalidateAll uses 0x4 for a full pass. executeBindings takes and clears the bits under the
 * lock. When 0x1 or 0x4 is set, it either shows the empty group and hides the list, count and
 * title, or does the reverse. isLoading is stored but drives no view here.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.cyvono.rever.R;

public class FragmentPdfLibraryBindingImpl extends FragmentPdfLibraryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 12 hold views reached only by id. Slots 0 to 4 hold the root and the four
        // views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space_notch, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.iv_pdf_top_decoration, 7);
        sViewsWithIds.put(R.id.iv_empty_library_map, 8);
        sViewsWithIds.put(R.id.tv_map_empty_header, 9);
        sViewsWithIds.put(R.id.tv_map_empty_body, 10);
        sViewsWithIds.put(R.id.button_import_pdf, 11);
        sViewsWithIds.put(R.id.button_explore_maps, 12);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentPdfLibraryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots: the root at 0, four bound views at 1 to 4, and the id-only views
        // at 5 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPdfLibraryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[12]
            , (MaterialButton) bindings[11]
            , (Group) bindings[3]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[7]
            , (RecyclerView) bindings[4]
            , (Space) bindings[5]
            , (MaterialToolbar) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[9]
            );
        this.groupEmptyLibrary.setTag(null);
        // The base class has no public field for the root ConstraintLayout, so it is kept here in
        // order to clear its tag.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvPdfLayers.setTag(null);
        this.tvLibraryCount.setTag(null);
        this.tvLibraryTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 is inside the 0x5 mask tested in executeBindings, so it
                // alone forces the visibility pass.
                mDirtyFlags = 0x4L;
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
        // Ids 76 and 104 match the ids that the setters pass to notifyPropertyChanged. Any other
        // id returns false, and a null value fails when it is unboxed.
        if (76 == variableId) {
            setIsEmpty((boolean) variable);
        }
        else if (104 == variableId) {
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEmpty(boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            // 0x1 falls inside the 0x5 mask, so the next pass rewrites all four visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        // Only stores the flag for getIsLoading. It sets no dirty bit, sends no notification and
        // requests no rebind, and executeBindings does not read this flag.
        this.mIsLoading = IsLoading;
    }

    /**
     * The base constructor gets 0 observable fields, so there is no field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a setIsEmpty call made during this pass
        // schedules a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isEmpty = mIsEmpty;
        int groupEmptyLibraryVISIBLEViewGONE = 0;
        int rvPdfLayersVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                // Records the branch taken in high bits of the local copy; no later check reads
                // them.
                dirtyFlags |= isEmpty ? 0x50L : 0x28L;

                // read isEmpty ? View.VISIBLE : View.GONE
                groupEmptyLibraryVISIBLEViewGONE = ((isEmpty) ? (View.VISIBLE) : (View.GONE));
                // read isEmpty ? View.GONE : View.VISIBLE
                rvPdfLayersVISIBLEViewGONE = ((isEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: setIsEmpty(true) gives dirtyFlags 0x1, so the group becomes VISIBLE and the
        // list, count and title become GONE, freeing their space. With false, the group is GONE
        // and the other three are VISIBLE, since all three share one computed value.
        if ((dirtyFlags & 0x5L) != 0) {
            this.groupEmptyLibrary.setVisibility(groupEmptyLibraryVISIBLEViewGONE);
            this.rvPdfLayers.setVisibility(rvPdfLayersVISIBLEViewGONE);
            this.tvLibraryCount.setVisibility(rvPdfLayersVISIBLEViewGONE);
            this.tvLibraryTitle.setVisibility(rvPdfLayersVISIBLEViewGONE);
        }
    }
    /**
     * Starts with all bits set, but the constructor's call to invalidateAll replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
