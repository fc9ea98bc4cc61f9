/*
 * Resolves the views of fragment_poi_details once, at construction, and keeps a dirty-flag word
 * that tracks whether a binding pass is pending, even though no variables or observable fields are
 * bound. The public constructor collects the views into a thirteen-slot array from the static id
 * table. The private constructor hands that array to the base class, tags the root and marks
 * everything invalid. executeBindings later clears the flag.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public class FragmentPoiDetailsBindingImpl extends FragmentPoiDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is absent because
        // mapBindings fills it with the layout root, which ends up as clRoot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gpsLevelView, 1);
        sViewsWithIds.put(R.id.iv_share, 2);
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_stars, 5);
        sViewsWithIds.put(R.id.tv_rating, 6);
        sViewsWithIds.put(R.id.iv_dyrt_logo, 7);
        sViewsWithIds.put(R.id.tv_sub_title, 8);
        sViewsWithIds.put(R.id.tv_sub_title2, 9);
        sViewsWithIds.put(R.id.tv_get_directions, 10);
        sViewsWithIds.put(R.id.progress_get_directions, 11);
        sViewsWithIds.put(R.id.tv_more, 12);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * narrows the value to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentPoiDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        // 13 is the slot count: the root at index 0 plus the twelve ids listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentPoiDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor's parameter order: for example,
        // ivDyrtLogo is the third view parameter but comes from slot 7, where iv_dyrt_logo was
        // mapped. localFieldCount is 0 because nothing observable is tracked.
        super(bindingComponent, root, 0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (com.cyvono.rever.widgets.GPSLevelView) bindings[1],
                (android.widget.ImageView) bindings[7],
                (android.widget.ImageView) bindings[3],
                (android.widget.ImageView) bindings[2],
                (android.widget.ImageView) bindings[5],
                (android.widget.ProgressBar) bindings[11],
                (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[12],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[4]);
        // Clears the tag on the root view now that mapBindings has read it, then setRootTag
        // records this binding on root so it can be found from the view later.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * With no variables there is nothing to push into views, so a pass only resets the flags and
     * hasPendingBindings then returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
