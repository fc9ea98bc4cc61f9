/*
 * Binds the friend list footer. Its root LinearLayout is shown or hidden from isFirstLoading, and
 * its text view gets the add_friend string followed by three dots. setIsFirstLoading stores the
 * flag, sets bit 0x1 in mDirtyFlags under the lock and schedules a rebind, while invalidateAll
 * sets bit 0x2 for a full refresh. executeBindings takes and clears the mask, updates visibility
 * when either bit is set, and sets the text only on the full-refresh bit, since the text depends
 * on no variable.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public class ItemFriendFooterBindingImpl extends ItemFriendFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are mapped by id alone; both slots of the bindings array come from the layout's
        // bound views.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFriendFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root LinearLayout at 0 and textViewName at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFriendFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only one that sets the text, so the text is written on the first
                // pass and after any later invalidateAll, never on a flag change alone.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The argument is unboxed to boolean, so null for id 90 throws NullPointerException; other
        // ids return false.
        if (90 == variableId) {
            setIsFirstLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFirstLoading(boolean IsFirstLoading) {
        this.isFirstLoading = IsFirstLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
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
        boolean isFirstLoading = this.isFirstLoading;
        java.lang.String textViewNameAndroidStringAddFriendTextViewNameResourcesGetStringR_string_add_friend = null;
        int mboundView0AndroidVisibilityViewGONEAndroidVisibilityVIEW = 0;



        if ((dirtyFlags & 0x3L) != 0) {
                if ((dirtyFlags & 0x3L) != 0) {
                    if(isFirstLoading) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // the footer is hidden during the first load
                mboundView0AndroidVisibilityViewGONEAndroidVisibilityVIEW = ((isFirstLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // Appends "..." to the resource text, so a resource value of "Add friend" is shown
                // as "Add friend...".
                textViewNameAndroidStringAddFriendTextViewNameResourcesGetStringR_string_add_friend = (textViewName.getResources().getString(R.string.add_friend)) + ("...");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility is set on the root, so during the first load the text view disappears
            // together with the whole footer.
            this.mboundView0.setVisibility(mboundView0AndroidVisibilityViewGONEAndroidVisibilityVIEW);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewName, textViewNameAndroidStringAddFriendTextViewNameResourcesGetStringR_string_add_friend);
        }
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
