/*
 * Drives a location-chooser screen from eighteen boolean variables by setting the visibility,
 * enabled state, checked state and text of its views. The constructor takes every view from one
 * array built by mapBindings, passes most of them to the base class, and then calls invalidateAll
 * so the first pass writes every view. Each setter stores its value, sets its own bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears the bits under the lock
 * and recomputes only the outputs whose masks overlap them. Bit 18 (0x40000) is part of every
 * mask, so setting it forces a complete pass.
 */
package com.cyvono.rever.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvono.rever.R;

/**
 * Variable values are kept in inherited fields such as mIsSelecting, and pending work is kept in
 * the dirty words declared here. Views are written only in executeBindings, never directly by the
 * setters.
 */
public class ActivityLocationChooserBindingImpl extends ActivityLocationChooserBinding  {

    /**
     * The layout has no included layouts to map, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view resource id to its slot in the bindings array. Slots 39 to 78 are assigned here,
     * which leaves slots 0 to 38 for the other views that the constructor reads from the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.space_notch, 39);
        sViewsWithIds.put(R.id.map_view, 40);
        sViewsWithIds.put(R.id.top_panel, 41);
        sViewsWithIds.put(R.id.barrier_top_controls, 42);
        sViewsWithIds.put(R.id.barrier_bottom_controls, 43);
        sViewsWithIds.put(R.id.barrier_last_stop, 44);
        sViewsWithIds.put(R.id.tv_ride_options, 45);
        sViewsWithIds.put(R.id.group_radio_options, 46);
        sViewsWithIds.put(R.id.tv_options_ok, 47);
        sViewsWithIds.put(R.id.tv_options_cancel, 48);
        sViewsWithIds.put(R.id.iv_back, 49);
        sViewsWithIds.put(R.id.iv_center, 50);
        sViewsWithIds.put(R.id.panel_bottom, 51);
        sViewsWithIds.put(R.id.tf_search, 52);
        sViewsWithIds.put(R.id.et_search, 53);
        sViewsWithIds.put(R.id.iv_current_location, 54);
        sViewsWithIds.put(R.id.tv_current_location, 55);
        sViewsWithIds.put(R.id.button_current_location, 56);
        sViewsWithIds.put(R.id.iv_choose_on_map, 57);
        sViewsWithIds.put(R.id.tv_choose_on_map, 58);
        sViewsWithIds.put(R.id.button_choose_on_map, 59);
        sViewsWithIds.put(R.id.divider_line, 60);
        sViewsWithIds.put(R.id.tv_search_results, 61);
        sViewsWithIds.put(R.id.rv_destinations, 62);
        sViewsWithIds.put(R.id.iv_scrim, 63);
        sViewsWithIds.put(R.id.container_start, 64);
        sViewsWithIds.put(R.id.tv_how_to_ride, 65);
        sViewsWithIds.put(R.id.button_follow_line, 66);
        sViewsWithIds.put(R.id.view_top_panel, 67);
        sViewsWithIds.put(R.id.iv_info_icon, 68);
        sViewsWithIds.put(R.id.tv_tip_title, 69);
        sViewsWithIds.put(R.id.iv_close_tips, 70);
        sViewsWithIds.put(R.id.view_pager_tips, 71);
        sViewsWithIds.put(R.id.page_one, 72);
        sViewsWithIds.put(R.id.tv_adventure_tip_one, 73);
        sViewsWithIds.put(R.id.page_two, 74);
        sViewsWithIds.put(R.id.page_three, 75);
        sViewsWithIds.put(R.id.page_four, 76);
        sViewsWithIds.put(R.id.tv_adventure_tip_four, 77);
        sViewsWithIds.put(R.id.indicator_tips, 78);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView23;
    /**
     * mboundView23, mboundView3, mboundView37 and mboundView38 are kept privately so that
     * executeBindings can change their visibility. They are read from slots 23, 3, 37 and 38 in
     * the constructor.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    /**
     * A FrameLayout that is shown and hidden together with mboundView38, both driven by isLoading
     * through mask 0x40004.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView37;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView38;

    // bits 0-17 mark the variables in setter order, bit 18 requests a full rebind
    private long mDirtyFlags = -1L;
    /**
     * Starts at -1 like mDirtyFlags. invalidateAll and executeBindings reset it to zero, and
     * hasPendingBindings reports pending work whenever it is non-zero.
     */
    private long mDirtyFlags_1 = -1L;
    /**
     * Builds the bindings array by scanning root, then hands it to the private constructor, which
     * reads each view by its slot.
     */
    public ActivityLocationChooserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 79 covers slots 0 through 78, the highest of which is the last entry in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 79, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base constructor expects. The argument order must match that
     * constructor's parameter order, and a view of a different type in the layout would throw
     * ClassCastException here.
     */
    private ActivityLocationChooserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields the base class should track, which is why
        // onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[43]
            , (androidx.constraintlayout.widget.Barrier) bindings[44]
            , (androidx.constraintlayout.widget.Barrier) bindings[42]
            , (com.google.android.material.button.MaterialButton) bindings[28]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[56]
            , (com.google.android.material.button.MaterialButton) bindings[66]
            , (com.google.android.material.button.MaterialButton) bindings[31]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (com.google.android.material.button.MaterialButton) bindings[30]
            , (com.google.android.material.button.MaterialButton) bindings[34]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[17]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[15]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[64]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (android.view.View) bindings[60]
            , (com.google.android.material.textfield.TextInputEditText) bindings[53]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.RadioGroup) bindings[46]
            , (androidx.constraintlayout.widget.Group) bindings[33]
            , (com.cyvono.rever.adapter.ExtensiblePageIndicator) bindings[78]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.ImageView) bindings[49]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[57]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[70]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[68]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[63]
            , (android.view.View) bindings[18]
            , (com.mapbox.maps.MapView) bindings[40]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[74]
            , (android.view.View) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[62]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.Space) bindings[39]
            , (android.widget.Space) bindings[27]
            , (android.widget.Space) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[52]
            , (android.view.View) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[77]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[73]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[69]
            , (com.cyvono.rever.widgets.WrapContentViewPager) bindings[71]
            , (android.view.View) bindings[67]
            );
        // Clears the tag each bound view carried in the layout. mapBindings uses those tags to
        // place views in the array, and they serve no further purpose once the fields are
        // assigned.
        this.buttonCancel.setTag(null);
        this.buttonSave.setTag(null);
        this.buttonSelect.setTag(null);
        this.buttonStart.setTag(null);
        this.buttonTurnByTurn.setTag(null);
        this.checkboxFerries.setTag(null);
        this.checkboxHighways.setTag(null);
        this.checkboxTolls.setTag(null);
        this.clRoot.setTag(null);
        this.containerOptions.setTag(null);
        this.containerSearch.setTag(null);
        this.containerTips.setTag(null);
        this.flDot.setTag(null);
        this.flLine.setTag(null);
        this.groupStartButtons.setTag(null);
        this.ivAddStop.setTag(null);
        this.ivCloseFaq.setTag(null);
        this.ivLocationRadius.setTag(null);
        this.ivLocationRadius2.setTag(null);
        this.ivLocationSelector.setTag(null);
        this.ivOptions.setTag(null);
        this.ivPin.setTag(null);
        this.ivReverse.setTag(null);
        this.lineDistance.setTag(null);
        // These four views are not passed to the base class, so they are stored in the private
        // fields declared above.
        this.mboundView23 = (androidx.appcompat.widget.AppCompatTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView37 = (android.widget.FrameLayout) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (androidx.appcompat.widget.AppCompatTextView) bindings[38];
        this.mboundView38.setTag(null);
        this.rvStops.setTag(null);
        this.spaceSelect.setTag(null);
        this.spaceStart.setTag(null);
        this.tvAddStop.setTag(null);
        this.tvDistance.setTag(null);
        this.tvDistanceLabel.setTag(null);
        this.tvEnd.setTag(null);
        this.tvFaq.setTag(null);
        this.tvLegLength.setTag(null);
        this.tvNoTurnByTurn.setTag(null);
        this.tvStart.setTag(null);
        // Links the root view to this binding so the binding can be found again from the root.
        setRootTag(root);
        // Called only after every view field is assigned, because the pass it schedules writes to
        // all of those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 18 alone matches every mask in executeBindings, so
                // any per-variable bits pending at this point would add nothing.
                mDirtyFlags = 0x40000L;
                mDirtyFlags_1 = 0x0L;
        }
        // Schedules executeBindings. The state change above takes effect only when that pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Both words are read under the same lock the setters use, so a bit that is set but not
        // yet consumed always counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the numeric data-binding id of each variable. An unknown id returns false
        // and changes nothing. The cast to boolean unboxes the argument, so a null throws
        // NullPointerException and a non-Boolean throws ClassCastException.
        boolean variableSet = true;
        if (166 == variableId) {
            setIsSelecting((boolean) variable);
        }
        else if (58 == variableId) {
            setIsAvoidTolls((boolean) variable);
        }
        else if (104 == variableId) {
            setIsLoading((boolean) variable);
        }
        else if (181 == variableId) {
            setIsTwisty((boolean) variable);
        }
        else if (229 == variableId) {
            setShowFaq((boolean) variable);
        }
        else if (172 == variableId) {
            setIsStarting((boolean) variable);
        }
        else if (56 == variableId) {
            setIsAvoidFerries((boolean) variable);
        }
        else if (201 == variableId) {
            setOverrideAddStop((boolean) variable);
        }
        else if (231 == variableId) {
            setShowGuides((boolean) variable);
        }
        else if (130 == variableId) {
            setIsMultiStep((boolean) variable);
        }
        else if (36 == variableId) {
            setHasRoute((boolean) variable);
        }
        else if (239 == variableId) {
            setShowOptions((boolean) variable);
        }
        else if (246 == variableId) {
            setShowTips((boolean) variable);
        }
        else if (57 == variableId) {
            setIsAvoidHwy((boolean) variable);
        }
        else if (164 == variableId) {
            setIsSearching((boolean) variable);
        }
        else if (45 == variableId) {
            setHideHint((boolean) variable);
        }
        else if (40 == variableId) {
            setHasStartPoint((boolean) variable);
        }
        else if (124 == variableId) {
            setIsMapMatch((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelecting(boolean IsSelecting) {
        // The value is stored before the lock is taken. There is no equality check, so setting the
        // same value again still marks bit 0 and triggers a rebind.
        this.mIsSelecting = IsSelecting;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified first, and then the pass that will read the new value is
        // scheduled.
        notifyPropertyChanged(166);
        super.requestRebind();
    }
    @Override
    public void setIsAvoidTolls(boolean IsAvoidTolls) {
        // Bit 1 appears only in mask 0x40002, so this setter affects nothing except the tolls
        // checkbox.
        this.mIsAvoidTolls = IsAvoidTolls;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        // Bit 2 feeds only loadingVisibility, which is applied to mboundView37 and mboundView38.
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setIsTwisty(boolean IsTwisty) {
        this.mIsTwisty = IsTwisty;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }
    @Override
    public void setShowFaq(boolean ShowFaq) {
        // Bit 4 appears in 0x40010 for the close button and in 0x40011, where it is combined with
        // isSelecting for tvFaq.
        this.mShowFaq = ShowFaq;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(229);
        super.requestRebind();
    }
    @Override
    public void setIsStarting(boolean IsStarting) {
        this.mIsStarting = IsStarting;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    @Override
    public void setIsAvoidFerries(boolean IsAvoidFerries) {
        // Bit 6 appears only in 0x40040, which drives the ferries checkbox.
        this.mIsAvoidFerries = IsAvoidFerries;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setOverrideAddStop(boolean OverrideAddStop) {
        // Bit 7 matters only together with isMapMatch through mask 0x60080. It has a visible
        // effect only while isMapMatch is true.
        this.mOverrideAddStop = OverrideAddStop;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }
    @Override
    public void setShowGuides(boolean ShowGuides) {
        // Bit 8 appears only in mask 0x60501, where it is one of four conditions for the radius
        // images.
        this.mShowGuides = ShowGuides;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }
    @Override
    public void setIsMultiStep(boolean IsMultiStep) {
        // Bit 9 switches between two views in one pass: either the stops list is shown, or the
        // single start and end rows are.
        this.mIsMultiStep = IsMultiStep;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    @Override
    public void setHasRoute(boolean HasRoute) {
        // Bit 10 appears in four masks (0x40400, 0x40401, 0x60400 and 0x60501). A single call
        // therefore recomputes routeVisibility, routeButtonsVisibility, cancelEnabled and
        // radiusVisibility.
        this.mHasRoute = HasRoute;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setShowOptions(boolean ShowOptions) {
        this.mShowOptions = ShowOptions;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }
    @Override
    public void setShowTips(boolean ShowTips) {
        // Bit 12 appears only in mask 0x41000 and drives containerTips.
        this.mShowTips = ShowTips;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(246);
        super.requestRebind();
    }
    @Override
    public void setIsAvoidHwy(boolean IsAvoidHwy) {
        this.mIsAvoidHwy = IsAvoidHwy;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setIsSearching(boolean IsSearching) {
        // Bit 14 appears only in mask 0x44000 and drives containerSearch.
        this.mIsSearching = IsSearching;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }
    @Override
    public void setHideHint(boolean HideHint) {
        // Bit 15 appears in 0x48000 for the hint label and in 0x68000, where it is combined with
        // isMapMatch for the hint title.
        this.mHideHint = HideHint;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setHasStartPoint(boolean HasStartPoint) {
        // Bit 16 appears only in mask 0x70001, where it is one of three conditions for
        // tvLegLength.
        this.mHasStartPoint = HasStartPoint;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setIsMapMatch(boolean IsMapMatch) {
        // Bit 17 (0x20000) appears in more masks than any other bit. It drives the four
        // mode-dependent strings, the turn-by-turn pair, the options and add-stop toggles,
        // cancelEnabled, the hint title, leg length and radius.
        this.mIsMapMatch = IsMapMatch;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered in the constructor, so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The dirty bits are taken and cleared in one locked step. A setter that runs after this
        // point sets a new bit, so its change is picked up by the next pass rather than being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // Each variable is read once into a local. Every output in this pass is then computed from
        // the same snapshot.
        boolean isSelecting = mIsSelecting;
        boolean isAvoidTolls = mIsAvoidTolls;
        boolean isLoading = mIsLoading;
        boolean isTwisty = mIsTwisty;
        boolean showFaq = mShowFaq;
        boolean isStarting = mIsStarting;
        boolean isAvoidFerries = mIsAvoidFerries;
        boolean overrideAddStop = mOverrideAddStop;
        boolean showGuides = mShowGuides;
        boolean isMultiStep = mIsMultiStep;
        boolean hasRoute = mHasRoute;
        boolean showOptions = mShowOptions;
        boolean showTips = mShowTips;
        boolean isAvoidHwy = mIsAvoidHwy;
        boolean isSearching = mIsSearching;
        boolean hideHint = mHideHint;
        boolean hasStartPoint = mHasStartPoint;
        boolean isMapMatch = mIsMapMatch;

        // These defaults are placeholders only. Each value is written to a view only under the
        // same mask that computed it, so a computation mask and its matching application mask must
        // be changed together.
        int buttonSelectVisibility = 0;
        int loadingVisibility = 0;
        int closeFaqVisibility = 0;
        int startButtonsVisibility = 0;
        int stopsVisibility = 0;
        int routeEndVisibility = 0;
        int routeVisibility = 0;
        int routeButtonsVisibility = 0;
        int optionsVisibility = 0;
        int tipsVisibility = 0;
        int searchVisibility = 0;
        int hintLabelVisibility = 0;
        int hintTitleVisibility = 0;
        int optionsToggleVisibility = 0;
        int addStopVisibility = 0;
        int legLengthVisibility = 0;
        int radiusVisibility = 0;
        int faqVisibility = 0;
        int turnByTurnVisibility = 0;
        int noTurnByTurnVisibility = 0;
        boolean cancelEnabled = false;
        java.lang.String distanceLabelText = null;
        java.lang.String cancelText = null;
        java.lang.String startText = null;
        java.lang.String endText = null;

        // 0x40001 is bit 18 plus bit 0. This value is recomputed on a full pass or whenever
        // isSelecting changes.
        if ((dirtyFlags & 0x40001L) != 0) {
            buttonSelectVisibility = (isSelecting) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x40004L) != 0) {
            loadingVisibility = (isLoading) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x40010L) != 0) {
            closeFaqVisibility = (showFaq) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x40020L) != 0) {
            startButtonsVisibility = (isStarting) ? (View.VISIBLE) : (View.GONE);
        }
        // The two values are always opposite. For example, isMultiStep true gives stopsVisibility
        // VISIBLE and routeEndVisibility GONE.
        if ((dirtyFlags & 0x40200L) != 0) {
            stopsVisibility = (isMultiStep) ? (View.VISIBLE) : (View.GONE);
            routeEndVisibility = (isMultiStep) ? (View.GONE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0x40400L) != 0) {
            routeVisibility = (hasRoute) ? (View.VISIBLE) : (View.GONE);
        }
        // 0x40401 covers hasRoute (bit 10) and isSelecting (bit 0), because the result depends on
        // both of them.
        if ((dirtyFlags & 0x40401L) != 0) {
            // save/start are offered once a route exists and no location is being picked
            routeButtonsVisibility = (hasRoute && !isSelecting) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x40800L) != 0) {
            optionsVisibility = (showOptions) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x41000L) != 0) {
            tipsVisibility = (showTips) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x44000L) != 0) {
            searchVisibility = (isSearching) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x48000L) != 0) {
            // The logic is inverted: hideHint true yields GONE.
            hintLabelVisibility = (hideHint) ? (View.GONE) : (View.VISIBLE);
        }
        // The title is hidden if either flag is set. For example, hideHint false with isMapMatch
        // true still gives GONE.
        if ((dirtyFlags & 0x68000L) != 0) {
            hintTitleVisibility = (hideHint || isMapMatch) ? (View.GONE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            // The options icon stays visible only when both isTwisty and isMapMatch are false.
            optionsToggleVisibility = (isTwisty || isMapMatch) ? (View.GONE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            // Add-stop is hidden only in map-match mode without the override. For example,
            // isMapMatch true with overrideAddStop false gives GONE, but with overrideAddStop true
            // it gives VISIBLE.
            addStopVisibility = (isMapMatch && !overrideAddStop) ? (View.GONE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            // Cancel is disabled only in map-match mode before a route exists. For example,
            // isMapMatch true with hasRoute false gives false, and every other combination gives
            // true.
            cancelEnabled = !(isMapMatch && !hasRoute);
        }
        if ((dirtyFlags & 0x70001L) != 0) {
            // All three flags must be true, so the mask includes bits 0, 16 and 17.
            legLengthVisibility = (isMapMatch && isSelecting && hasStartPoint) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x60501L) != 0) {
            // All four flags must be true. If any one of them is false, both radius images are
            // hidden.
            radiusVisibility = (isMapMatch && hasRoute && isSelecting && showGuides) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x40011L) != 0) {
            // The FAQ text needs both isSelecting and showFaq, whereas the close button above
            // depends on showFaq alone.
            faqVisibility = (isSelecting && showFaq) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x60000L) != 0) {
            // Each string is looked up through its own view's resources, and only when isMapMatch
            // changes or on a full pass. The four texts and the two turn-by-turn visibilities
            // switch together between the map-match and normal modes.
            distanceLabelText = this.tvDistanceLabel.getResources().getString((isMapMatch) ? (R.string.ride_distance) : (R.string.total_ride));
            cancelText = this.buttonCancel.getResources().getString((isMapMatch) ? (R.string.done) : (R.string.cancel));
            startText = this.tvStart.getResources().getString((isMapMatch) ? (R.string.start_location) : (R.string.current_location));
            endText = this.tvEnd.getResources().getString((isMapMatch) ? (R.string.next_waypoint) : (R.string.where_to));
            turnByTurnVisibility = (isMapMatch) ? (View.GONE) : (View.VISIBLE);
            noTurnByTurnVisibility = (isMapMatch) ? (View.VISIBLE) : (View.GONE);
        }

        if ((0x60400L & dirtyFlags) != 0) {
                // The enabled state of buttonCancel depends on isMapMatch and hasRoute, while its
                // visibility is set further down from isSelecting. The two are updated under
                // different masks.
                this.buttonCancel.setEnabled(cancelEnabled);
        }
        if ((0x60000L & dirtyFlags) != 0) {
                // The text adapter calls receive the null defaults only when this block is
                // skipped, which cannot happen because the values were computed under the same
                // 0x60000 mask.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonCancel, cancelText);
                this.buttonTurnByTurn.setVisibility(turnByTurnVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistanceLabel, distanceLabelText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnd, endText);
                this.tvNoTurnByTurn.setVisibility(noTurnByTurnVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStart, startText);
        }
        if ((0x40001L & dirtyFlags) != 0) {
                // buttonCancel, buttonSelect, the selector image and its spacer appear and
                // disappear together while a location is being selected.
                this.buttonCancel.setVisibility(buttonSelectVisibility);
                this.buttonSelect.setVisibility(buttonSelectVisibility);
                this.ivLocationSelector.setVisibility(buttonSelectVisibility);
                this.spaceSelect.setVisibility(buttonSelectVisibility);
        }
        if ((0x40401L & dirtyFlags) != 0) {
                // Save, start and their spacer share one value, so they always show or hide
                // together.
                this.buttonSave.setVisibility(routeButtonsVisibility);
                this.buttonStart.setVisibility(routeButtonsVisibility);
                this.spaceStart.setVisibility(routeButtonsVisibility);
        }
        if ((0x40040L & dirtyFlags) != 0) {
                // Each checkbox is written only when its own variable's bit or the full-pass bit
                // is set. A change to one avoid-option therefore leaves the other two checkboxes
                // untouched.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxFerries, isAvoidFerries);
        }
        if ((0x42000L & dirtyFlags) != 0) {
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxHighways, isAvoidHwy);
        }
        if ((0x40002L & dirtyFlags) != 0) {
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxTolls, isAvoidTolls);
        }
        if ((0x40800L & dirtyFlags) != 0) {
                this.containerOptions.setVisibility(optionsVisibility);
        }
        if ((0x44000L & dirtyFlags) != 0) {
                this.containerSearch.setVisibility(searchVisibility);
        }
        if ((0x41000L & dirtyFlags) != 0) {
                this.containerTips.setVisibility(tipsVisibility);
        }
        if ((0x40200L & dirtyFlags) != 0) {
                // Five views use routeEndVisibility while rvStops uses its opposite, so switching
                // isMultiStep swaps the single-route rows for the stops list.
                this.flDot.setVisibility(routeEndVisibility);
                this.flLine.setVisibility(routeEndVisibility);
                this.ivPin.setVisibility(routeEndVisibility);
                this.rvStops.setVisibility(stopsVisibility);
                this.tvEnd.setVisibility(routeEndVisibility);
                this.tvStart.setVisibility(routeEndVisibility);
        }
        if ((0x40020L & dirtyFlags) != 0) {
                this.groupStartButtons.setVisibility(startButtonsVisibility);
        }
        if ((0x60080L & dirtyFlags) != 0) {
                // The icon and label for adding a stop share one value.
                this.ivAddStop.setVisibility(addStopVisibility);
                this.tvAddStop.setVisibility(addStopVisibility);
        }
        if ((0x40010L & dirtyFlags) != 0) {
                this.ivCloseFaq.setVisibility(closeFaqVisibility);
        }
        if ((0x60501L & dirtyFlags) != 0) {
                // Both radius images share the four-condition result computed above.
                this.ivLocationRadius.setVisibility(radiusVisibility);
                this.ivLocationRadius2.setVisibility(radiusVisibility);
        }
        if ((0x60008L & dirtyFlags) != 0) {
                this.ivOptions.setVisibility(optionsToggleVisibility);
        }
        if ((0x40400L & dirtyFlags) != 0) {
                // The reverse button, distance line, distance value and its label are shown only
                // while hasRoute is true.
                this.ivReverse.setVisibility(routeVisibility);
                this.lineDistance.setVisibility(routeVisibility);
                this.tvDistance.setVisibility(routeVisibility);
                this.tvDistanceLabel.setVisibility(routeVisibility);
        }
        if ((0x48000L & dirtyFlags) != 0) {
                // The hint label in slot 23 follows hideHint alone, while the title in slot 3
                // below also hides in map-match mode.
                this.mboundView23.setVisibility(hintLabelVisibility);
        }
        if ((0x68000L & dirtyFlags) != 0) {
                this.mboundView3.setVisibility(hintTitleVisibility);
        }
        if ((0x40004L & dirtyFlags) != 0) {
                // Both loading views share the isLoading result.
                this.mboundView37.setVisibility(loadingVisibility);
                this.mboundView38.setVisibility(loadingVisibility);
        }
        if ((0x40011L & dirtyFlags) != 0) {
                this.tvFaq.setVisibility(faqVisibility);
        }
        if ((0x70001L & dirtyFlags) != 0) {
                // The leg-length text is the last output, and it is written only when isSelecting,
                // hasStartPoint, isMapMatch or the full-pass bit is dirty.
                this.tvLegLength.setVisibility(legLengthVisibility);
        }
    }
}
