package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvono.rever.R;

/**
 * Binds the create-community layout by finding nine views, passing eight to the base class and
 * keeping the root privately. Of the two bound booleans, only isAdminShowing affects the views: it
 * shows or hides the fragment container. Its setter and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits under the lock and updates
 * visibility when bit 0x1 or 0x4 is set.
 */
public class ActivityCreateCommunityBindingImpl extends ActivityCreateCommunityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 2 to 8 by view id; slot 0, the root, and slot 1, the fragment container, are
     * found by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_tab_background, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.iv_tab1, 5);
        sViewsWithIds.put(R.id.iv_tab2, 6);
        sViewsWithIds.put(R.id.iv_tab3, 7);
        sViewsWithIds.put(R.id.iv_tab4, 8);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // bits of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public ActivityCreateCommunityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 9 is the number of slots, indices 0 to 8.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private ActivityCreateCommunityBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Casts must match each slot's view type; slot 2 is the tab background image, passed after
        // the four tab images in slots 5 to 8.
        super(bindingComponent, view, 0
                , (FrameLayout) objects[1]
                , (AppCompatImageView) objects[4]
                , (AppCompatImageView) objects[5]
                , (AppCompatImageView) objects[6]
                , (AppCompatImageView) objects[7]
                , (AppCompatImageView) objects[8]
                , (AppCompatImageView) objects[2]
                , (ViewPager2) objects[3]
        );
        // The fragment container was found by its binding tag, so that tag is cleared just as the
        // root's is.
        this.fragmentContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);

        setRootTag(view);
        // The first pass hides the container, because isAdminShowing starts out false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the invalidate-all bit; it is paired with isAdminShowing's 0x1 bit through
            // the mask 0x5.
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
        // 53 and 104 are the ids of the two bound booleans; any other id returns false. The casts
        // unbox, so a null value throws.
        if (53 == variableId) {
            setIsAdminShowing((boolean) variable);
        } else if (104 == variableId) {
            setIsLoading((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsAdminShowing(boolean IsAdminShowing) {
        this.isAdminShowing = IsAdminShowing;
        synchronized (this) {
            // The bit is set before notifying and requesting a rebind, so the scheduled pass
            // always sees the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setIsLoading(boolean IsLoading) {
        this.isLoading = IsLoading;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so field changes return false and never cause a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int isAdminShowingFragmentContainerAndroidViewViewGONEAndroidViewViewVISIBLE = 0;

        synchronized (this) {
            // Snapshot and clear under the lock; a setter call made after this point sets its bit
            // again and schedules another pass, so no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isAdminShowingJava = this.isAdminShowing;
        // For example, right after construction the flags are 0x4, and 0x4 & 0x5 is nonzero, so
        // the container is set to GONE for the default of false.
        if ((dirtyFlags & 0x5L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                if (isAdminShowingJava) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read !isAdminShowing ? View.GONE : View.VISIBLE
            isAdminShowingFragmentContainerAndroidViewViewGONEAndroidViewViewVISIBLE = ((!isAdminShowingJava) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // isAdminShowing true gives VISIBLE and false gives GONE; with no relevant bit set,
            // the container keeps its current visibility.
            this.fragmentContainer.setVisibility(isAdminShowingFragmentContainerAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
    }
}
