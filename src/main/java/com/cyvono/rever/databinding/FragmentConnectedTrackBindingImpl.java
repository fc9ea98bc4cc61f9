/*
 * Binds seven boolean screen states to the visibility and top padding of the views in a navigation
 * layout. The constructor resolves the layout's views into a 52-slot array, passes most of them to
 * the parent binding's fields and keeps three itself, then calls invalidateAll so the first pass
 * sets every view. Each setter stores its value, ORs one bit into mDirtyFlags under the object
 * lock, notifies listeners and requests a rebind. executeBindings later takes and clears those
 * bits in one step and updates only the views whose inputs are among them. Bits above 0x80 are set
 * only on a local copy inside executeBindings, to record which branch a condition took so that
 * dependent values are derived only when needed.
 */
package com.cyvono.rever.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cyvono.rever.R;

public class FragmentConnectedTrackBindingImpl extends FragmentConnectedTrackBinding {

    /**
     * No included-layout table is passed to mapBindings, so only views of this layout itself are
     * resolved into the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 29–51 of the bindings array for views that carry no binding
     * expression; slots 0–28 are found by mapBindings through view tags, so the two ranges must
     * stay disjoint, and 52 in the constructor is one past the highest slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spacer_top, 29);
        sViewsWithIds.put(R.id.spacer_center, 30);
        sViewsWithIds.put(R.id.maneuver_icon_primary, 31);
        sViewsWithIds.put(R.id.tv_maneuver_dist, 32);
        sViewsWithIds.put(R.id.tv_instruction_primary, 33);
        sViewsWithIds.put(R.id.spacer_bottom, 34);
        sViewsWithIds.put(R.id.tv_arrival, 35);
        sViewsWithIds.put(R.id.tv_arrival_label, 36);
        sViewsWithIds.put(R.id.tv_time, 37);
        sViewsWithIds.put(R.id.tv_time_label, 38);
        sViewsWithIds.put(R.id.tv_dist, 39);
        sViewsWithIds.put(R.id.tv_dist_label, 40);
        sViewsWithIds.put(R.id.tv_go, 41);
        sViewsWithIds.put(R.id.v_bg, 42);
        sViewsWithIds.put(R.id.tv_dest_title, 43);
        sViewsWithIds.put(R.id.tv_dest_subtitle, 44);
        sViewsWithIds.put(R.id.tv_dest_arrival, 45);
        sViewsWithIds.put(R.id.tv_dest_arrival_label, 46);
        sViewsWithIds.put(R.id.tv_dest_time, 47);
        sViewsWithIds.put(R.id.tv_dest_time_label, 48);
        sViewsWithIds.put(R.id.tv_dest_dist, 49);
        sViewsWithIds.put(R.id.tv_dest_dist_label, 50);
        // Slot 51 is cast to FrameLayout in the constructor, so the view with this id must be a
        // FrameLayout or construction throws ClassCastException.
        sViewsWithIds.put(R.id.fragment, 51);
    }
    /**
     * Root view taken from slot 0; it has no parent field, so this class holds it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundConstraintLayout0;
    /**
     * Text view in slot 27, visible only while navigating, not panning and isNavDone is true.
     */
    @NonNull
    private final android.widget.TextView boundTextView27;
    /**
     * Text view in slot 28, visible only while isLoading is true.
     */
    @NonNull
    private final android.widget.TextView boundTextView28;

