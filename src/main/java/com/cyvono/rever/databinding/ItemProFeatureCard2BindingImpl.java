/*
 * Binds the pro feature card, which has no variables or expressions. The constructor maps the card
 * root and twelve id-bearing views into thirteen slots and hands them to the parent fields. The
 * dirty-flag methods only set or clear one bit, so executeBindings changes no view and only ends
 * the pending state.
 */
package com.cyvono.rever.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvono.rever.R;

public class ItemProFeatureCard2BindingImpl extends ItemProFeatureCard2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot number for each view id; slot 0 is the root card, and mapBindings is given 13 slots so
     * slot 12 fits.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_root, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_pro_feature_1, 3);
        sViewsWithIds.put(R.id.iv_check_1, 4);
        sViewsWithIds.put(R.id.tv_pro_feature_2, 5);
        sViewsWithIds.put(R.id.iv_check_2, 6);
        sViewsWithIds.put(R.id.tv_pro_feature_3, 7);
        sViewsWithIds.put(R.id.iv_check_3, 8);
        sViewsWithIds.put(R.id.tv_pro_feature_4, 9);
        sViewsWithIds.put(R.id.iv_check_4, 10);
        sViewsWithIds.put(R.id.tv_pro_feature_5, 11);
        sViewsWithIds.put(R.id.iv_check_5, 12);
    }

    public ItemProFeatureCard2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemProFeatureCard2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The check icons come from slots 4, 6, 8, 10 and 12 and the feature texts from 3, 5, 7, 9
        // and 11, matching the id table; the title is slot 2 and the inner layout slot 1.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Only the root card's marker tag is cleared here; the views in the table were located by
        // id.
        this.cardProFeatures.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no inputs one bit is enough to keep hasPendingBindings true until the first
                // pass.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the bits and nothing else, since no view depends on data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
