/*
 * Binds the confirm-credentials layout by finding eight views, passing seven to the base class and
 * keeping the root privately. The layout binds no expressions. invalidateAll only marks a pass as
 * pending, and executeBindings only clears that mark, so no view is ever changed by a rebind. No
 * field is observed.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public class ActivityConfirmCredenticalsBindingImpl extends ActivityConfirmCredenticalsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Gives slots 1 to 7 by view id; slot 0 is the root and is found by its binding tag.
        sViewsWithIds.put(R.id.image_view_back, 1);
        sViewsWithIds.put(R.id.text_view_label_sign_up, 2);
        sViewsWithIds.put(R.id.text_view_label_lets, 3);
        sViewsWithIds.put(R.id.edit_text_full_name, 4);
        sViewsWithIds.put(R.id.edit_text_email, 5);
        sViewsWithIds.put(R.id.layout_password, 6);
        sViewsWithIds.put(R.id.button_sign_up, 7);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    // bits of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public ActivityConfirmCredenticalsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 8 is the number of slots, indices 0 to 7.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private ActivityConfirmCredenticalsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Casts must match each slot's view type; slot 6 is the RelativeLayout that holds the
        // password field.
        super(bindingComponent, view, 0
                , (TextView) objects[7]
                , (EditText) objects[5]
                , (EditText) objects[4]
                , (ImageView) objects[1]
                , (RelativeLayout) objects[6]
                , (TextView) objects[3]
                , (TextView) objects[2]
        );
        this.rootLayout = (RelativeLayout) objects[0];
        // Clears the tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit in use; it stays set until executeBindings clears it, and until
            // then hasPendingBindings returns true.
            mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change returns false and no rebind follows.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to apply, a pass only clears the pending bit, and after that
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
