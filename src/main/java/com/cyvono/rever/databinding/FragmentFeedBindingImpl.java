/*
 * Keeps the feed screen's views in step with ten screen-state values. Each setter stores its value
 * and sets one low bit of mDirtyFlags under the object lock. It then reports the change and asks
 * for a rebind, and setVariable reaches the same setters by numeric id. executeBindings later
 * takes and clears the collected bits, works out each visibility, color and refresh state whose
 * inputs changed, and writes only those to the views. Bit 0x400, set by invalidateAll, is part of
 * every mask, so the first pass after construction updates every bound view.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.cyvono.rever.R;

/**
 * Binds the feed fragment layout to ten variables that drive view visibility, icon tint, text
 * color and the list's refresh spinner. The variable fields belong to the superclass.
 */
public class FragmentFeedBindingImpl extends FragmentFeedBinding  {

    /**
     * Null because this binding maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each listed view id its slot in the bindings array. Slots 13 to 36 hold views that
        // only need a reference. Slots 0 to 12 are not listed here; mapBindings finds them through
        // the views' tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space_notch, 13);
        sViewsWithIds.put(R.id.line_selector, 14);
        sViewsWithIds.put(R.id.tv_my_rides, 15);
        sViewsWithIds.put(R.id.tv_my_rides_title, 16);
        sViewsWithIds.put(R.id.line_header, 17);
        sViewsWithIds.put(R.id.v_my_rides_tiles, 18);
        sViewsWithIds.put(R.id.iv_my_ride_tiles, 19);
        sViewsWithIds.put(R.id.tv_my_ride_tiles, 20);
        sViewsWithIds.put(R.id.v_my_rides_list, 21);
        sViewsWithIds.put(R.id.iv_my_rides_list, 22);
        sViewsWithIds.put(R.id.tv_my_rides_list, 23);
        sViewsWithIds.put(R.id.v_my_rides_map, 24);
        sViewsWithIds.put(R.id.iv_my_rides_map, 25);
        sViewsWithIds.put(R.id.tv_my_rides_map, 26);
        sViewsWithIds.put(R.id.my_rides_display_selector, 27);
        sViewsWithIds.put(R.id.iv_filter_border, 28);
        sViewsWithIds.put(R.id.iv_filter, 29);
        sViewsWithIds.put(R.id.tv_empty, 30);
        sViewsWithIds.put(R.id.spacer0, 31);
        sViewsWithIds.put(R.id.spacer1, 32);
        sViewsWithIds.put(R.id.fragment_spacer, 33);
        sViewsWithIds.put(R.id.fragment_my_ride_details, 34);
        sViewsWithIds.put(R.id.v_my_rides_menu_bg, 35);
        sViewsWithIds.put(R.id.fl_my_rides_menu, 36);
    }
    /**
     * The view in slot 11 has no field in the superclass, so this class keeps its own reference.
     * executeBindings shows it only when search is visible and the zoom has reached 10.5.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView11;

    public FragmentFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the size of the bindings array: one more than the highest slot used, 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this binding watches no observable fields, which is why
        // onFieldChange has nothing to do. Each slot is cast in the superclass constructor's
        // parameter order. If the layout puts a view of another type in a slot, this throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.cyvono.rever.widgets.Chooser) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[34]
            , (androidx.legacy.widget.Space) bindings[33]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[27]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.Space) bindings[13]
            , (androidx.legacy.widget.Space) bindings[31]
            , (androidx.legacy.widget.Space) bindings[32]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[18]
        );
        // Tags on the expression-bound views were only needed to locate them during mapBindings,
        // so they are reset to null now that the fields hold the references.
        this.buttonUpload.setTag(null);
        this.chooserMapStyle.setTag(null);
        this.clFilterInfo.setTag(null);
        this.clMyRidesHeader.setTag(null);
        this.clRoot.setTag(null);
        this.ivMyRidesMenu.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.myRidesMap.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.tvRideFeed.setTag(null);
        this.tvSearchArea.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Runs last, so every view field is assigned before the first full rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This replaces the initial -1 (all bits set) with 0x400,
                // which is enough because every mask in executeBindings includes 0x400.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The flags are read under the same lock the setters
            // and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by the numeric variable id to the matching setter. Ids this layout does not use
        // return false and change nothing. The casts unbox, so a null or a wrong wrapper type
        // throws. For example, an Integer passed for id 136 fails with ClassCastException.
        boolean variableSet = true;
        if (136 == variableId) {
            setIsNetworkAvailable((boolean) variable);
        }
        else if (133 == variableId) {
            setIsMyRides((boolean) variable);
        }
        else if (199 == variableId) {
            setMyRideDisplayType((int) variable);
        }
        else if (261 == variableId) {
            setUploadButtonVisible((boolean) variable);
        }
        else if (158 == variableId) {
            setIsRefreshing((boolean) variable);
        }
        else if (163 == variableId) {
            setIsSearchVisible((boolean) variable);
        }
        else if (217 == variableId) {
            setSearchZoom((float) variable);
        }
        else if (146 == variableId) {
            setIsPaused((boolean) variable);
        }
        else if (123 == variableId) {
            setIsMapLoading((boolean) variable);
        }
        else if (78 == variableId) {
            setIsEmptyList((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNetworkAvailable(boolean IsNetworkAvailable) {
        // Every setter keeps the same order: store the value, set its own dirty bit under the
        // lock, notify listeners with the id that setVariable uses, then request a rebind. Because
        // bits are ORed in, several setter calls before the next pass merge into one
        // executeBindings run.
        this.mIsNetworkAvailable = IsNetworkAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Override
    public void setIsMyRides(boolean IsMyRides) {
        // Bit 0x2 feeds the header visibility, the map and chooser visibility, and the swipe
        // layout visibility.
        this.mIsMyRides = IsMyRides;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setMyRideDisplayType(int myRideDisplayType) {
        // Only the value 2 is ever tested. Type 2 shows the map when isMyRides is true, hides the
        // swipe layout under that same condition, and hides clFilterInfo.
        this.mMyRideDisplayType = myRideDisplayType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    @Override
    public void setUploadButtonVisible(boolean UploadButtonVisible) {
        // Bit 0x8 affects only buttonUpload.
        this.mUploadButtonVisible = UploadButtonVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }
    @Override
    public void setIsRefreshing(boolean IsRefreshing) {
        // Bit 0x10 drives setRefreshing and also takes part in the swipe layout visibility.
        this.mIsRefreshing = IsRefreshing;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    @Override
    public void setIsSearchVisible(boolean IsSearchVisible) {
        // Bit 0x20 drives tvSearchArea and, together with the zoom, mboundView11.
        this.mIsSearchVisible = IsSearchVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    @Override
    public void setSearchZoom(float searchZoom) {
        // The zoom is compared with 10.5 only when search is visible.
        this.mSearchZoom = searchZoom;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Override
    public void setIsPaused(boolean IsPaused) {
        // A true value hides the map and the style chooser whatever the other values are.
        this.mIsPaused = IsPaused;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Override
    public void setIsMapLoading(boolean IsMapLoading) {
        // Bit 0x100 affects only the progress bar.
        this.mIsMapLoading = IsMapLoading;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setIsEmptyList(boolean IsEmptyList) {
        // Bit 0x200 feeds the recycler visibility, the clFilterInfo visibility and the swipe
        // layout visibility.
        this.mIsEmptyList = IsEmptyList;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change. With zero observable fields registered, rebinding is driven
        // only by the setters.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setter bit arriving during this pass
        // stays in mDirtyFlags for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so each expression in this pass reads the same value
        // even if a setter runs meanwhile.
        boolean isNetworkAvailable = mIsNetworkAvailable;
        boolean isMyRides = mIsMyRides;
        int myRideDisplayType = mMyRideDisplayType;
        boolean uploadButtonVisible = mUploadButtonVisible;
        boolean isRefreshing = mIsRefreshing;
        boolean isSearchVisible = mIsSearchVisible;
        float searchZoom = mSearchZoom;
        boolean isPaused = mIsPaused;
        boolean isMapLoading = mIsMapLoading;
        boolean isEmptyList = mIsEmptyList;
        // Starts at 0, which equals View.VISIBLE, and is changed only when the filter-info test
        // below fails.
        int clFilterInfoVisibility = 0;
        int isNetworkAvailableTvRideFeedAndroidColorColorWhiteAndroidColorGrayLightBackground = 0;
        int androidColorColorWhiteAndroidColorGrayLightBackground = 0;
        boolean isNotIsMyRides = false;
        int isMyRidesVISIBLEGONE = 0;
        int uploadButtonVisibleANDROIDVISIBILITYVISIBLEANDROIDVISIBILITYGONE = 0;
        int tvSearchAreaANDROIDVISIBILITYVISIBLEANDROIDVISIBILITYGONE = 0;
        int isMapLoadingANDROIDVISIBILITYVISIBLEANDROIDVISIBILITYGONE = 0;
        int isEmptyListANDROIDVISIBILITYGONEANDROIDVISIBILITYVISIBLE = 0;
        boolean isLayoutNotTwo = false;
        boolean isSearchZoomReached = false;
        boolean isNotMyRidesOrLayoutNotTwo = false;
        int mboundView11Visibility = 0;
        boolean isMyRidesAndIsLayoutTwo = false;
        int myRidesMapVisibility = 0;
        boolean isRefreshingOrNotEmptyList = false;
        int swipeRefreshLayoutVisibility = 0;

        // Bits above 0x400 exist only in this local copy. They record which branch of a ternary,
        // or which side of && or ||, was taken. Later blocks then evaluate an operand only when
        // the earlier result needs it.
        if ((dirtyFlags & 0x401L) != 0) {
                if ((dirtyFlags & 0x401L) != 0) {
                    // With isNetworkAvailable false, both the text color and the menu icon tint
                    // resolve to gray_light_background. With it true, both use color_white. Each
                    // color is looked up through its target view.
                    if(isNetworkAvailable) {
                            dirtyFlags |= 0x404000L;
                    }
                    else {
                            dirtyFlags |= 0x202000L;
                    }
                }

                // read isNetworkAvailable ? @color/color_white : @color/gray_light_background
                isNetworkAvailableTvRideFeedAndroidColorColorWhiteAndroidColorGrayLightBackground = ((isNetworkAvailable) ? (getColorFromResource(tvRideFeed, R.color.color_white)) : (getColorFromResource(tvRideFeed, R.color.gray_light_background)));
                // read isNetworkAvailable ? @color/color_white : @color/gray_light_background
                androidColorColorWhiteAndroidColorGrayLightBackground = ((isNetworkAvailable) ? (getColorFromResource(ivMyRidesMenu, R.color.color_white)) : (getColorFromResource(ivMyRidesMenu, R.color.gray_light_background)));
        }
            if ((dirtyFlags & 0x616L) != 0) {
                if ((dirtyFlags & 0x402L) != 0) {
                    if(isMyRides) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x8000000L) != 0) {
                    if(isMyRides) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }

                // read (!isMyRides)
                isNotIsMyRides = (!isMyRides);
                // First operand of (!isMyRides || type != 2). Marker 0x10000 means !isMyRides is
                // already true, so the display type is skipped. Marker 0x8000 means the type must
                // be read below.
                if ((dirtyFlags & 0x616L) != 0) {
                    if(isNotIsMyRides) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x402L) != 0) {
                    // read isMyRides ? View.VISIBLE : View.GONE
                    isMyRidesVISIBLEGONE = ((isMyRides) ? (View.VISIBLE) : (View.GONE));
                }
        }
            if ((dirtyFlags & 0x408L) != 0) {
                if ((dirtyFlags & 0x408L) != 0) {
                    if(uploadButtonVisible) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // read uploadButtonVisible ? View.VISIBLE : View.GONE
                uploadButtonVisibleANDROIDVISIBILITYVISIBLEANDROIDVISIBILITYGONE = ((uploadButtonVisible) ? (View.VISIBLE) : (View.GONE));
            }
            // Marker 0x100000000 means search is visible, so the zoom comparison is needed.
            // Otherwise the && further down is already false.
            if ((dirtyFlags & 0x460L) != 0) {
                if ((dirtyFlags & 0x460L) != 0) {
                    if(isSearchVisible) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x420L) != 0) {
                    if(isSearchVisible) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if ((dirtyFlags & 0x420L) != 0) {
                    // read isSearchVisible ? View.VISIBLE : View.GONE
                    tvSearchAreaANDROIDVISIBILITYVISIBLEANDROIDVISIBILITYGONE = ((isSearchVisible) ? (View.VISIBLE) : (View.GONE));
                }
        }
            // isPaused is the outer test of the map visibility. Only when it is false (marker
            // 0x8000000) are isMyRides and the display type examined.
            if ((dirtyFlags & 0x486L) != 0) {
                if ((dirtyFlags & 0x486L) != 0) {
                    if(isPaused) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x500L) != 0) {
                if ((dirtyFlags & 0x500L) != 0) {
                    if(isMapLoading) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                // read isMapLoading ? View.VISIBLE : View.GONE
                isMapLoadingANDROIDVISIBILITYVISIBLEANDROIDVISIBILITYGONE = ((isMapLoading) ? (View.VISIBLE) : (View.GONE));
            }
            // Two markers for isEmptyList. One serves the recycler's GONE/VISIBLE choice. The
            // other, 0x10000000000, serves the filter-info test, which reads the display type only
            // for an empty list.
            if ((dirtyFlags & 0x604L) != 0) {
                if ((dirtyFlags & 0x600L) != 0) {
                    if(isEmptyList) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x604L) != 0) {
                    if(isEmptyList) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                if ((dirtyFlags & 0x600L) != 0) {
                    // read isEmptyList ? View.GONE : View.VISIBLE
                    isEmptyListANDROIDVISIBILITYGONEANDROIDVISIBILITYVISIBLE = ((isEmptyList) ? (View.GONE) : (View.VISIBLE));
                }
            }
            // Second stage of the map test. It runs only when not paused, and it marks
            // 0x1000000000 when isMyRides is true, which is when type 2 must be checked.
            if ((dirtyFlags & 0x8000000L) != 0) {
                if ((dirtyFlags & 0x402L) != 0) {
                    if(isMyRides) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x8000000L) != 0) {
                    if(isMyRides) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
            }
            // isLayoutNotTwo is shared. Here it serves the swipe layout test. It is overwritten
            // further down for the filter-info test, after this value has been used, so these
            // blocks must keep their order.
            if ((dirtyFlags & 0x8000L) != 0) {
                // read myRideDisplayType != 2
                isLayoutNotTwo = myRideDisplayType != 2;
            }
            // The comparison is inclusive: a zoom of 10.5 shows mboundView11, while 10.4 hides it.
            if ((dirtyFlags & 0x100000000L) != 0) {
                // read searchZoom >= 10.5f
                isSearchZoomReached = searchZoom >= 10.5f;
            }
            // Short-circuit OR. With isMyRides false the result is true without reading the type.
            // With isMyRides true and type 2 it is false, and the swipe layout is hidden whatever
            // the refresh and list state.
            if ((dirtyFlags & 0x616L) != 0) {
                // read !isMyRides || (myRideDisplayType != 2)
                isNotMyRidesOrLayoutNotTwo = ((isNotIsMyRides) ? (true) : (isLayoutNotTwo));
                if ((dirtyFlags & 0x616L) != 0) {
                    if(isNotMyRidesOrLayoutNotTwo) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
            }
            // Clears the zoom result when search is hidden, which completes isSearchVisible &&
            // zoom >= 10.5.
            if ((dirtyFlags & 0x460L) != 0) {
                // read isSearchVisible && (searchZoom >= 10.5f)
                if (!isSearchVisible) {
                    isSearchZoomReached = false;
                }
                if ((dirtyFlags & 0x460L) != 0) {
                    if(isSearchZoomReached) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read isSearchVisible && (searchZoom >= 10.5f) ? View.VISIBLE : View.GONE
                mboundView11Visibility = ((isSearchZoomReached) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1000000000L) != 0) {
                // read myRideDisplayType == 2
                isMyRidesAndIsLayoutTwo = myRideDisplayType == 2;
            }
            // isRefreshing is examined only when the OR above was true. When not refreshing,
            // marker 0x2000000000 sends evaluation on to !isEmptyList.
            if ((dirtyFlags & 0x400000000000L) != 0) {
                if(isRefreshing) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
            // Completes isMyRides && type == 2 for the unpaused case. For example, isMyRides true
            // and type 2 make both the map and the style chooser VISIBLE.
            if ((dirtyFlags & 0x8000000L) != 0) {
                // read isMyRides && (myRideDisplayType == 2)
                if (!isMyRides) {
                    isMyRidesAndIsLayoutTwo = false;
                }
                if ((dirtyFlags & 0x8000000L) != 0) {
                    if(isMyRidesAndIsLayoutTwo) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }

                // read isMyRides && (myRideDisplayType == 2) ? View.VISIBLE : View.GONE
                myRidesMapVisibility = ((isMyRidesAndIsLayoutTwo) ? (View.VISIBLE) : (View.GONE));
            }
            // Paused forces GONE. The else value is never written, because the same 0x486 mask
            // guards both setVisibility calls.
            if ((dirtyFlags & 0x486L) != 0) {
                // read isPaused ? View.GONE : myRidesMapVisibility
                if (isPaused) {
                    myRidesMapVisibility = View.GONE;
                }
            }
            else {
                myRidesMapVisibility = 0;
            }
            if ((dirtyFlags & 0x2000000000L) != 0) {
                if ((dirtyFlags & 0x600L) != 0) {
                    if(isEmptyList) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x604L) != 0) {
                    if(isEmptyList) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }

                // read !isEmptyList
                isRefreshingOrNotEmptyList = !isEmptyList;
            }
            // Completes isRefreshing || !isEmptyList. It is forced false when the left OR was not
            // marked, because the && then needs no right side.
            if ((dirtyFlags & 0x400000000000L) != 0) {
                // read isRefreshing || !isEmptyList
                if (isRefreshing) {
                    isRefreshingOrNotEmptyList = true;
                }
            }
            else {
                isRefreshingOrNotEmptyList = false;
            }
            if ((dirtyFlags & 0x616L) != 0) {
                // read (!isMyRides || myRideDisplayType != 2) && (isRefreshing || !isEmptyList)
                if (!isNotMyRidesOrLayoutNotTwo) {
                    isRefreshingOrNotEmptyList = false;
                }
                if ((dirtyFlags & 0x616L) != 0) {
                    if(isRefreshingOrNotEmptyList) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // Worked case: isMyRides false, isRefreshing false and isEmptyList true give true
                // && false, so the layout is GONE. The same values with isRefreshing true keep it
                // VISIBLE, so its spinner can show.
                swipeRefreshLayoutVisibility = ((isRefreshingOrNotEmptyList) ? (View.VISIBLE) : (View.GONE));
            }
            // Recomputes type != 2 for the filter-info test, but only when the list is empty.
            if ((dirtyFlags & 0x10000000000L) != 0) {
                // read myRideDisplayType != 2
                isLayoutNotTwo = myRideDisplayType != 2;
            }
            // clFilterInfo shows only for an empty list whose type is not 2. An empty list with
            // type 1 keeps 0 (VISIBLE). Type 2, or a non-empty list, gives GONE.
            if ((dirtyFlags & 0x604L) != 0) {
                // read isEmptyList && (myRideDisplayType != 2) ? View.VISIBLE : View.GONE
                if (!isEmptyList) {
                    isLayoutNotTwo = false;
                }
                if ((dirtyFlags & 0x604L) != 0) {
                    if(isLayoutNotTwo) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                if (!isLayoutNotTwo) {
                    clFilterInfoVisibility = View.GONE;
                }
            }
            // Each view is written only when a bit of its own mask is set, so views whose inputs
            // did not change are left as they are.
            if ((dirtyFlags & 0x408L) != 0) {
                this.buttonUpload.setVisibility(uploadButtonVisibleANDROIDVISIBILITYVISIBLEANDROIDVISIBILITYGONE);
            }
            if ((dirtyFlags & 0x486L) != 0) {
                this.chooserMapStyle.setVisibility(myRidesMapVisibility);
                this.myRidesMap.setVisibility(myRidesMapVisibility);
            }
            if ((dirtyFlags & 0x604L) != 0) {
                this.clFilterInfo.setVisibility(clFilterInfoVisibility);
            }
            if ((dirtyFlags & 0x402L) != 0) {
                this.clMyRidesHeader.setVisibility(isMyRidesVISIBLEGONE);
            }
            if ((dirtyFlags & 0x401L) != 0) {
                // setImageTintList exists only from API 21. On older devices this binding does not
                // tint the menu icon, but the text color still changes.
                if(getBuildSdkInt() >= 21) {
                    // api target 21

                    this.ivMyRidesMenu.setImageTintList(Converters.convertColorToColorStateList(androidColorColorWhiteAndroidColorGrayLightBackground));
                }
                this.tvRideFeed.setTextColor(isNetworkAvailableTvRideFeedAndroidColorColorWhiteAndroidColorGrayLightBackground);
            }
            if ((dirtyFlags & 0x460L) != 0) {
                this.mboundView11.setVisibility(mboundView11Visibility);
            }
            if ((dirtyFlags & 0x500L) != 0) {
                this.progressBar.setVisibility(isMapLoadingANDROIDVISIBILITYVISIBLEANDROIDVISIBILITYGONE);
            }
            if ((dirtyFlags & 0x600L) != 0) {
                // An empty list hides the recycler; a non-empty one shows it.
                this.recyclerView.setVisibility(isEmptyListANDROIDVISIBILITYGONEANDROIDVISIBILITYVISIBLE);
            }
            if ((dirtyFlags & 0x616L) != 0) {
                this.swipeRefreshLayout.setVisibility(swipeRefreshLayoutVisibility);
            }
            // A pull-down starts the spinner; it stops when the fragment sets isRefreshing back to
            // false once the reload has finished.
            if ((dirtyFlags & 0x410L) != 0) {
                this.swipeRefreshLayout.setRefreshing(isRefreshing);
            }
            if ((dirtyFlags & 0x420L) != 0) {
                this.tvSearchArea.setVisibility(tvSearchAreaANDROIDVISIBILITYVISIBLEANDROIDVISIBILITYGONE);
            }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
