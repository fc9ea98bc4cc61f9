/*
 * Concrete binding for the featured community rides layout, with a LinearLayoutCompat root. Of its
 * three boolean variables, only hideSearch reaches a view. Its setter marks a dirty bit and
 * requests a rebind, and executeBindings then shows or hides the search field layout. The isEmpty
 * and isLoading setters only store their values, so they update the getters but schedule no pass.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyvono.rever.R;

public class FragmentFeaturedCommunityRidesBindingImpl extends FragmentFeaturedCommunityRidesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.rv_featured_rides, 4);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;
    // runtime: 0x2L = hideSearch changed, 0x8L = full invalidation
    private long mDirtyFlags = -1L;

    public FragmentFeaturedCommunityRidesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 tfSearch, 2 toolbar, 3 etSearch, 4 rvFeaturedRides. The casts in
        // the private constructor depend on this order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFeaturedCommunityRidesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextInputLayout) bindings[1]
            , (MaterialToolbar) bindings[2]
        );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the search layout have their tags cleared here. The toolbar, edit text
        // and list are left untouched.
        this.tfSearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x8, which is inside executeBindings' 0xa mask, so
                // the first pass applies hideSearch.
                mDirtyFlags = 0x8L;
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
        // 76: isEmpty, 47: hideSearch, 104: isLoading
        if (76 == variableId) {
            // Each branch casts and unboxes, so a null or non-Boolean value throws instead of
            // returning false.
            setIsEmpty((boolean) variable);
        }
        else if (47 == variableId) {
            setHideSearch((boolean) variable);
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
        // Stores the value only: no dirty bit, no property notification and no rebind.
        this.mIsEmpty = IsEmpty;
    }

    @Override
    public void setHideSearch(boolean HideSearch) {
        this.mHideSearch = HideSearch;
        synchronized(this) {
            // Marks the change before notifying and rebinding, so the scheduled pass sees bit 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }


    @Override
    public void setIsLoading(boolean IsLoading) {
        // Like setIsEmpty, this only stores the value, so no view changes from it.
        this.mIsLoading = IsLoading;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under the setters' lock, so a hideSearch change during the
            // pass sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean HideSearch = mHideSearch;
        int tfSearchVisibility = 0;

        // Mask 0xa is 0x2 (hideSearch) plus 0x8 (full invalidation). Example: hideSearch true sets
        // 8 (View.GONE). False keeps 0 (View.VISIBLE), so the field reappears.
        if ((dirtyFlags & 0xaL) != 0) {
            dirtyFlags |= HideSearch ? 0x20L : 0x10L;
            if (HideSearch) {
                tfSearchVisibility = 8;
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {

                // Only tfSearch is touched. The edit text inside keeps its own visibility and is
                // hidden through its parent.
                this.tfSearch.setVisibility(tfSearchVisibility);
        }

    }
}
