/*
 * Implements the admin friend row by tracking changed inputs in the bit mask mDirtyFlags and
 * applying visibility to three views when the binding runs. setIsAdmin and setIsLoading store the
 * value, set bit 0x1 or 0x2 under the object lock, and ask the base class to schedule a rebind.
 * invalidateAll sets bit 0x4 to force every view to refresh. executeBindings takes and clears the
 * mask in one step, then computes the visibility of ivCheck, progressBar and buttonInvite and
 * writes only those whose inputs are dirty.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public class ItemFriendAdminBindingImpl extends ItemFriendAdminBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 4 to 6 in the bindings
        // array; the bound views take slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_datetime, 6);
    }

    public ItemFriendAdminBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot for each view mapped for this layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFriendAdminBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate these views, so the views do not keep
        // them after binding.
        this.buttonInvite.setTag(null);
        this.clRoot.setTag(null);
        this.ivCheck.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the visibility rules are applied even if neither setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. 0x4 is the full-refresh bit, and each visibility
                // write in executeBindings tests a mask (0x7, 0x5 or 0x6) that includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit left by the constructor, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The argument is unboxed, so a null or non-Boolean value for id 51 or 104 throws instead
        // of returning false; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (51 == variableId) {
            setIsAdmin((boolean) variable);
        }
        else if (104 == variableId) {
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsAdmin(boolean IsAdmin) {
        // The field is written before the locked block, so once executeBindings sees bit 0x1 under
        // the same lock it also reads the new value.
        this.isAdmin = IsAdmin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change of variable 51 to observers of this binding, then requestRebind
        // queues executeBindings rather than running it at once.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setIsLoading(boolean IsLoading) {
        this.isLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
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
            // Copying and zeroing the mask in one locked step means a setter that runs during a
            // pass sets a fresh bit and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isAdmin = this.isAdmin;
        boolean isLoading = this.isLoading;
        boolean isAdminOrLoading = false;
        int buttonInviteVisibility = 0;
        int ivCheckVisibility = 0;
        int progressBarVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x5L) != 0) {
                    if(isAdmin) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if(isAdmin) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

            if ((dirtyFlags & 0x5L) != 0) {
                // Example: with isAdmin true, ivCheck is VISIBLE; with false it is GONE and takes
                // no space in the layout.
                ivCheckVisibility = ((isAdmin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if ((dirtyFlags & 0x6L) != 0) {
                    if(isLoading) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // Example: with isLoading true, progressBar is VISIBLE; with false it is GONE.
                progressBarVisibility = ((isLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x20L) != 0) {

                if ((dirtyFlags & 0x6L) != 0) {
                    if(isLoading) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // isAdminOrLoading is isAdmin || isLoading. With isAdmin false and isLoading true
                // it is true, so the button is GONE while progressBar shows; with both false the
                // button stays VISIBLE.
                isAdminOrLoading = ((isAdmin) ? (true) : (isLoading));
                if ((dirtyFlags & 0x7L) != 0) {
                    if(isAdminOrLoading) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // the invite button is hidden for admins and while loading
                buttonInviteVisibility = ((isAdminOrLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // buttonInvite depends on both flags, so bit 0x1, 0x2 or 0x4 triggers its update, while
        // ivCheck (mask 0x5) and progressBar (mask 0x6) ignore changes to the other flag.
        if ((dirtyFlags & 0x7L) != 0) {

            this.buttonInvite.setVisibility(buttonInviteVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivCheck.setVisibility(ivCheckVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.progressBar.setVisibility(progressBarVisibility);
        }
    }
    /**
     * Starts with every bit set, but the constructor body runs after this initializer and its
     * invalidateAll call replaces the value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
