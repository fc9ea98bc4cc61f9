/*
 * Connects the Discover tutorial layout to its abstract binding. A static table gives each view id
 * a slot, ViewDataBinding.mapBindings fills a 16-slot array by walking the inflated tree, and the
 * private constructor casts each slot into the matching superclass field. The layout declares no
 * variables or observable fields, so binding work reduces to a dirty flag that invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public class FragmentTutorialDiscoverBindingImpl extends FragmentTutorialDiscoverBinding {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings has nothing to
     * descend into.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 15 come from this table and slot 0 holds the tagged root, which is why
        // mapBindings is asked for 16 slots: 15 ids plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top_panel, 1);
        sViewsWithIds.put(R.id.iv_info_icon, 2);
        sViewsWithIds.put(R.id.tv_tip_title, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.view_pager_discover, 5);
        sViewsWithIds.put(R.id.page_one_discover, 6);
        sViewsWithIds.put(R.id.iv_tip_hand, 7);
        sViewsWithIds.put(R.id.tv_discover_tip_one, 8);
        sViewsWithIds.put(R.id.page_two_discover, 9);
        sViewsWithIds.put(R.id.iv_tip_finger, 10);
        sViewsWithIds.put(R.id.tv_discover_tip_two, 11);
        sViewsWithIds.put(R.id.page_three_discover, 12);
        sViewsWithIds.put(R.id.iv_tip_butler, 13);
        sViewsWithIds.put(R.id.tv_discover_tip_three, 14);
        sViewsWithIds.put(R.id.indicator_discover, 15);
    }

    /**
     * Starts with every bit set, so a new binding reports pending work even before the
     * constructor's invalidateAll narrows the flag to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentTutorialDiscoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes,
                sViewsWithIds));
    }

    private FragmentTutorialDiscoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order; for example, indicatorDiscover comes from slot
        // 15 and ivClose from slot 4. Each cast must match the view type in the layout, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView)bindings[0]
                , (com.cyvono.rever.adapter.ExtensiblePageIndicator)bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView)bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView)bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView)bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView)bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView)bindings[7]
                , (android.widget.LinearLayout)bindings[6]
                , (android.widget.LinearLayout)bindings[12]
                , (android.widget.LinearLayout)bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView)bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView)bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView)bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView)bindings[3]
                , (com.cyvono.rever.widgets.WrapContentViewPager)bindings[5]
                , (android.view.View) bindings[1]);
        // Clears the layout tag that mapBindings used to recognise the root; setRootTag then
        // stores this binding on the root so a later bind on the same view returns it.
        this.cardDiscoverTutorial.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty and schedules a pass, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags takes the instance lock, so a value set here is seen by
        // hasPendingBindings and executeBindings even when they run on another thread.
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
        // Accepts any variable id, stores nothing and returns true, since the layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(
                              int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, because no observable fields are registered (the local field
        // count is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to apply to the views, a binding pass only clears the flag, and
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
