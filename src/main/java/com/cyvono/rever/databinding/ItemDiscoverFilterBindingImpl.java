/*
 * Keeps the title text view in step with the filterTitle variable by tracking pending changes in a
 * bit mask. setFilterTitle, or setVariable with id 23, stores the value, sets bit 0x1 and requests
 * a rebind. invalidateAll sets bit 0x2 to force a full refresh. executeBindings then takes and
 * clears the mask under the lock, and writes the title into textViewTitle when either bit is set.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvono.rever.R;

public class ItemDiscoverFilterBindingImpl extends ItemDiscoverFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_avatar_border, 2);
        sViewsWithIds.put(R.id.image_view_avatar, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemDiscoverFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 must equal the highest slot index plus one, so a new view in this layout
        // needs both a new slot and a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDiscoverFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the root and the title view.
        this.mboundView0.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the title is written on the first binding pass even if
        // setFilterTitle is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because executeBindings tests 0x3, which covers both
                // the full-refresh bit and the title bit.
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
        // Only id 23 is handled, and its value must be a String or the cast throws
        // ClassCastException. Any other id returns false.
        if (23 == variableId) {
            setFilterTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFilterTitle(@Nullable String FilterTitle) {
        this.filterTitle = FilterTitle;
        synchronized(this) {
            // The OR is done under the lock because executeBindings reads and clears the mask
            // inside the same monitor. Without it, a change could be lost between that read and
            // the clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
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
            // Reading and zeroing the mask in one locked step means a setter that runs during this
            // pass sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String filterTitle = this.filterTitle;
        // For example, after only setFilterTitle the mask is 0x1, and 0x1 & 0x3 is nonzero, so the
        // text is written. With a mask of 0, the view is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, filterTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterTitle
        flag 1 (0x2L): null
    flag mapping end */
}
