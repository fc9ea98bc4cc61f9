/*
 * Drives the visibility of the indicator image and the pro label from isActive and isPro. Each
 * setter stores its value, sets its own dirty bit (0x1 for isPro, 0x2 for isActive) and requests a
 * rebind. invalidateAll sets 0x4 to refresh both views. executeBindings takes a copy of the mask
 * and clears it, then for each view whose own bit or the full-refresh bit is set, maps true to
 * View.VISIBLE and false to View.INVISIBLE, so a hidden view still keeps its space.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public class ItemDiscoverGroupBindingImpl extends ItemDiscoverGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
    }

    public ItemDiscoverGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots, indices 0 through 4, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDiscoverGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            );
        // Tags are cleared only on the three views located through binding tags, because iv_icon
        // and tv_name were found by id.
        this.clRoot.setTag(null);
        this.ivIndicator.setTag(null);
        this.tvProIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and both masks tested in executeBindings, 0x5 and
                // 0x6, include it.
                mDirtyFlags = 0x4L;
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
        // For both handled ids the value must be a non-null Boolean, because unboxing a null
        // throws NullPointerException. Unknown ids return false.
        if (152 == variableId) {
            setIsPro((boolean) variable);
        }
        else if (49 == variableId) {
            setIsActive((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsActive(boolean IsActive) {
        this.isActive = IsActive;
        synchronized(this) {
            // Bit 0x2 only passes the 0x6 tests, so this change refreshes the indicator image and
            // leaves the pro label untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setIsPro(boolean IsPro) {
        this.isPro = IsPro;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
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
            // Taking the copy and clearing the mask together under the lock means a concurrent
            // setter sets a fresh bit for the next pass instead of having it wiped.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean isPro = this.isPro;
        // Both visibilities start at 0, the value of View.VISIBLE. Each one is applied only under
        // the same mask test that computes it, so that starting value is never written.
        int tvProIndicatorVisibleGone = 0;
        boolean isActive = this.isActive;
        int ivIndicatorVisibleGone = 0;

        // 0x5 is isPro's bit plus the full-refresh bit. For example, after only setIsActive(true)
        // the mask is 0x2: 0x2 & 0x5 is 0, so this block and the pro label are skipped, while 0x2
        // & 0x6 is nonzero, so the indicator becomes VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(isPro) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read isPro ? View.VISIBLE : View.INVISIBLE
                tvProIndicatorVisibleGone = ((isPro) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                if(isActive) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read isActive ? View.VISIBLE : View.INVISIBLE
                ivIndicatorVisibleGone = ((isActive) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Views are written only after both values are computed, and each write repeats the mask
        // of the computation it relies on.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivIndicator.setVisibility(ivIndicatorVisibleGone);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.tvProIndicator.setVisibility(tvProIndicatorVisibleGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isPro
        flag 1 (0x2L): isActive
        flag 2 (0x4L): null
        flag 3 (0x8L): isActive ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): isActive ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): isPro ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): isPro ? View.VISIBLE : View.INVISIBLE
    flag mapping end */
}
