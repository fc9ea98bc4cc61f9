/*
 * Connects the Scout tutorial layout to its abstract binding: fourteen view ids get slots 1 to 14,
 * ViewDataBinding.mapBindings fills a 15-slot array by walking the inflated tree, and the private
 * constructor casts each slot into the superclass field of matching type. No variables or observed
 * fields exist, so the binding cycle is only a dirty flag set by invalidateAll and cleared by
 * executeBindings.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public class FragmentTutorialScoutBindingImpl extends FragmentTutorialScoutBinding {

    /**
     * Null because the layout has no included binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is kept for the tagged root, so 14 ids plus the root give the 15 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_scout_top_panel, 1);
        sViewsWithIds.put(R.id.iv_scout_icon, 2);
        sViewsWithIds.put(R.id.tv_tip_scout_title, 3);
        sViewsWithIds.put(R.id.iv_close_scout_tips, 4);
        sViewsWithIds.put(R.id.view_pager_scout_tips, 5);
        sViewsWithIds.put(R.id.page_one_scout, 6);
        sViewsWithIds.put(R.id.tv_scout_tip_one, 7);
        sViewsWithIds.put(R.id.page_two_scout, 8);
        sViewsWithIds.put(R.id.tv_scout_tip_two, 9);
        sViewsWithIds.put(R.id.page_three_scout, 10);
        sViewsWithIds.put(R.id.tv_scout_tip_three, 11);
        sViewsWithIds.put(R.id.iv_scout_range, 12);
        sViewsWithIds.put(R.id.tv_less_twisty, 13);
        sViewsWithIds.put(R.id.indicator_tips_scout, 14);
    }

    /**
     * All bits set, so hasPendingBindings is true from the start.
     */
    private long mDirtyFlags = -1L;

    public FragmentTutorialScoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes,
                sViewsWithIds));
    }

    private FragmentTutorialScoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken out of order; for example, tvLessTwisty is slot 13 and pageThreeScout is
        // slot 10, cast to ConstraintLayout. A type in the layout that differs from a cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView)bindings[0]
                , (com.cyvono.rever.adapter.ExtensiblePageIndicator)bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView)bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView)bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView)bindings[12]
                , (android.widget.LinearLayout)bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout)bindings[10]
                , (android.widget.LinearLayout)bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView)bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView)bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView)bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView)bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView)bindings[3]
                , (com.cyvono.rever.widgets.WrapContentViewPager)bindings[5]
                , (android.view.View) bindings[1]);
        // Removes the root's layout tag used during mapping, then setRootTag attaches this binding
        // to the root so bind on that view finds it.
        this.cardScoutTutorial.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1 and schedules a pass, after which executeBindings resets it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The instance lock guards mDirtyFlags, so writes here are visible to hasPendingBindings
        // and executeBindings on other threads.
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
        // Any id is accepted and ignored, with true returned, because the layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(
                              int localFieldId, Object object, int fieldId) {
        // Always false: with zero registered fields there is nothing whose change could require a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no bound expressions, a pass only zeroes the flag, and pending work reappears only
        // after invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
