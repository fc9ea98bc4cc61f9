/*
 * Connects the track screen's inflated view tree to a set of boolean screen-state flags and keeps
 * view visibilities in step with them. The static tables tell mapBindings which of 77 slots hold
 * the root, the tagged views, the four included discover layouts and the plain id'd views. The
 * constructor passes those slots to the base class and marks everything dirty. Setters record a
 * value, set a bit in mDirtyFlags and request a rebind. executeBindings later clears the bits
 * under the lock, updates only the views whose bit (or the full-refresh bit 0x1000) is set, then
 * flushes the included bindings, which also follow this one for invalidation, pending checks and
 * lifecycle owner.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.BR;
import com.cyvono.rever.R;

/**
 * Binds R.layout.fragment_track. The twelve boolean variables drive the visibility of the search
 * chip, the butler panel, the land-use legend, the zoom buttons, the loading spinner and the
 * discover menus; the other variables are only stored. The tip views of other variants are absent
 * here and passed as null.
 */
public class FragmentTrackBindingImpl extends FragmentTrackBinding  {

    /**
     * Describes which slots of the bindings array are filled by included layouts. The outer index
     * is the slot of the parent view; the inner arrays give each include's tag name, target slot
     * and layout resource.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings slots for views that have an id but no binding expression.
     * mapBindings puts each such view at its listed slot, here 14 through 76.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 77 equals the slot count passed to mapBindings, so every index used below must stay
        // under 77.
        sIncludes = new ViewDataBinding.IncludedLayouts(77);
        // Slot 0 is the root. The two discover views included directly in it land in slots 12 and
        // 13, which the constructor casts to their binding classes.
        sIncludes.setIncludes(0,
            new String[] {"view_discover_main", "view_discover_menu"},
            new int[] {12, 13},
            new int[] {R.layout.view_discover_main, R.layout.view_discover_menu});
        // Slot 8 is the view that hosts the two discovery dialogs; their bindings go to slots 10
        // and 11.
        sIncludes.setIncludes(8,
            new String[] {"dialog_discovery_details", "dialog_incredible_roads"},
            new int[] {10, 11},
            new int[] {R.layout.dialog_discovery_details, R.layout.dialog_incredible_roads});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space_notch, 14);
        sViewsWithIds.put(R.id.fl_bottom_for_map, 15);
        sViewsWithIds.put(R.id.mapview, 16);
        sViewsWithIds.put(R.id.iv_map_settings, 17);
        sViewsWithIds.put(R.id.cl_weather, 18);
        sViewsWithIds.put(R.id.iv_weather, 19);
        sViewsWithIds.put(R.id.tv_temp, 20);
        sViewsWithIds.put(R.id.cl_forecast, 21);
        sViewsWithIds.put(R.id.iv_up_arrow, 22);
        sViewsWithIds.put(R.id.tv_high_temp, 23);
        sViewsWithIds.put(R.id.iv_down_arrow, 24);
        sViewsWithIds.put(R.id.tv_low_temp, 25);
        sViewsWithIds.put(R.id.iv_pop, 26);
        sViewsWithIds.put(R.id.tv_pop, 27);
        sViewsWithIds.put(R.id.tv_alert, 28);
        sViewsWithIds.put(R.id.fl_alert_spacer, 29);
        sViewsWithIds.put(R.id.iv_tracking_mode, 30);
        sViewsWithIds.put(R.id.button_navigation, 31);
        sViewsWithIds.put(R.id.button_create_ride, 32);
        sViewsWithIds.put(R.id.iv_create_ride_panel, 33);
        sViewsWithIds.put(R.id.tv_create_ride, 34);
        sViewsWithIds.put(R.id.button_discover, 35);
        sViewsWithIds.put(R.id.iv_discover_panel, 36);
        sViewsWithIds.put(R.id.iv_discover_hint_panel, 37);
        sViewsWithIds.put(R.id.tv_discover_label, 38);
        sViewsWithIds.put(R.id.group_discover_hint, 39);
        sViewsWithIds.put(R.id.button_pdf_library, 40);
        sViewsWithIds.put(R.id.iv_pdf_indicator, 41);
        sViewsWithIds.put(R.id.iv_indicator, 42);
        sViewsWithIds.put(R.id.button_upgrade, 43);
        sViewsWithIds.put(R.id.tv_street_name, 44);
        sViewsWithIds.put(R.id.speedLimitView, 45);
        sViewsWithIds.put(R.id.progress_countdown, 46);
        sViewsWithIds.put(R.id.tv_countdown, 47);
        sViewsWithIds.put(R.id.fragment_poi_details, 48);
        sViewsWithIds.put(R.id.fl_bottom, 49);
        sViewsWithIds.put(R.id.fl_slider, 50);
        sViewsWithIds.put(R.id.tv_speed_label, 51);
        sViewsWithIds.put(R.id.tv_speed, 52);
        sViewsWithIds.put(R.id.tv_speed_unit, 53);
        sViewsWithIds.put(R.id.spacer0, 54);
        sViewsWithIds.put(R.id.tv_dist_label, 55);
        sViewsWithIds.put(R.id.tv_dist, 56);
        sViewsWithIds.put(R.id.tv_dist_unit, 57);
        sViewsWithIds.put(R.id.spacer1, 58);
        sViewsWithIds.put(R.id.tv_time_label, 59);
        sViewsWithIds.put(R.id.tv_time, 60);
        sViewsWithIds.put(R.id.spacer2, 61);
        sViewsWithIds.put(R.id.tv_record, 62);
        sViewsWithIds.put(R.id.tv_resume, 63);
        sViewsWithIds.put(R.id.tv_finish, 64);
        sViewsWithIds.put(R.id.vtv_record, 65);
        sViewsWithIds.put(R.id.vtv_resume, 66);
        sViewsWithIds.put(R.id.vtv_finish, 67);
        sViewsWithIds.put(R.id.fl_stop_background, 68);
        sViewsWithIds.put(R.id.fl_stop_foreground, 69);
        sViewsWithIds.put(R.id.navigation_view, 70);
        sViewsWithIds.put(R.id.coordinator_snackbar, 71);
        sViewsWithIds.put(R.id.space_snackbar, 72);
        sViewsWithIds.put(R.id.fl_close_map_settings, 73);
        sViewsWithIds.put(R.id.fl_map_settings, 74);
        sViewsWithIds.put(R.id.fl_ride_planner, 75);
        sViewsWithIds.put(R.id.fl_tutorial, 76);
    }

    /**
     * mapBindings walks root once and returns the 77-slot array that the private constructor
     * unpacks. Any change to the layout's views means updating 77 here, the IncludedLayouts size
     * and the indices together.
     */
    public FragmentTrackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 77, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to the base class is the count of observable local fields, which is why
     * onFieldChange has nothing to handle. Each cast must match the view type at that slot or
     * construction throws ClassCastException. Arguments passed as null leave those fields null on
     * this layout, so code using them must check first.
     */
    private FragmentTrackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , null // containerTips
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[71]
            , (android.widget.Space) bindings[29]
            , (android.widget.FrameLayout) bindings[49]
            , (android.widget.Space) bindings[15]
            , (android.view.View) bindings[73]
            , (android.widget.FrameLayout) bindings[74]
            , (android.widget.FrameLayout) bindings[75]
            , (android.view.View) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[68]
            , (android.view.View) bindings[69]
            , (android.widget.FrameLayout) bindings[76]
            , (android.widget.FrameLayout) bindings[48]
            , (androidx.constraintlayout.widget.Group) bindings[39]
            , null // indicatorTips
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , null // ivCloseTips
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , null // ivInfoIcon
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , null // ivTipButler
            , null // ivTipFinger
            , null // ivTipHand
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.cyvono.rever.databinding.DialogDiscoveryDetailsBinding) bindings[10]
            , (com.cyvono.rever.databinding.DialogIncredibleRoadsBinding) bindings[11]
            , (com.cyvono.rever.databinding.ViewDiscoverMainBinding) bindings[12]
            , (com.cyvono.rever.databinding.ViewDiscoverMenuBinding) bindings[13]
            , (com.mapbox.maps.MapView) bindings[16]
            , (android.widget.FrameLayout) bindings[70]
            , null // pageOne
            , null // pageThree
            , null // pageTwo
            , (android.widget.ProgressBar) bindings[46]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[9]
            , (android.widget.Space) bindings[14]
            , (android.widget.Space) bindings[72]
            , (android.widget.Space) bindings[54]
            , (android.widget.Space) bindings[58]
            , (android.widget.Space) bindings[61]
            , (com.mapbox.navigation.ui.speedlimit.view.MapboxSpeedLimitView) bindings[45]
            , (android.view.View) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , null // tvDiscoverTipOne
            , null // tvDiscoverTipThree
            , null // tvDiscoverTipTwo
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[64]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (android.widget.TextView) bindings[59]
            , null // tvTipTitle
            , null // viewPagerTips
            , null // viewTopPanel
            , (com.cyvono.rever.utils.VerticalTextView) bindings[67]
            , (com.cyvono.rever.utils.VerticalTextView) bindings[65]
            , (com.cyvono.rever.utils.VerticalTextView) bindings[66]
            );
        // Clears the binding tags that mapBindings used to find the views holding expressions, so
        // those tags do not remain on the views after inflation.
        this.buttonLandUseLegend.setTag(null);
        this.buttonZoomMinus.setTag(null);
        this.buttonZoomPlus.setTag(null);
        this.coordinatorSheets.setTag(null);
        this.ivButlerPanel.setTag(null);
        this.ivZoomPanel.setTag(null);
        // Registers each included binding as a child of this one, so it rebinds as part of this
        // binding.
        setContainedBinding(this.layoutDiscoverDetailSheet);
        setContainedBinding(this.layoutDiscoverInfoSheet);
        setContainedBinding(this.layoutDiscoverMainMenu);
        setContainedBinding(this.layoutDiscoverMenu);
        this.progressSpinner.setTag(null);
        this.rootConstraint.setTag(null);
        this.scrimDiscoverMenu.setTag(null);
        this.tvSearchArea.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the root
        // view.
        setRootTag(root);
        // Runs last, after every field is assigned, because invalidateAll touches the included
        // bindings and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs the flags. 0x1000 is the bit every check in executeBindings also
        // tests, so the next pass applies all seven visibilities whatever their own bits say. This
        // also replaces the all-ones start value of mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // Cascades to the four included bindings so the full refresh reaches their views too.
        layoutDiscoverDetailSheet.invalidateAll();
        layoutDiscoverInfoSheet.invalidateAll();
        layoutDiscoverMainMenu.invalidateAll();
        layoutDiscoverMenu.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own bit is still set or any included binding has work. The lock
     * keeps the read consistent with setters running on other threads.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return layoutDiscoverDetailSheet.hasPendingBindings() || layoutDiscoverInfoSheet.hasPendingBindings()
            || layoutDiscoverMainMenu.hasPendingBindings() || layoutDiscoverMenu.hasPendingBindings();
    }

    /**
     * Generic setter keyed by the BR id, covering eleven ids; isButlerOn has no branch here, so it
     * is set only through setIsButlerOn. The value is cast to Boolean and unboxed, so null throws
     * NullPointerException and a non-Boolean throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isPremium == variableId) {
            setIsPremium((Boolean) variable);
        }
        else if (BR.globalAlertsStatus == variableId) {
            setGlobalAlertsStatus((Boolean) variable);
        }
        else if (BR.showDiscoverMain == variableId) {
            setShowDiscoverMain((Boolean) variable);
        }
        else if (BR.showDiscoverMenu == variableId) {
            setShowDiscoverMenu((Boolean) variable);
        }
        else if (BR.isLandUse == variableId) {
            setIsLandUse((Boolean) variable);
        }
        else if (BR.showSearch == variableId) {
            setShowSearch((Boolean) variable);
        }
        else if (BR.rideCollapsed == variableId) {
            setRideCollapsed((Boolean) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((Boolean) variable);
        }
        else if (BR.showDiscoverContent == variableId) {
            setShowDiscoverContent((Boolean) variable);
        }
        else if (BR.showZoom == variableId) {
            setShowZoom((Boolean) variable);
        }
        else if (BR.showProPreview == variableId) {
            setShowProPreview((Boolean) variable);
        }
        else {
            // Unknown ids return false so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value without marking a dirty bit or notifying; nothing in executeBindings reads
     * it. setGlobalAlertsStatus, setRideCollapsed, setShowDiscoverContent and setShowProPreview
     * behave the same way.
     */
    @Override
    public void setIsPremium(boolean IsPremium) {
        this.isPremium = IsPremium;
    }
    @Override
    public void setGlobalAlertsStatus(boolean GlobalAlertsStatus) {
        this.globalAlertsStatus = GlobalAlertsStatus;
    }
    @Override
    public void setShowDiscoverMain(boolean ShowDiscoverMain) {
        this.showDiscoverMain = ShowDiscoverMain;
        // Bit 0x1 pairs with the 0x1001 mask in executeBindings. Each visibility setter owns one
        // bit, from 0x1 for showDiscoverMain up to 0x40 for isButlerOn.
        dirty(0x1L, BR.showDiscoverMain);
    }
    @Override
    public void setShowDiscoverMenu(boolean ShowDiscoverMenu) {
        this.showDiscoverMenu = ShowDiscoverMenu;
        dirty(0x2L, BR.showDiscoverMenu);
    }
    @Override
    public void setIsLandUse(boolean IsLandUse) {
        this.isLandUse = IsLandUse;
        dirty(0x4L, BR.isLandUse);
    }
    @Override
    public void setShowSearch(boolean ShowSearch) {
        this.showSearch = ShowSearch;
        dirty(0x8L, BR.showSearch);
    }
    @Override
    public void setRideCollapsed(boolean RideCollapsed) {
        this.rideCollapsed = RideCollapsed;
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.isLoading = IsLoading;
        dirty(0x10L, BR.isLoading);
    }
    @Override
    public void setShowDiscoverContent(boolean ShowDiscoverContent) {
        this.showDiscoverContent = ShowDiscoverContent;
    }
    @Override
    public void setShowZoom(boolean ShowZoom) {
        this.showZoom = ShowZoom;
        dirty(0x20L, BR.showZoom);
    }
    @Override
    public void setShowProPreview(boolean ShowProPreview) {
        this.showProPreview = ShowProPreview;
    }
    @Override
    public void setIsButlerOn(boolean IsButlerOn) {
        this.isButlerOn = IsButlerOn;
        // Passes 0 as the field id, so dirty skips notifyPropertyChanged and only the bit and the
        // rebind request take effect.
        dirty(0x40L, 0);
    }

    /**
     * Shared by the visibility setters: sets one bit, notifies observers of the BR property when
     * fieldId is nonzero, then schedules a rebind. Several setters called in a row accumulate
     * bits, which the next executeBindings pass applies together.
     */
    private void dirty(long flag, int fieldId) {
        synchronized(this) {
            // OR keeps bits from earlier setters that have not been bound yet. The lock pairs with
            // the read-and-clear in executeBindings.
            mDirtyFlags |= flag;
        }
        if (fieldId != 0) {
            notifyPropertyChanged(fieldId);
        }
        // Called after the bit is set, so the scheduled pass sees it.
        super.requestRebind();
    }

    /**
     * Passes the owner on to the four included bindings so all of them share this binding's
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutDiscoverDetailSheet.setLifecycleOwner(lifecycleOwner);
        layoutDiscoverInfoSheet.setLifecycleOwner(lifecycleOwner);
        layoutDiscoverMainMenu.setLifecycleOwner(lifecycleOwner);
        layoutDiscoverMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable local fields there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags in one locked step. A setter that runs during the
        // pass sets its bit again and triggers a later pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each mask combines one variable's bit with the full-refresh bit 0x1000. Example: after
        // setShowZoom(true) the flags are 0x20, so only the 0x1020 check passes and the three zoom
        // views become VISIBLE. After invalidateAll the flags are 0x1000 and all seven checks
        // pass.
        if ((dirtyFlags & 0x1001L) != 0) {
            // GONE rather than INVISIBLE, so hidden views take no layout space.
            this.layoutDiscoverMainMenu.getRoot().setVisibility(showDiscoverMain ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x1002L) != 0) {
            // One computed value drives both the menu and its scrim, so the two always show and
            // hide together.
            int menuVisibility = showDiscoverMenu ? View.VISIBLE : View.GONE;
            this.layoutDiscoverMenu.getRoot().setVisibility(menuVisibility);
            this.scrimDiscoverMenu.setVisibility(menuVisibility);
        }
        if ((dirtyFlags & 0x1004L) != 0) {
            this.buttonLandUseLegend.setVisibility(isLandUse ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            this.tvSearchArea.setVisibility(showSearch ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            this.progressSpinner.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            // The minus and plus buttons and their panel share one value, so they show and hide as
            // a unit.
            int zoomVisibility = showZoom ? View.VISIBLE : View.GONE;
            this.buttonZoomMinus.setVisibility(zoomVisibility);
            this.buttonZoomPlus.setVisibility(zoomVisibility);
            this.ivZoomPanel.setVisibility(zoomVisibility);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            // Bit 0x40 is set only by setIsButlerOn, which sends no property notification.
            this.ivButlerPanel.setVisibility(isButlerOn ? View.VISIBLE : View.GONE);
        }
        // Included bindings run after this binding's own updates, in the same pass, so their
        // pending changes apply alongside these visibility changes.
        executeBindingsOn(layoutDiscoverDetailSheet);
        executeBindingsOn(layoutDiscoverInfoSheet);
        executeBindingsOn(layoutDiscoverMainMenu);
        executeBindingsOn(layoutDiscoverMenu);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
