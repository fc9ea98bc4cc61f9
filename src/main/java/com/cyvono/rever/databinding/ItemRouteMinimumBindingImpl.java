/*
 * Concrete binding for the compact route row that turns the private and commute flags into the
 * visibility of ivPrivacy and ivCommute. Each setter stores its flag, sets a dirty bit under the
 * object's lock and requests a rebind. executeBindings later takes and clears those bits, then
 * updates only the views whose bits are set. Bit 0x1 means private changed, 0x2 means commute
 * changed, and 0x4 means refresh everything.
 */
package com.cyvono.rever.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvono.rever.R;

public class ItemRouteMinimumBindingImpl extends ItemRouteMinimumBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 to 2 are left for the root,
        // ivPrivacy and ivCommute.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_surface_type, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_date_time, 5);
        sViewsWithIds.put(R.id.tv_rider_name, 6);
        sViewsWithIds.put(R.id.tv_stats, 7);
        sViewsWithIds.put(R.id.line1, 8);
    }

    /**
     * 9 is the array size, one more than the highest slot, 8; adding a slot 9 would need this
     * raised.
     */
    public ItemRouteMinimumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's field order, not slot order, so ivCommute is read from slot 2
     * before ivPrivacy from slot 1.
     */
    private ItemRouteMinimumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // The views at slots 0 to 2 are the ones missing from sViewsWithIds. Their tags are
        // cleared to null, and then setRootTag links root to this binding.
        this.clRoot.setTag(null);
        this.ivCommute.setTag(null);
        this.ivPrivacy.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets both visibilities even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the refresh-all bit; both masks in executeBindings, 0x5 and 0x6, include
                // it.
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
        // The cast unboxes variable, so null throws NullPointerException and a non-Boolean throws
        // ClassCastException. Ids 120 and 60 match the ones the setters pass to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (120 == variableId) {
            setIsPrivate((boolean) variable);
        }
        else if (60 == variableId) {
            setIsCommute((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPrivate(boolean IsPrivate) {
        // The value is stored before the bit is set, so the pass the bit triggers sees it. For
        // example, setIsPrivate(true) sets 0x1, and the next pass makes ivPrivacy VISIBLE but
        // leaves ivCommute alone, since 0x1 & 0x6 is 0.
        this.mIsPrivate = IsPrivate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Override
    public void setIsCommute(boolean IsCommute) {
        this.mIsCommute = IsCommute;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the bits under the lock, so a setter called during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean IsPrivate = mIsPrivate;
        int isCommute = 0;
        int isPrivate = 0;
        boolean IsCommute = mIsCommute;

        // 0x5 matches the private bit or a full refresh; false maps to GONE, so the icon takes up
        // no space.
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(IsPrivate) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read isPrivate ? View.VISIBLE : View.GONE
                isPrivate = (IsPrivate) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                if(IsCommute) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read isCommute ? View.VISIBLE : View.GONE
                isCommute = (IsCommute) ? View.VISIBLE : View.GONE;
        }
        // Views are written only when their bit is set, so the other icon's visibility stays as it
        // was.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivCommute.setVisibility(isCommute);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivPrivacy.setVisibility(isPrivate);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll, which runs after this
     * initializer, narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
