/*
 * Concrete binding for the gear onboarding screen. It turns two flags into view visibility. The
 * empty flag hides or shows both recycler views, and the loading flag hides or shows an unnamed
 * text view held in mboundView3. Setters store a value, set a bit in a mask, notify listeners and
 * request a rebind. executeBindings takes and clears the mask under the lock and updates only the
 * views tied to changed bits. Bit 0x1 is the empty flag, 0x2 the loading flag and 0x4 a full
 * rebind.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public class ActivityGearOnboardingBindingImpl extends ActivityGearOnboardingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots for views found by id: closer 4, title 5, banner 6, connected-gear label 7, gear
        // label 8. Slots 0 to 3 hold the root, the two recycler views and the text view that
        // executeBindings writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_closer, 4);
        sViewsWithIds.put(R.id.text_view_title, 5);
        sViewsWithIds.put(R.id.banner_image_view, 6);
        sViewsWithIds.put(R.id.tv_connected_gear, 7);
        sViewsWithIds.put(R.id.tv_gear, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityGearOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the bindings array, which covers indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityGearOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Entries are cast in the superclass's parameter order: banner 6, closer 4, connected
        // recycler 1, gear types recycler 2, title 5, connected label 7, gear label 8. The 0 means
        // no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The text view at slot 3 has no public field and is reached only through this reference.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerViewConnectedGearTypes.setTag(null);
        this.recyclerViewGearTypes.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first pass sets the visibility of all three bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies both the 0x5 and the 0x6 checks, so assigning it refreshes
                // everything.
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

    /**
     * Routes by id: 94 goes to setIsGearTypesEmpty and 104 to setIsLoading. Other ids return false
     * and change nothing. Both casts unbox to boolean, so a null value throws
     * NullPointerException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (94 == variableId) {
                setIsGearTypesEmpty((boolean) variable);
            }
            else if (104 == variableId) {
                setIsLoading((boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Stores the value, ORs in bit 0x1 under the lock, notifies property 94 and schedules a
     * rebind.
     */
    public void setIsGearTypesEmpty(boolean IsGearTypesEmpty) {
        this.mIsGearTypesEmpty = IsGearTypesEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    /**
     * Same sequence, using bit 0x2 and property id 104.
     */
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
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
        // Taking and clearing the mask together means a change made during this pass sets a new
        // bit and is applied in the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isGearTypesEmpty = mIsGearTypesEmpty;
        int isGearTypesEmptyViewGONEViewVISIBLE = 0;
        int isGearTypesEmptyViewGONEViewVISIBLE1 = 0;
        boolean isLoading = mIsLoading;
        int isLoadingViewVISIBLEViewGONE = 0;

        // The two values are computed identically. For example, an empty flag of true makes both
        // GONE, so neither recycler view takes up layout space.
        if ((dirtyFlags & 0x5L) != 0) {



                // read isGearTypesEmpty ? View.GONE : View.VISIBLE
                isGearTypesEmptyViewGONEViewVISIBLE = ((isGearTypesEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isGearTypesEmpty ? View.GONE : View.VISIBLE
                isGearTypesEmptyViewGONEViewVISIBLE1 = ((isGearTypesEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // read isLoading ? View.VISIBLE : View.GONE
                isLoadingViewVISIBLEViewGONE = ((isLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView3.setVisibility(isLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both recycler views follow the same empty flag, so they are always hidden or shown
            // together.
            this.recyclerViewConnectedGearTypes.setVisibility(isGearTypesEmptyViewGONEViewVISIBLE1);
            this.recyclerViewGearTypes.setVisibility(isGearTypesEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isGearTypesEmpty
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
