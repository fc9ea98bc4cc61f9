/*
 * Drives the offline-maps views from isLoading and isDeleting. Each of those setters stores its
 * flag, sets a bit in mDirtyFlags under the lock, notifies observers and requests a rebind;
 * executeBindings consumes the bits later. Bit 0x2 is isDeleting, 0x4 is isLoading and 0x8 is a
 * full invalidation, so mask 0xe covers any input and 0xc covers isLoading or invalidation. The
 * cancel button shows only while loading and not deleting. The download button is enabled, and the
 * progress bar hidden, exactly when not loading.
 */
package com.cyvono.rever.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mapbox.maps.MapView;

public class ActivityOfflineMapsBindingImpl extends ActivityOfflineMapsBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are used. The ids map to slots 4 to 11 of the 12-slot array, and
        // slots 0 to 3 hold the root, progressBar, buttonCancel and buttonDownload.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvono.rever.R.id.toolbar, 4);
        sViewsWithIds.put(com.cyvono.rever.R.id.tv_offline_header, 5);
        sViewsWithIds.put(com.cyvono.rever.R.id.mapview, 6);
        sViewsWithIds.put(com.cyvono.rever.R.id.text_view_percentage, 7);
        sViewsWithIds.put(com.cyvono.rever.R.id.iv_map_small, 8);
        sViewsWithIds.put(com.cyvono.rever.R.id.seek_zoom_level, 9);
        sViewsWithIds.put(com.cyvono.rever.R.id.iv_map_large, 10);
        sViewsWithIds.put(com.cyvono.rever.R.id.tv_offline_detail_message, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills 12 slots from root, and the private constructor casts each slot in the
     * order ActivityOfflineMapsBinding's constructor expects.
     */
    public ActivityOfflineMapsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityOfflineMapsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (MapView) bindings[6]
            , (android.widget.ProgressBar) bindings[1]
            , (com.google.android.material.slider.Slider) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tags of the root and of the three views this binding writes to, the only
        // views located by tag.
        this.buttonCancel.setTag(null);
        this.buttonDownload.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit and schedules the first pass. With both flags false, that
        // pass enables download, hides the progress bar and hides cancel.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x8, which both 0xe and 0xc include, so every bound
                // view is rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at -1L, so this returns true until the first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 72 goes to setIsDetailed, 70 to setIsDeleting and 104 to setIsLoading; other ids
        // return false. Unboxing a null throws NullPointerException.
        boolean variableSet = true;
        if (72 == variableId) {
            setIsDetailed((boolean) variable);
        }
        else if (70 == variableId) {
            setIsDeleting((boolean) variable);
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
    public void setIsDeleting(boolean IsDeleting) {
        this.isDeleting = IsDeleting;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0xe, so a change to isDeleting alone refreshes the cancel
            // button but not the download button or the progress bar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setIsDetailed(boolean IsDetailed) {
        this.isDetailed = IsDetailed;
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.isLoading = IsLoading;
        synchronized(this) {
            // Bit 0x4 falls in both masks, so a change to isLoading refreshes all three bound
            // views.
            mDirtyFlags |= 0x4L;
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
        // Snapshot and clear happen under the lock, so a setter running during the pass schedules
        // a new pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isDeleting = this.isDeleting;
        boolean isLoading = this.isLoading;
        int buttonCancelVISIBLEGONE = 0;
        int progressBarVISIBLEGONE = 0;
        boolean isLoadingNotIsDeleting = false;
        boolean buttonDownloadEnabled = false;

        if ((dirtyFlags & 0xeL) != 0) {
            if((dirtyFlags & 0xeL) != 0) {
                // Bit 0x20 lands in the local copy only when isLoading is true, and it is read
                // below to decide whether isDeleting matters.
                if(isLoading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(isLoading) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Example: isLoading true gives a disabled download button and a VISIBLE progress bar;
            // false gives an enabled button and GONE.
            if ((dirtyFlags & 0xcL) != 0) {
                // read !isLoading
                buttonDownloadEnabled = !isLoading;
                // read isLoading ? View.VISIBLE : View.GONE
                progressBarVISIBLEGONE = ((isLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // No setter writes 0x20, so it can only come from the isLoading branch above. isDeleting
        // is therefore read only while loading.
        if ((dirtyFlags & 0x20L) != 0) {
                isLoadingNotIsDeleting = !isDeleting;
        }
        // Forces false when not loading, which completes isLoading && !isDeleting. Loading and not
        // deleting gives VISIBLE; loading while deleting, or not loading at all, gives GONE.
        if ((dirtyFlags & 0xeL) != 0) {
                // read isLoading && !isDeleting
                if (!isLoading) {
                        isLoadingNotIsDeleting = false;
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(isLoadingNotIsDeleting) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                buttonCancelVISIBLEGONE = ((isLoadingNotIsDeleting) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Cancel visibility updates on any input change. The download and progress bar writes
        // below wait for isLoading or invalidation.
        if ((dirtyFlags & 0xeL) != 0) {

            this.buttonCancel.setVisibility(buttonCancelVISIBLEGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.buttonDownload.setEnabled(buttonDownloadEnabled);
            this.progressBar.setVisibility(progressBarVISIBLEGONE);
        }
    }

}
