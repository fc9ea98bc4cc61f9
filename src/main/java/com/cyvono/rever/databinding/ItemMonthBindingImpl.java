/*
 * Applies the selected flag to the month item. When selected, tvName gets color_almost_white text
 * and an orange_default background tint; otherwise it gets color_gray_100 text and a
 * color_black_05 tint. setSelected records the value and a dirty bit, and requestRebind schedules
 * executeBindings. executeBindings snapshots and clears the bits under the lock, then repaints
 * tvName only if a relevant bit is set. Bit 0x1 tracks selected, and 0x2 forces a full rebind.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public class ItemMonthBindingImpl extends ItemMonthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views with ids only, so the bindings array holds
        // just the root and tvName.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemMonthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the LinearLayoutCompat root and 1 is tvName, which the super call
        // stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears each captured view's lookup tag now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind applies the initial selected value, even if
        // setSelected is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the bits instead of ORing them, because 0x2 alone already makes every
                // binding in executeBindings run.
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
        // 218 is the variable id for selected. The unboxing cast throws on null or a non-Boolean
        // value, and any other id returns false without changing anything.
        if (218 == variableId) {
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(boolean Selected) {
        // The field is written before the dirty bit is set, so the executeBindings pass that
        // follows reads the new value.
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (the local field count is 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the bits in one locked step, so a setter that runs during this pass
            // sets fresh bits for the next rebind.
            mDirtyFlags = 0;
        }
        boolean selected = this.selected;
        int tvNameAndroidColorColorAlmostWhiteTvNameAndroidColorColorGray100 = 0;
        int tvNameAndroidColorOrangeDefaultTvNameAndroidColorColorBlack05 = 0;

        // Mask 0x3 means selected changed or a full rebind is pending. For example, after
        // setSelected(true) the bits are 0x1, so tvName gets color_almost_white text and an
        // orange_default tint.
        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }


                tvNameAndroidColorColorAlmostWhiteTvNameAndroidColorColorGray100 = selected ? getColorFromResource(tvName, R.color.color_almost_white) : getColorFromResource(tvName, R.color.color_gray_100);
                tvNameAndroidColorOrangeDefaultTvNameAndroidColorColorBlack05 = selected ? getColorFromResource(tvName, R.color.orange_default) : getColorFromResource(tvName, R.color.color_black_05);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Background tint lists exist only from API 21, so older devices update the text color
            // alone.
            if (getBuildSdkInt() >= 21) {
                tvName.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(tvNameAndroidColorOrangeDefaultTvNameAndroidColorColorBlack05));
            }
            this.tvName.setTextColor(tvNameAndroidColorColorAlmostWhiteTvNameAndroidColorColorGray100);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