    /**
     * Resolves the root's views into 52 slots, then hands the array to the private constructor,
     * which casts each slot to its view type.
     */
    public FragmentConnectedTrackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order must match the parent constructor's parameters, and each cast must match the
     * real view at that slot or a ClassCastException is thrown; the 0 means no observable local
     * fields, which fits onFieldChange returning false.
     */
    private FragmentConnectedTrackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[51]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.mapbox.navigation.ui.maneuver.view.MapboxTurnIconManeuver) bindings[31]
            , (com.mapbox.navigation.ui.maneuver.view.MapboxTurnIconManeuver) bindings[16]
            , (com.mapbox.maps.MapView) bindings[1]
            , (android.widget.Space) bindings[34]
            , (android.widget.Space) bindings[30]
            , (android.widget.Space) bindings[29]
            , (com.mapbox.navigation.ui.speedlimit.view.MapboxSpeedLimitView) bindings[18]
            , (com.mapbox.navigation.ui.speedlimit.view.MapboxSpeedLimitView) bindings[19]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[42]
            );
        // Each bound view found by its layout tag has that tag reset to null once it is stored in
        // a field.
        this.clDestInfo.setTag(null);
        this.clNavInfo.setTag(null);
        this.clNavInstructions.setTag(null);
        this.ivBack.setTag(null);
        this.ivCenter.setTag(null);
        this.ivFavorites.setTag(null);
        this.ivMap.setTag(null);
        this.ivPan.setTag(null);
        this.ivPanClose.setTag(null);
        this.ivPanDown.setTag(null);
        this.ivPanLeft.setTag(null);
        this.ivPanRight.setTag(null);
        this.ivPanUp.setTag(null);
        this.ivSearch.setTag(null);
        this.ivSettings.setTag(null);
        this.ivSkip.setTag(null);
        this.ivZoomIn.setTag(null);
        this.ivZoomOut.setTag(null);
        this.maneuverIconSecondary.setTag(null);
        this.mapview.setTag(null);
        // The three views without a parent field are cast and kept here; slot 0 must be a
        // ConstraintLayout.
        this.boundConstraintLayout0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundConstraintLayout0.setTag(null);
        this.boundTextView27 = (android.widget.TextView) bindings[27];
        this.boundTextView27.setTag(null);
        this.boundTextView28 = (android.widget.TextView) bindings[28];
        this.boundTextView28.setTag(null);
        this.speedLimitView.setTag(null);
        this.speedLimitView2.setTag(null);
        this.tvEndNav.setTag(null);
        this.tvInstructionSecondary.setTag(null);
        this.tvMute.setTag(null);
        this.tvStreetName.setTag(null);
        // Associates this binding with the root view so it can be looked up from it.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x80, so the first
        // executeBindings pass computes and applies every visibility and padding.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x80; every mask that guards a view update in executeBindings
     * includes 0x80, so dropping the single-variable bits loses nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True after any setter or invalidateAll until executeBindings takes the flags and resets them
     * to 0; the check uses the same lock as the setters.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No observable object is bound, so a field change never marks this binding dirty or triggers
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Dispatches a generic set by numeric id to the typed setter; each id is the one that setter
     * passes to notifyPropertyChanged. The cast to boolean unboxes a Boolean, so null throws
     * NullPointerException and any other type throws ClassCastException. An unknown id changes
     * nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (104 == variableId) {
            setIsLoading((boolean) variable);
        }
        else if (10 == variableId) {
            setCanSkip((boolean) variable);
        }
        else if (135 == variableId) {
            setIsNavDone((boolean) variable);
        }
        else if (168 == variableId) {
            setIsShowingDest((boolean) variable);
        }
        else if (238 == variableId) {
            setShowNav((boolean) variable);
        }
        else if (144 == variableId) {
            setIsPanning((boolean) variable);
        }
        else if (37 == variableId) {
            setHasSecondary((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows this order: write the field, OR its own bit into mDirtyFlags inside the
     * lock, notify observers, request a rebind. Two calls before binding runs set the same bit
     * twice, and the views update once with the latest value.
     */
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.isLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    /**
     * Bit 0x2; canSkip affects only the skip button, and only while showNav is true.
     */
    @Override
    public void setCanSkip(boolean CanSkip) {
        this.canSkip = CanSkip;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Bit 0x4; feeds both navDoneShown and navNotDone, so it switches between the nav-done text
     * and the instruction panel.
     */
    @Override
    public void setIsNavDone(boolean IsNavDone) {
        this.isNavDone = IsNavDone;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    /**
     * Bit 0x8; besides the destination panel it also hides the map controls and the top buttons.
     */
    @Override
    public void setIsShowingDest(boolean IsShowingDest) {
        this.isShowingDest = IsShowingDest;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }
    /**
     * Bit 0x10; reaches nav info, instructions, skip, street name, speed limit and top buttons.
     */
    @Override
    public void setShowNav(boolean ShowNav) {
        this.showNav = ShowNav;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(238);
        super.requestRebind();
    }
    /**
     * Bit 0x20; the only input that also changes top padding, of ivMap and mapview.
     */
    @Override
    public void setIsPanning(boolean IsPanning) {
        this.isPanning = IsPanning;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }
    /**
     * Bit 0x40; drives only the secondary maneuver icon and its instruction text.
     */
    @Override
    public void setHasSecondary(boolean HasSecondary) {
        this.hasSecondary = HasSecondary;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * Each derived value is computed only when its mask meets the dirty bits; for example 0xb0 is
     * 0x80|0x20|0x10, meaning a full rebind, isPanning or showNav. Views outside every dirty mask
     * are not touched and keep their last state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter running during binding adds its bit to the
        // now-empty mDirtyFlags and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied once, so all expressions in this pass see the same values even if a
        // setter writes a field meanwhile.
        boolean isLoading = this.isLoading;
        boolean canSkip = this.canSkip;
        boolean isNavDone = this.isNavDone;
        boolean isShowingDest = this.isShowingDest;
        boolean showNav = this.showNav;
        boolean isPanning = this.isPanning;
        boolean hasSecondary = this.hasSecondary;

        // Branch bits ORed from here on go only into the local dirtyFlags copy, marking which side
        // of a condition was taken; mDirtyFlags is not changed by them.
        int loadingVisibility = 0;
        if ((dirtyFlags & 0x81L) != 0) {
            if (isLoading) {
                    dirtyFlags |= 0x80000000000L;
            }
            else {
                    dirtyFlags |= 0x40000000000L;
            }
            // GONE rather than INVISIBLE, so the loading text takes no space when not loading.
            loadingVisibility = isLoading ? View.VISIBLE : View.GONE;
        }

        int destInfoVisibility = 0;
        if ((dirtyFlags & 0x88L) != 0) {
            if (isShowingDest) {
                    dirtyFlags |= 0x80000000000000L;
            }
            else {
                    dirtyFlags |= 0x40000000000000L;
            }
            destInfoVisibility = isShowingDest ? View.VISIBLE : View.GONE;
        }

        // When showNav is relevant, its true branch sets 0x8000 and 0x8000000 through 0x8008000;
        // those two bits later gate deriving notPanning and navNotDone, so both are derived here
        // only while navigation is shown.
        if ((dirtyFlags & 0xb6L) != 0) {
                if ((dirtyFlags & 0xb4L) != 0) {
                    if (showNav) {
                            dirtyFlags |= 0x8008000L;
                    }
                    else {
                            dirtyFlags |= 0x4004000L;
                    }
                }
                if ((dirtyFlags & 0xb0L) != 0) {
                    if (showNav) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0xb2L) != 0) {
                    if (showNav) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
        }

        float ivMapPaddingTop = 0;
        float mapviewPaddingTop = 0;
        int panControlsVisibility = 0;
        // Panning state decides pan-control visibility and both top paddings; the block is entered
        // for isShowingDest, showNav, isPanning or a full rebind, but values are assigned only
        // under 0xa0.
        if ((dirtyFlags & 0xb8L) != 0) {
                if ((dirtyFlags & 0xa8L) != 0) {
                    if (isPanning) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xa0L) != 0) {
                    if (isPanning) {
                            dirtyFlags |= 0x282000000L;
                    }
                    else {
                            dirtyFlags |= 0x141000000L;
                    }
                }
                if ((dirtyFlags & 0xb8L) != 0) {
                    if (isPanning) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                if ((dirtyFlags & 0xa0L) != 0) {
                    // Pan arrows and the close button are VISIBLE exactly when isPanning is true.
                    panControlsVisibility = isPanning ? View.VISIBLE : View.GONE;
                    if (isPanning) {
                            mapviewPaddingTop = this.mapview.getResources().getDimension(R.dimen.zero);
                    }
                    else {
                            mapviewPaddingTop = this.mapview.getResources().getDimension(R.dimen.myspin_top_margin);
                    }
                    // Same choice as for mapview: R.dimen.zero while panning,
                    // R.dimen.myspin_top_margin otherwise, so ivMap and mapview always receive
                    // equal top padding.
                    ivMapPaddingTop = this.ivMap.getResources().getDimension(isPanning ? R.dimen.zero : R.dimen.myspin_top_margin);
                }
        }

        int secondaryVisibility = 0;
        if ((dirtyFlags & 0xc0L) != 0) {
            if (hasSecondary) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
            // Secondary maneuver icon and text share this visibility, GONE when hasSecondary is
            // false.
            secondaryVisibility = hasSecondary ? View.VISIBLE : View.GONE;
        }

        boolean navNotDone = false;
        // 0x8000000 is set only when showNav was true under mask 0xb4, so navNotDone = !isNavDone
        // is derived only while navigating; otherwise it stays false.
        if ((dirtyFlags & 0x8000000L) != 0) {
            navNotDone = !isNavDone;
        }

        if ((dirtyFlags & 0x100L) != 0 && (dirtyFlags & 0x88L) != 0) {
            if (isShowingDest) {
                    dirtyFlags |= 0x80000000000000L;
            }
            else {
                    dirtyFlags |= 0x40000000000000L;
            }
        }

        if ((dirtyFlags & 0x400000000000L) != 0) {
            if ((dirtyFlags & 0xb4L) != 0) {
                if (showNav) {
                        dirtyFlags |= 0x8008000L;
                }
                else {
                        dirtyFlags |= 0x4004000L;
                }
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                if (showNav) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xb2L) != 0) {
                if (showNav) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
        }

        boolean notPanning = false;
        // 0x8000 is the showNav-true mark from mask 0xb4 and 0x10000 the showNav-false mark from
        // mask 0xb0; notPanning is derived only in the first case, so with showNav false it stays
        // false here.
        if ((dirtyFlags & 0x18000L) != 0) {
            if ((dirtyFlags & 0xa8L) != 0) {
                if (isPanning) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xa0L) != 0) {
                if (isPanning) {
                        dirtyFlags |= 0x282000000L;
                }
                else {
                        dirtyFlags |= 0x141000000L;
                }
            }
            if ((dirtyFlags & 0xb8L) != 0) {
                if (isPanning) {
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000L;
                }
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                notPanning = !isPanning;
            }
        }

        // zoom, center and pan buttons are hidden while panning or showing the destination
        int mapControlsVisibility = 0;
        if ((dirtyFlags & 0xa8L) != 0) {
            // mapControlsHidden is isPanning || isShowingDest.
            boolean mapControlsHidden = isPanning ? true : isShowingDest;
            if (mapControlsHidden) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
            mapControlsVisibility = mapControlsHidden ? View.GONE : View.VISIBLE;
        }

        boolean navigatingNotPanning = false;
        int navInfoVisibility = 0;
        if ((dirtyFlags & 0xb4L) != 0) {
            // Equals showNav && !isPanning: whenever this block runs with showNav true, the
            // earlier showNav branch has set 0x8000 and notPanning is already computed. Example:
            // showNav true and isPanning false give true, so nav info is VISIBLE; isPanning true
            // gives false and GONE.
            navigatingNotPanning = showNav ? notPanning : false;
            // Clearing navNotDone when navigation is off keeps the instruction panel hidden even
            // while isNavDone is false.
            if (!showNav) {
                navNotDone = false;
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                if (navigatingNotPanning) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0xb4L) != 0) {
                if (navigatingNotPanning) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            if ((dirtyFlags & 0xb4L) != 0) {
                if (navNotDone) {
                        dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000L;
                }
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                navInfoVisibility = navigatingNotPanning ? View.VISIBLE : View.GONE;
            }
        }
        else {
            // With none of isNavDone, showNav, isPanning or a full rebind dirty, navNotDone is
            // forced false, so it cannot request the later notPanning recomputation.
            navNotDone = false;
        }

        // the street name keeps its place in the layout unless navigating or panning
        int speedLimit2Visibility = 0;
        int streetNameVisibility = 0;
        if ((dirtyFlags & 0xb0L) != 0) {
            // hideStreetInfo is showNav || isPanning. Example: both false shows speedLimitView2
            // and leaves the street name INVISIBLE; either one true makes both GONE.
            boolean hideStreetInfo = showNav ? true : isPanning;
            if (hideStreetInfo) {
                    dirtyFlags |= 0x20000000000800L;
            }
            else {
                    dirtyFlags |= 0x10000000000400L;
            }
            speedLimit2Visibility = hideStreetInfo ? View.GONE : View.VISIBLE;
            streetNameVisibility = hideStreetInfo ? View.GONE : View.INVISIBLE;
        }

        boolean skipAllowed = false;
        if ((dirtyFlags & 0xb2L) != 0) {
            // skipAllowed is showNav && canSkip; its true mark 0x800000 lets a canSkip-only change
            // still derive notPanning below, since mask 0xb2 passes none of the earlier 0xb4
            // gates.
            skipAllowed = showNav ? canSkip : false;
            if (skipAllowed) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
        }

        boolean navOrPanning = false;
        if ((dirtyFlags & 0xb8L) != 0) {
            // navOrPanning is isPanning || showNav, the first half of the top-button rule.
            navOrPanning = isPanning ? true : showNav;
            if (navOrPanning) {
                    dirtyFlags |= 0x800000000L;
            }
            else {
                    dirtyFlags |= 0x400000000L;
            }
        }

        if ((dirtyFlags & 0x400000000L) != 0 && (dirtyFlags & 0x88L) != 0) {
            if (isShowingDest) {
                    dirtyFlags |= 0x80000000000000L;
            }
            else {
                    dirtyFlags |= 0x40000000000000L;
            }
        }

        // Derives notPanning when skip is allowed or navNotDone is true. Example: only canSkip
        // turns true (dirtyFlags 0x2) with showNav true and isPanning false; the 0xb4 gates were
        // skipped, so notPanning is still false until here, where it becomes true and the skip
        // button turns VISIBLE.
        if ((dirtyFlags & 0x2000000800000L) != 0) {
            if ((dirtyFlags & 0xa8L) != 0) {
                if (isPanning) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xa0L) != 0) {
                if (isPanning) {
                        dirtyFlags |= 0x282000000L;
                }
                else {
                        dirtyFlags |= 0x141000000L;
                }
            }
            if ((dirtyFlags & 0xb8L) != 0) {
                if (isPanning) {
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000L;
                }
            }
            notPanning = !isPanning;
        }

        int skipVisibility = 0;
        if ((dirtyFlags & 0xb2L) != 0) {
            // Skip is shown only for showNav && canSkip && !isPanning.
            boolean skipVisible = skipAllowed ? notPanning : false;
            if (skipVisible) {
                    dirtyFlags |= 0x8000000000000L;
            }
            else {
                    dirtyFlags |= 0x4000000000000L;
            }
            skipVisibility = skipVisible ? View.VISIBLE : View.GONE;
        }

        int topButtonsVisibility = 0;
        if ((dirtyFlags & 0xb8L) != 0) {
            // Favorites, search and settings are GONE when navigating, panning or showing the
            // destination, and VISIBLE only when all three are false.
            boolean hideTopButtons = navOrPanning ? true : isShowingDest;
            if (hideTopButtons) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
            topButtonsVisibility = hideTopButtons ? View.GONE : View.VISIBLE;
        }

        int navDoneVisibility = 0;
        int instructionsVisibility = 0;
        if ((dirtyFlags & 0xb4L) != 0) {
            // With showNav true and isPanning false, isNavDone true shows the nav-done text and
            // hides the instructions, and false does the reverse; outside that state both are
            // GONE.
            boolean navDoneShown = navigatingNotPanning ? isNavDone : false;
            boolean instructionsShown = navNotDone ? notPanning : false;
            if (navDoneShown) {
                    dirtyFlags |= 0x20000000000L;
            }
            else {
                    dirtyFlags |= 0x10000000000L;
            }
            if ((dirtyFlags & 0xb4L) != 0) {
                if (instructionsShown) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }
            }
            navDoneVisibility = navDoneShown ? View.VISIBLE : View.GONE;
            instructionsVisibility = instructionsShown ? View.VISIBLE : View.GONE;
        }

        // Each view group is written only under the same mask its value was computed under; this
        // matters because the default 0 equals View.VISIBLE, so applying an uncomputed value would
        // show the view.
        if ((dirtyFlags & 0x88L) != 0) {
            this.clDestInfo.setVisibility(destInfoVisibility);
            this.ivBack.setVisibility(destInfoVisibility);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            this.clNavInfo.setVisibility(navInfoVisibility);
            this.speedLimitView2.setVisibility(speedLimit2Visibility);
            this.tvEndNav.setVisibility(navInfoVisibility);
            this.tvMute.setVisibility(navInfoVisibility);
            this.tvStreetName.setVisibility(streetNameVisibility);
        }
        if ((dirtyFlags & 0xb4L) != 0) {
            this.clNavInstructions.setVisibility(instructionsVisibility);
            // The nav-done text follows navDoneShown, while speedLimitView shares the instruction
            // panel's visibility.
            this.boundTextView27.setVisibility(navDoneVisibility);
            this.speedLimitView.setVisibility(instructionsVisibility);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            this.ivCenter.setVisibility(mapControlsVisibility);
            this.ivPan.setVisibility(mapControlsVisibility);
            this.ivZoomIn.setVisibility(mapControlsVisibility);
            this.ivZoomOut.setVisibility(mapControlsVisibility);
        }
        if ((dirtyFlags & 0xb8L) != 0) {
            this.ivFavorites.setVisibility(topButtonsVisibility);
            this.ivSearch.setVisibility(topButtonsVisibility);
            this.ivSettings.setVisibility(topButtonsVisibility);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // Padding comes from getDimension as a float pixel value and is set on ivMap first and
            // mapview last within this group.
            ViewBindingAdapter.setPaddingTop(this.ivMap, ivMapPaddingTop);
            this.ivPanClose.setVisibility(panControlsVisibility);
            this.ivPanDown.setVisibility(panControlsVisibility);
            this.ivPanLeft.setVisibility(panControlsVisibility);
            this.ivPanRight.setVisibility(panControlsVisibility);
            this.ivPanUp.setVisibility(panControlsVisibility);
            ViewBindingAdapter.setPaddingTop(this.mapview, mapviewPaddingTop);
        }
        if ((dirtyFlags & 0xb2L) != 0) {
            this.ivSkip.setVisibility(skipVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.maneuverIconSecondary.setVisibility(secondaryVisibility);
            this.tvInstructionSecondary.setVisibility(secondaryVisibility);
        }
        // Written only for an isLoading change or a full rebind.
        if ((dirtyFlags & 0x81L) != 0) {
            this.boundTextView28.setVisibility(loadingVisibility);
        }
    }
    // dirty flag
    // 0x1 isLoading, 0x2 canSkip, 0x4 isNavDone, 0x8 isShowingDest,
    // 0x10 showNav, 0x20 isPanning, 0x40 hasSecondary, 0x80 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
