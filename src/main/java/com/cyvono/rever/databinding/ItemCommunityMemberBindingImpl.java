/*
 * Drives a community member row from three flags. Admin mode shows or hides the menu icon, header
 * shows or hides the header text, and admin chooses the header's wording between the admins and
 * members strings. Each setter stores its flag, sets its own bit (0x1, 0x2 or 0x4) in mDirtyFlags
 * and schedules a rebind. executeBindings takes the bits and touches only the views whose mask
 * they hit, and bit 0x8 forces all three.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public class ItemCommunityMemberBindingImpl extends ItemCommunityMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the avatar, name and location views are found by id. Slots 0 to 2 (root, header and
        // menu) hold the views that are bound below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_location, 5);
    }

    private long mDirtyFlags = -1;

    public ItemCommunityMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemCommunityMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        // Clears the tags of the three slot-placed views once they have been captured.
        this.clRoot.setTag(null);
        this.ivMenu.setTag(null);
        this.tvHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in each of the masks 0x9, 0xa and 0xc, so a full invalidation updates the
            // menu visibility, the header text and the header visibility.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 52, 95 and 51 map to admin mode, header and admin. Unknown ids return false, and a
        // null value for a known id fails when it is unboxed.
        boolean variableSet = true;
        if (52 == variableId) {
            setIsAdminMode((boolean) variable);
        } else if (95 == variableId) {
            setIsHeader((boolean) variable);
        } else if (51 == variableId) {
            setIsAdmin((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsAdminMode(boolean IsAdminMode) {
        this.isAdminMode = IsAdminMode;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setIsHeader(boolean IsHeader) {
        this.isHeader = IsHeader;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setIsAdmin(boolean IsAdmin) {
        this.isAdmin = IsAdmin;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits atomically, so a setter racing this pass sets its bit again
        // and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isAdminMode = this.isAdminMode;
        int ivMenuVisibleViewVISIBLEViewGONE = 0;
        boolean isHeader = this.isHeader;
        boolean tvHeaderVisibleViewVISIBLEViewGONE = false;
        boolean isAdmin = this.isAdmin;
        java.lang.String tvHeaderAndroidStringAdminsTvHeaderAndroidStringMembers = null;

        // Menu visibility runs for bit 0x1 or bit 0x8. For example, after only
        // setIsAdminMode(false) the flags are 0x1. This block picks GONE, while 0x1 & 0xa and 0x1
        // & 0xc are both 0, so the header is untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (isAdminMode) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            ivMenuVisibleViewVISIBLEViewGONE = (isAdminMode ? android.view.View.VISIBLE : android.view.View.GONE);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if (isHeader) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // Kept as a boolean here and turned into VISIBLE or GONE when it is applied below.
            tvHeaderVisibleViewVISIBLEViewGONE = isHeader;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (isAdmin) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            // Both strings are resolved through tvHeader's resources. For example, isAdmin true
            // gives the admins string and false gives the members string.
            tvHeaderAndroidStringAdminsTvHeaderAndroidStringMembers = isAdmin ? tvHeader.getResources().getString(R.string.admins) : tvHeader.getResources().getString(R.string.members);
        }

        // Each view is written under the same mask that computed its value, so a value still at
        // its default is never applied.
        if ((dirtyFlags & 0x9L) != 0) {
            this.ivMenu.setVisibility(ivMenuVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text matches what
            // it already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, tvHeaderAndroidStringAdminsTvHeaderAndroidStringMembers);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.tvHeader.setVisibility(((tvHeaderVisibleViewVISIBLEViewGONE) ? android.view.View.VISIBLE : android.view.View.GONE));
        }
    }

}
