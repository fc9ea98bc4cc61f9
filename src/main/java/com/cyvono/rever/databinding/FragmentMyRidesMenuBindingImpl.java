/*
 * Implements the my-rides menu binding. It maps the inflated view tree into an array of 22 slots
 * and passes the typed views to the parent constructor. It keeps the one view it drives, a
 * progress bar, in its own field. setIsLoading and invalidateAll set bits in mDirtyFlags under the
 * object's lock and request a rebind. executeBindings later takes and clears those bits and, when
 * either is set, shows the bar if isLoading is true and hides it otherwise.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public class FragmentMyRidesMenuBindingImpl extends FragmentMyRidesMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so no slots are reserved for nested bindings.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0, the root, and slot 1, the
        // progress bar, are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.tv_my_name, 3);
        sViewsWithIds.put(R.id.iv_my_favorites, 4);
        sViewsWithIds.put(R.id.tv_my_favorites, 5);
        sViewsWithIds.put(R.id.iv_my_favorites_arrow, 6);
        sViewsWithIds.put(R.id.iv_my_tracked, 7);
        sViewsWithIds.put(R.id.tv_my_tracked, 8);
        sViewsWithIds.put(R.id.iv_my_tracked_arrow, 9);
        sViewsWithIds.put(R.id.iv_my_planned, 10);
        sViewsWithIds.put(R.id.tv_my_planned, 11);
        sViewsWithIds.put(R.id.iv_my_planned_arrow, 12);
        sViewsWithIds.put(R.id.iv_my_offline, 13);
        sViewsWithIds.put(R.id.tv_my_offline, 14);
        sViewsWithIds.put(R.id.iv_my_offline_arrow, 15);
        sViewsWithIds.put(R.id.tv_friends, 16);
        sViewsWithIds.put(R.id.iv_my_friends, 17);
        sViewsWithIds.put(R.id.tv_my_friends, 18);
        sViewsWithIds.put(R.id.iv_my_friends_arrow, 19);
        sViewsWithIds.put(R.id.tv_garage, 20);
        sViewsWithIds.put(R.id.rv_garage, 21);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public FragmentMyRidesMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 22 covers indices 0 to 21, and 21 is the highest index put in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentMyRidesMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.cyvono.rever.utils.ParallaxScrollView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        // The root and progress bar tags are cleared after mapping. setRootTag then stores this
        // binding on the root so it can be looked up from the view.
        this.clRoot.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first binding pass so the progress bar's visibility matches the initial
        // isLoading value of false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh. executeBindings treats it like a change to
                // isLoading because its mask 0x3 covers both bits.
                mDirtyFlags = 0x2L;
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
        // This binding answers only to variable id 104. Any other id returns false and leaves all
        // state unchanged.
        if (104 == variableId) {
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoading(boolean IsLoading) {
        this.isLoading = IsLoading;
        synchronized(this) {
            // Bit 0x1 records that isLoading changed. It is set under the lock because
            // executeBindings reads and clears the flags under the same lock.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told about id 104 before the rebind is scheduled.
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so a field change never
        // invalidates this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setter that runs during this
            // pass therefore sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = this.isLoading;
        int androidxDatabindingViewDataBindingSafeUnboxIsLoading = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                        if (isLoading) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            // 0 and 8 are View.VISIBLE and View.GONE. With isLoading true the bar is shown; with
            // false it is removed from layout.
            androidxDatabindingViewDataBindingSafeUnboxIsLoading = ((boolean) (isLoading) ? 0 : 8);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
