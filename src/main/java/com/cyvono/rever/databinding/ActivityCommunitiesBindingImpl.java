/*
 * Binds the communities layout by finding six views, passing five to the base class and keeping
 * the root privately. Of the two bound booleans, only isChildFragmentShowing reaches the views: it
 * shows or hides the fragment container. Its setter and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock and updates
 * visibility when bit 0x1 or 0x4 is set.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.cyvono.rever.R;

public class ActivityCommunitiesBindingImpl extends ActivityCommunitiesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 2 to 5 by view id; slot 0, the root, and slot 1, the fragment container, are
     * found by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tab_container, 3);
        sViewsWithIds.put(R.id.pager, 4);
        sViewsWithIds.put(R.id.button_create_community, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // bits of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public ActivityCommunitiesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 6 is the number of slots, indices 0 to 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ActivityCommunitiesBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Casts must match each slot's view type; slot 1, the FrameLayout, is the fragment
        // container.
        super(bindingComponent, view, 0
                , (MaterialButton) objects[5]
                , (FrameLayout) objects[1]
                , (ViewPager2) objects[4]
                , (TabLayout) objects[3]
                , (MaterialToolbar) objects[2]
        );
        // The fragment container was found through its binding tag, so that tag is cleared here
        // just as the root's is.
        this.fragmentContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);

        setRootTag(view);
        // The first pass hides the container, because isChildFragmentShowing starts out false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the invalidate-all bit; executeBindings combines it with the 0x1 bit of
            // isChildFragmentShowing through the mask 0x5.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 66 and 104 match the two bound booleans; any other id returns false. The casts unbox, so
        // a null value throws.
        if (66 == variableId) {
            setIsChildFragmentShowing((boolean) variable);
        } else if (104 == variableId) {
            setIsLoading((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsChildFragmentShowing(boolean IsChildFragmentShowing) {
        this.isChildFragmentShowing = IsChildFragmentShowing;
        synchronized (this) {
            // The bit is set before notifying and requesting a rebind, so the scheduled pass
            // always sees the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setIsLoading(boolean IsChildLoading) {
        this.isLoading = IsChildLoading;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // No observable fields are bound, so field changes never cause a rebind.
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int isChildFragmentShowingFragmentContainerAndroidViewViewGONEAndroidViewViewVISIBLE = 0;

        synchronized (this) {
            // Snapshot and clear under the lock; a setter call made after this point sets its bit
            // again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isChildFragmentShowingJava = this.isChildFragmentShowing;
        // For example, after setIsChildFragmentShowing(true) the flags are 0x1, and 0x1 & 0x5 is
        // nonzero, so the container becomes VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                if (isChildFragmentShowingJava) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read !isChildFragmentShowing ? View.GONE : View.VISIBLE
            isChildFragmentShowingFragmentContainerAndroidViewViewGONEAndroidViewViewVISIBLE = ((!isChildFragmentShowingJava) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Visibility is touched only when a relevant bit was set, so a pass triggered by
            // nothing else leaves the container as it is.
            this.fragmentContainer.setVisibility(isChildFragmentShowingFragmentContainerAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
    }
}
