/*
 * Implements the discover binding by collecting its fourteen views in one pass, then turning three
 * of the stored values into view visibility. Each setter except setIsPremium records a bit in
 * mDirtyFlags, notifies observers and requests a rebind. executeBindings later takes and clears
 * the flags under the object lock and updates only the views whose inputs changed. tvSearchArea
 * follows isSearchVisible, mboundView2 needs both search visibility and a zoom of at least 9, and
 * mboundView3, the progress bar and the progress text follow isLoading.
 */
package com.cyvono.rever.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public class FragmentDiscoverBindingImpl extends FragmentDiscoverBinding  {

    /**
     * No included layouts; the id table maps each view id to its slot in the bindings array, slots
     * 6 to 13, while slots 0 to 5 hold views that have no entry here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space_notch, 6);
        sViewsWithIds.put(R.id.tv_discover_label, 7);
        sViewsWithIds.put(R.id.fl_line1, 8);
        sViewsWithIds.put(R.id.rv_filters, 9);
        sViewsWithIds.put(R.id.fl_line2, 10);
        sViewsWithIds.put(R.id.discover_map, 11);
        sViewsWithIds.put(R.id.fragment_spacer, 12);
        sViewsWithIds.put(R.id.fragment_details, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    public FragmentDiscoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout is mapped into a 14-slot array first because the super constructor takes the
        // views as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDiscoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.legacy.widget.Space) bindings[12]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.Space) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Views without a public field are kept privately; clearing the tags here and on the
        // public views below removes the markers used while mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.progressBar.setTag(null);
        this.progressText.setTag(null);
        this.tvSearchArea.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it, then
        // invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs, the flags with the rebind-all bit 0x10, which each
                // view mask in executeBindings includes, so the next pass refreshes every bound
                // view.
                mDirtyFlags = 0x10L;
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
        // Dispatches by numeric variable id; an unknown id returns false without a cast, while a
        // known id given null or a wrong type fails at the unboxing cast.
        if (119 == variableId) {
            setIsPremium((boolean) variable);
        }
        else if (130 == variableId) {
            setIsSearchVisible((boolean) variable);
        }
        else if (170 == variableId) {
            setSearchZoom((float) variable);
        }
        else if (84 == variableId) {
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPremium(boolean IsPremium) {
        // Only stores the value; no view reads isPremium, so no dirty bit, notification or rebind
        // follows.
        this.mIsPremium = IsPremium;
    }
    @Override
    public void setIsSearchVisible(boolean IsSearchVisible) {
        this.mIsSearchVisible = IsSearchVisible;
        // The bit is set under the same lock executeBindings uses to read and clear the flags, so
        // a change made during a pass survives for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers with the same id setVariable uses for this value, then schedules
        // executeBindings.
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    @Override
    public void setSearchZoom(float SearchZoom) {
        this.mSearchZoom = SearchZoom;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags atomically; a setter running after this point sets its
        // bit again and requests another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSearchVisible = mIsSearchVisible;
        float searchZoom = mSearchZoom;
        boolean isLoading = mIsLoading;
        int isSearchVisibleViewVISIBLEViewGONE = 0;
        boolean isSearchZoomAtLeast9 = false;
        boolean isLoadingBooleanTrueBooleanFalse = false;
        int isLoadingViewVISIBLEViewGONE = 0;

        // Mask 0x16 covers search visibility, zoom or rebind-all; bit 0x400 records that search is
        // visible, which gates the zoom comparison below.
        if ((dirtyFlags & 0x16L) != 0) {
            if (isSearchVisible) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        // Mask 0x12 covers search visibility or rebind-all and drives only the tvSearchArea
        // visibility.
        if ((dirtyFlags & 0x12L) != 0) {
            // read isSearchVisible
            isSearchVisible = mIsSearchVisible;
            if((dirtyFlags & 0x12L) != 0) {
                if(isSearchVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read isSearchVisible ? View.VISIBLE : View.GONE
            isSearchVisibleViewVISIBLEViewGONE = ((isSearchVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // Zoom is compared only when search is visible; otherwise it stays false, which gives the
        // same outcome because it is ANDed with isSearchVisible.
        if ((dirtyFlags & 0x400L) != 0) {
            // read searchZoom >= 9.0f
            isSearchZoomAtLeast9 = (searchZoom >= 9.0f);
        }
        // Mask 0x18 covers loading or rebind-all; the ternary simply equals isLoading.
        if ((dirtyFlags & 0x18L) != 0) {
            // read isLoading ? true : false
            isLoadingBooleanTrueBooleanFalse = ((isLoading) ? (true) : (false));
            if((dirtyFlags & 0x18L) != 0) {
                if(isLoadingBooleanTrueBooleanFalse) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // read isLoading ? View.VISIBLE : View.GONE
            isLoadingViewVISIBLEViewGONE = ((isLoadingBooleanTrueBooleanFalse) ? (View.VISIBLE) : (View.GONE));
        }
        int isSearchVisibleAndIsSearchZoomAtLeast9ViewVISIBLEViewGONE = 0;
        boolean isSearchVisibleAndIsSearchZoomAtLeast9 = false;

        // Example: visible with zoom 9.0 gives VISIBLE, zoom 8.5 gives GONE, and hidden search
        // gives GONE at any zoom.
        if ((dirtyFlags & 0x16L) != 0) {
            // read isSearchVisible && isSearchZoomAtLeast9
            isSearchVisibleAndIsSearchZoomAtLeast9 = ((isSearchVisible) && (isSearchZoomAtLeast9));

            if((dirtyFlags & 0x16L) != 0) {
                if(isSearchVisibleAndIsSearchZoomAtLeast9) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


            // read (isSearchVisible && isSearchZoomAtLeast9) ? View.VISIBLE : View.GONE
            isSearchVisibleAndIsSearchZoomAtLeast9ViewVISIBLEViewGONE = ((isSearchVisibleAndIsSearchZoomAtLeast9) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each view is written only when its mask matches, so setIsLoading(true) alone (bit 0x8)
        // shows mboundView3, the progress bar and the text but leaves mboundView2 and tvSearchArea
        // untouched.
        if ((dirtyFlags & 0x16L) != 0) {
            this.mboundView2.setVisibility(isSearchVisibleAndIsSearchZoomAtLeast9ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView3.setVisibility(isLoadingViewVISIBLEViewGONE);
            this.progressBar.setVisibility(isLoadingViewVISIBLEViewGONE);
            this.progressText.setVisibility(isLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.tvSearchArea.setVisibility(isSearchVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag bits: 0x2 isSearchVisible, 0x4 searchZoom, 0x8 isLoading, 0x10 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
