/*
 * Binds the ride layout's views and keeps one text view, tvNav, visible or gone according to the
 * isMapMatching flag. setIsMapMatching stores the value, marks dirty bit 0x2 in mDirtyFlags and
 * asks the framework for a rebind. executeBindings later snapshots and clears those bits under the
 * instance lock, then applies only the view changes whose bits were set. The constructor resolves
 * the views once through mapBindings and ends with invalidateAll, so the first pass applies every
 * binding.
 */
package com.cyvono.rever.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvono.rever.R;

public class FragmentConnectedRideItBindingImpl extends FragmentConnectedRideItBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Indices 2 to 5 come from view ids, while indices 0 and 1 have no entry here, so
        // mapBindings finds those two views by their layout binding tags; the array size 6 passed
        // below covers indices 0 through 5.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_subtitle, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.tv_follow, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentConnectedRideItBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentConnectedRideItBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNav.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only the full-rebind bit 0x4, and because
                // the mask 0x6 in executeBindings includes 0x4, the next pass recomputes tvNav
                // even if isMapMatching never changed.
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
        // Each id matches the one passed to notifyPropertyChanged; a null value throws
        // NullPointerException on unboxing, and an unknown id returns false with nothing changed.
        if (104 == variableId) {
            setIsLoading((boolean) variable);
        }
        else if (125 == variableId) {
            setIsMapMatching((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoading(boolean IsLoading) {
        this.isLoading = IsLoading;
    }
    @Override
    public void setIsMapMatching(boolean IsMapMatching) {
        this.isMapMatching = IsMapMatching;
        synchronized(this) {
            // Example: setIsMapMatching(true) leaves the flags at 0x2; 0x2 & 0x6 is nonzero, so
            // the next executeBindings sets tvNav to GONE.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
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
            // Copying and zeroing under the same lock the setters use means a flag set while this
            // pass runs marks a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isMapMatching = this.isMapMatching;
        int isMapMatchingViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                    // read isMapMatching ? View.GONE : View.VISIBLE
                    isMapMatchingViewGONEViewVISIBLE = ((isMapMatching)) ?(android.view.View.GONE):(android.view.View.VISIBLE);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvNav.setVisibility(isMapMatchingViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* bits: 0x2L isMapMatching, 0x4L full rebind */
}
