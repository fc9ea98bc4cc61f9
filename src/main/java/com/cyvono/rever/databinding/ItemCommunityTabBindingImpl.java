/*
 * Colours the tab title from one boolean: with dark mode on it uses color_black_03, otherwise
 * color_gray_100. setIsDarkMode sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings
 * copies and clears the flags under the lock and recolours tvTitle only when either bit was set.
 * The pending-count view has no binding and is only found by id.
 */
package com.cyvono.rever.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvono.rever.R;

public class ItemCommunityTabBindingImpl extends ItemCommunityTabBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only tv_pending_count is looked up by id, into slot 2; slots 0 and 1 hold the root
        // layout and the title.
        sViewsWithIds.put(R.id.tv_pending_count, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCommunityTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCommunityTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The root layout has no field in the base class, so it is held here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the title gets its colour on the first pass even if
        // setIsDarkMode is never called, which gives color_gray_100 because the flag starts false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 69 selects dark mode; the cast unboxes, so a null value throws NullPointerException
        // and a non-Boolean throws ClassCastException.
        if (69 == variableId) {
            setIsDarkMode((boolean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setIsDarkMode(boolean isDarkMode) {
        this.isDarkMode = isDarkMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flag is read once into a local so the whole pass uses one value even if the setter
        // runs during it.
        boolean isDarkMode = this.isDarkMode;
        int tvTitleAndroidColorColorGray100 = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if((dirtyFlags & 0x3L) != 0) {
                    if(isDarkMode) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                    // read isDarkMode ? color_black_03 : color_gray_100
                    tvTitleAndroidColorColorGray100 = isDarkMode ? getColorFromResource(tvTitle, R.color.color_black_03) : getColorFromResource(tvTitle, R.color.color_gray_100);
        }
        // Example: after setIsDarkMode(true) the flags are 0x1, and 0x1 & 0x3 is non-zero, so the
        // title is set to color_black_03.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvTitle.setTextColor(tvTitleAndroidColorColorGray100);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
