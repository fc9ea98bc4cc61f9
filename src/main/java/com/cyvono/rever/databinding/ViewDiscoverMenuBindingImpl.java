/*
 * Pushes three values onto the discovery menu's views. The show-info flag sets buttonDiscoverInfo
 * to VISIBLE or GONE, the loading flag does the same for progressBar, and the group name becomes
 * the text of tvExploreLabel. Setters store the value, set bit 0x1, 0x2 or 0x4 in mDirtyFlags and
 * request a rebind, while invalidateAll sets 0x8. executeBindings copies and clears the bits under
 * the lock, then touches only the views whose inputs changed.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public class ViewDiscoverMenuBindingImpl extends ViewDiscoverMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only buttonClose and rvDiscovery are found by id, in slots 4 and 5; slots 0 to 3 hold
        // the root and the three views that executeBindings updates.
        sViewsWithIds.put(R.id.button_close, 4);
        sViewsWithIds.put(R.id.rv_discovery, 5);
    }

    private long mDirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    public ViewDiscoverMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests a six-slot array, one slot per view in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewDiscoverMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears tags on the four views without an id entry; setRootTag then marks the root as
        // belonging to this binding.
        this.buttonDiscoverInfo.setTag(null);
        this.clDiscoverPanelMenu.setTag(null);
        this.progressBar.setTag(null);
        this.tvExploreLabel.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first pass applies the initial false flags and the null
        // group name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because 0x8 already covers every input.
                mDirtyFlags = 0x8L;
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
        // Matches the three variable ids and returns false for any other id. A null for either
        // boolean id throws on unboxing, while setGroupName accepts null; a value that is not a
        // String there throws ClassCastException.
        boolean variableSet = true;
        if (233 == variableId) {
            setShowInfoButton((boolean) variable);
        }
        else if (29 == variableId) {
            setGroupName((java.lang.String) variable);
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
    public void setShowInfoButton(boolean ShowInfoButton) {
        this.mShowInfoButton = ShowInfoButton;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(233);
        // The dirty bits accumulate until executeBindings clears them, so several setter calls are
        // handled by the next single pass.
        super.requestRebind();
    }
    @Override
    public void setGroupName(@Nullable java.lang.String GroupName) {
        this.mGroupName = GroupName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a setter that runs mid-pass sets a new bit and
        // triggers another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showInfoButton = mShowInfoButton;
        java.lang.String groupName = mGroupName;
        boolean isLoading = mIsLoading;
        int showInfoButtonVISIBLEGONE = 0;
        int isLoadingVISIBLEGONE = 0;

        // Mask 0x9 means the show-info flag or invalidate changed, 0xc means loading or
        // invalidate, and 0xa means group name or invalidate.
        if ((dirtyFlags & 0x9L) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (showInfoButton) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // GONE rather than INVISIBLE, so a hidden info button also gives up its space in the
            // layout.
            showInfoButtonVISIBLEGONE = ((dirtyFlags & 0x9L) != 0) ? (showInfoButton) ? View.VISIBLE : View.GONE : 0;
        } else {
            showInfoButtonVISIBLEGONE = 0;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (isLoading) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // Example: setIsLoading(true) alone leaves flags at 0x4, so only the progress bar
            // becomes VISIBLE; the info button and the label fail their masks and are left
            // untouched.
            isLoadingVISIBLEGONE = ((dirtyFlags & 0xcL) != 0) ? (isLoading) ? View.VISIBLE : View.GONE : 0;
        } else {
            isLoadingVISIBLEGONE = 0;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.buttonDiscoverInfo.setVisibility(showInfoButtonVISIBLEGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.progressBar.setVisibility(isLoadingVISIBLEGONE);
        }
        // Runs on a group-name change or on invalidate, so a null name present at the first pass
        // is still handed to the adapter.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExploreLabel, groupName);
        }
    }
}
