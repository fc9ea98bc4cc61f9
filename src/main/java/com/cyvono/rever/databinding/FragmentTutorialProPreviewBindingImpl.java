/*
 * Connects the pro-preview tutorial layout to its abstract binding: three view ids get slots 1 to
 * 3, mapBindings fills a 4-slot array from the tree, and the constructor casts the slots into the
 * superclass fields. With no variables or observed fields, rebinding only sets and clears a dirty
 * flag.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public class FragmentTutorialProPreviewBindingImpl extends FragmentTutorialProPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the tagged root, so these three ids plus the root make the count of 4 passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_pro_tip_title, 1);
        sViewsWithIds.put(R.id.iv_close_pro_tips, 2);
        sViewsWithIds.put(R.id.tv_tip_body, 3);
    }

    /**
     * Every bit set means pending work until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentTutorialProPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes,
                sViewsWithIds));
    }

    private FragmentTutorialProPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The close icon is slot 2 while the title is slot 1, so the casts do not follow slot
        // order; each cast must match the layout's view type.
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView)bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView)bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView)bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView)bindings[3]);
        // Clears the root tag mapBindings relied on, then stores this binding on the root for
        // later bind calls.
        this.cardProPreviewTutorial.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing, since there are no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(
                              int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass has nothing to write, so it only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
}
