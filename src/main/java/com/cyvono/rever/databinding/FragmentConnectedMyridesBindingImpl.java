/*
 * Concrete binding for fragment_connected_myrides that turns the isLoading flag into the
 * visibility of a ProgressBar. The constructor collects the layout's views into an eight-slot
 * array and passes the ones with ids to the parent class. It keeps the root and the progress bar
 * for itself, then forces a full first pass. setIsLoading and invalidateAll set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those bits
 * and updates the ProgressBar only when a relevant bit is set.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.BR;
import com.cyvono.rever.R;

public class FragmentConnectedMyridesBindingImpl extends FragmentConnectedMyridesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are not listed here;
        // the constructor reads them as the root ConstraintLayout and the ProgressBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 2);
        sViewsWithIds.put(R.id.rv_myrides, 3);
        sViewsWithIds.put(R.id.ll_logo_container, 4);
        sViewsWithIds.put(R.id.iv_logo, 5);
        sViewsWithIds.put(R.id.ll_control_pane, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView1;
    /**
     * All bits start set, so the binding counts as pending until the first executeBindings clears
     * them.
     */
    private long mDirtyFlags = -1L;

    public FragmentConnectedMyridesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 covers slots 0 through 7, matching the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentConnectedMyridesBindingImpl(DataBindingComponent bindingComponent, View root,
                                                Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass applies the current isLoading value even
        // though it was never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means refresh everything. Bit 0x1 is the isLoading bit, and the mask 0x3 in
            // executeBindings tests both.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isLoading == variableId) {
            // The cast unboxes the value, so passing null for isLoading throws a
            // NullPointerException.
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the isLoading property are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter called while bindings run
            // then sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoadingFlag = false;
        int isLoadingBooleanVPIsGoneVPVisible = 0;

        isLoadingFlag = mIsLoading;
        if((dirtyFlags & 0x3L) != 0) {
            if(isLoadingFlag) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


        // For example, isLoading true gives View.VISIBLE and false gives View.GONE.
        isLoadingBooleanVPIsGoneVPVisible = ((isLoadingFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // The ProgressBar is touched only after setIsLoading or a full invalidate, meaning bit 0x1
        // or 0x2 is set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(isLoadingBooleanVPIsGoneVPVisible);
        }
    }
}
