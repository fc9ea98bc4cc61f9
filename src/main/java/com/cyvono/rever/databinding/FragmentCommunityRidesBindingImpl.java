/*
 * Concrete binding for the community rides screen, which switches three views between visible and
 * gone from two flags, isEmpty and isLoading. Each setter stores its flag, ORs a bit into
 * mDirtyFlags (0x1 for empty, 0x2 for loading) and requests a rebind. invalidateAll sets 0x4,
 * which both masks in executeBindings match. executeBindings copies and clears the bits under the
 * lock. It then shows the progress bar only while loading, and shows either the ride list or the
 * empty message depending on isEmpty.
 */
package com.cyvono.rever.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCommunityRidesBindingImpl extends FragmentCommunityRidesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentCommunityRidesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the progress bar, 2 the ride list and 3 the empty
        // message, as the private constructor casts them.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    private FragmentCommunityRidesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.rvMemberRides.setTag(null);
        this.tvEmptyMessage.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first pass sets all three
        // visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x4 after invalidateAll, reports that a pass is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 76 routes to setIsEmpty and 104 to setIsLoading; other ids return false. A null
        // variable throws NullPointerException when unboxed.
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
            // Bit 0x1 selects only the list and empty-message updates in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x2 selects only the progress bar update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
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
            // Taking and clearing the bits under the lock leaves any bit set by a concurrent
            // setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isEmptyViewGoneViewVisible = 0;
        int isLoadingViewGoneViewVisible = 0;
        int isEmptyViewVisibleViewGone = 0;
        boolean isEmpty1 = false;
        boolean isLoading1 = false;

        // Example: isEmpty true gives the list GONE and the message VISIBLE, and false gives the
        // reverse, so exactly one of the two is shown.
        if ((dirtyFlags & 0x5L) != 0) {
        isEmpty1 = mIsEmpty;

                if (isEmpty1) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                }


                    // read isEmpty ? View.GONE : View.VISIBLE
                isEmptyViewGoneViewVisible = ((isEmpty1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read isEmpty ? View.VISIBLE : View.GONE
                isEmptyViewVisibleViewGone = ((isEmpty1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // isLoadingViewGoneViewVisible receives VISIBLE while loading and GONE otherwise.
        if ((dirtyFlags & 0x6L) != 0) {
        isLoading1 = mIsLoading;
                if (isLoading1) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }


                    // read isLoading ? View.VISIBLE : View.GONE
                isLoadingViewGoneViewVisible = ((isLoading1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // Loading and emptiness are independent, so with both flags true the progress bar and the
        // empty message are visible at once.
        if ((dirtyFlags & 0x6L) != 0) {

            this.progressBar.setVisibility(isLoadingViewGoneViewVisible);
        }
        // The list and the message are always set together from the same isEmpty value, so they
        // cannot disagree.
        if ((dirtyFlags & 0x5L) != 0) {

            this.rvMemberRides.setVisibility(isEmptyViewGoneViewVisible);
            this.tvEmptyMessage.setVisibility(isEmptyViewVisibleViewGone);
        }
    }
    // dirty flag: 0x1L isEmpty, 0x2L isLoading, 0x4L full rebind
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
