/*
 * Binds the five-row pro-feature card. The public constructor maps the twelve views of the layout
 * into an array, casts them into the parent's fields, then marks the binding dirty. No variables
 * or observable fields feed it, so a pass only resets the single dirty bit.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public class ItemProFeatureCardBindingImpl extends ItemProFeatureCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Row i's text sits at slot 2i and its check at slot 2i+1. For example, tv_pro_feature_5 is 10
     * and iv_check_5 is 11. Slot 0 is the root card, which makes 12 slots in all.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_pro_feature_1, 2);
        sViewsWithIds.put(R.id.iv_check_1, 3);
        sViewsWithIds.put(R.id.tv_pro_feature_2, 4);
        sViewsWithIds.put(R.id.iv_check_2, 5);
        sViewsWithIds.put(R.id.tv_pro_feature_3, 6);
        sViewsWithIds.put(R.id.iv_check_3, 7);
        sViewsWithIds.put(R.id.tv_pro_feature_4, 8);
        sViewsWithIds.put(R.id.iv_check_4, 9);
        sViewsWithIds.put(R.id.tv_pro_feature_5, 10);
        sViewsWithIds.put(R.id.iv_check_5, 11);
    }

    public ItemProFeatureCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 passed here must cover the highest slot above, 11, or the lookup for iv_check_5
        // has no room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemProFeatureCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Drops the tag mapBindings used on the card, records this binding on root, and schedules
        // the first pass.
        this.cardProFeatures.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines; it stands for a full refresh.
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
        // The local field count passed to the parent is 0, so no observable is registered and
        // there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass only needs to clear the pending state, so hasPendingBindings returns false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
