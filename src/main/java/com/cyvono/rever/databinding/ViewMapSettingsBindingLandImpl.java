/*
 * Binds a map-settings layout's views to nine settings values and redraws them from a bit mask of
 * pending changes. Each setter stores its value, marks one bit in mDirtyFlags, notifies observers
 * with its variable id and asks for a rebind. executeBindings later takes and clears that mask
 * under the instance lock. It then computes drawables, text colours and visibility only for the
 * groups whose bits are set, and writes them to the views. Bit 0x200 means a full refresh and is
 * part of every group mask, so invalidateAll, which the constructor calls, makes the first pass
 * set every bound view.
 */
package com.cyvono.rever.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvono.rever.R;

public class ViewMapSettingsBindingLandImpl extends ViewMapSettingsBinding {

    /**
     * No layouts are included here, so mapBindings gets null in place of an include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; ids fill slots 10 to 30, slots 0 to 9
     * are not listed here, and slot 0 is passed on as the root ConstraintLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_closer, 10);
        sViewsWithIds.put(R.id.tv_view_on_map, 11);
        sViewsWithIds.put(R.id.spacer50, 12);
        sViewsWithIds.put(R.id.tv_butler, 13);
        sViewsWithIds.put(R.id.tv_rlink, 14);
        sViewsWithIds.put(R.id.tv_radar, 15);
        sViewsWithIds.put(R.id.tv_sat, 16);
        sViewsWithIds.put(R.id.tv_challenge_pois, 17);
        sViewsWithIds.put(R.id.line1, 18);
        sViewsWithIds.put(R.id.tv_map_style, 19);
        sViewsWithIds.put(R.id.rv_map_styles, 20);
        sViewsWithIds.put(R.id.line2, 21);
        sViewsWithIds.put(R.id.tv_units, 22);
        sViewsWithIds.put(R.id.tv_disable_screen_lock, 23);
        sViewsWithIds.put(R.id.line3, 24);
        sViewsWithIds.put(R.id.tv_offline, 25);
        sViewsWithIds.put(R.id.iv_offline_pro, 26);
        sViewsWithIds.put(R.id.iv_download_map, 27);
        sViewsWithIds.put(R.id.tv_download_map, 28);
        sViewsWithIds.put(R.id.tv_my_offline_maps, 29);
        sViewsWithIds.put(R.id.rv_offline_maps, 30);
    }

    /**
     * mapBindings walks the view tree under root into an array of 31 slots (0 to 30), which the
     * private constructor then hands to the superclass.
     */
    public ViewMapSettingsBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * The slot indexes below must agree with sViewsWithIds and the layout: a slot holding a view
     * of another type makes its cast throw ClassCastException, so the table and this argument list
     * have to change together.
     */
    private ViewMapSettingsBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.Space) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            );
        // Once mapping is done, tags are cleared on the root layout and on the views whose image,
        // background, colour or visibility executeBindings writes.
        this.btnKms.setTag(null);
        this.btnMiles.setTag(null);
        this.flAdContainer.setTag(null);
        this.ivButler.setTag(null);
        this.ivChallengePois.setTag(null);
        this.ivDisableScreenLock.setTag(null);
        this.ivRadar.setTag(null);
        this.ivRlink.setTag(null);
        this.ivSat.setTag(null);
        this.rootMapSettings.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views reflect the current field values even if no setter
        // is ever called.
        invalidateAll();
    }

    /**
     * Assigning 0x200 rather than OR-ing it drops any other pending bits; nothing is lost because
     * every group mask in executeBindings also matches 0x200.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True from the moment a setter or invalidateAll marks a bit until the next executeBindings
     * clears the mask.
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
     * Dispatches by variable id to the typed setter and returns false for any id not listed. The
     * value is unboxed by a cast, so null throws NullPointerException and a value of the wrong
     * boxed type throws ClassCastException. Ids 12 and 94 take an int; the rest take a boolean.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setButlerRoutesSelected((boolean) variable);
        }
        else if (35 == variableId) {
            setChallengesSelected((boolean) variable);
        }
        else if (94 == variableId) {
            setSelectedUnit((int) variable);
        }
        else if (95 == variableId) {
            setSatSelected((boolean) variable);
        }
        else if (69 == variableId) {
            setIsPremium((boolean) variable);
        }
        else if (99 == variableId) {
            setDisableScreenLockSelected((boolean) variable);
        }
        else if (103 == variableId) {
            setRadarSelected((boolean) variable);
        }
        else if (12 == variableId) {
            setMapStyleItem((int) variable);
        }
        else if (4 == variableId) {
            setRlinkSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter that triggers a redraw follows the same order: store the field, mark its bit
     * under the lock, notify observers of the property id, then request a rebind. Bits are butler
     * routes 0x1, challenges 0x2, unit 0x4, satellite 0x8, premium 0x10, screen lock 0x20, radar
     * 0x40 and rlink 0x100.
     */
    @Override
    public void setButlerRoutesSelected(boolean ButlerRoutesSelected) {
        // The field is written before the lock is taken. A pass already running may therefore read
        // the new value, and the bit set below then causes one more pass with the same value.
        this.mButlerRoutesSelected = ButlerRoutesSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setChallengesSelected(boolean ChallengesSelected) {
        this.mChallengesSelected = ChallengesSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setSelectedUnit(int SelectedUnit) {
        this.mSelectedUnit = SelectedUnit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setSatSelected(boolean SatSelected) {
        this.mSatSelected = SatSelected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setIsPremium(boolean IsPremium) {
        this.mIsPremium = IsPremium;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setDisableScreenLockSelected(boolean DisableScreenLockSelected) {
        this.mDisableScreenLockSelected = DisableScreenLockSelected;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setRadarSelected(boolean RadarSelected) {
        this.mRadarSelected = RadarSelected;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    // The map style item is stored only; it does not trigger a rebind.
    @Override
    public void setMapStyleItem(int MapStyleItem) {
        this.mMapStyleItem = MapStyleItem;
    }
    @Override
    public void setRlinkSelected(boolean RlinkSelected) {
        this.mRlinkSelected = RlinkSelected;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * The base constructor was given a local field count of 0, so there are no observed fields
     * whose changes could call this; it never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared inside the lock. A setter that runs during the rest of
        // this pass sets a fresh bit and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once, after the lock is released. The computations and writes below all
        // use these copies, so one pass stays consistent even if a setter runs meanwhile.
        boolean rlinkSelected = mRlinkSelected;
        boolean butlerRoutesSelected = mButlerRoutesSelected;
        boolean challengesSelected = mChallengesSelected;
        int selectedUnit = mSelectedUnit;
        boolean satSelected = mSatSelected;
        boolean isPremium = mIsPremium;
        boolean disableScreenLockSelected = mDisableScreenLockSelected;
        boolean radarSelected = mRadarSelected;
        boolean milesSelected = false;
        boolean kmsSelected = false;
        android.graphics.drawable.Drawable ivButlerAndroidDrawableIconDotSelectedJava0 = null;
        android.graphics.drawable.Drawable ivRlinkAndroidDrawableIconDotSelectedJava0 = null;
        android.graphics.drawable.Drawable ivChallengePoisAndroidDrawableIconDotSelectedJava0 = null;
        android.graphics.drawable.Drawable ivSatAndroidDrawableIconDotSelectedJava0 = null;
        android.graphics.drawable.Drawable btnKmsAndroidDrawableBackgroundSelectedUnitJava = null;
        android.graphics.drawable.Drawable btnMilesAndroidDrawableBackgroundRegularUnitJava = null;
        int btnKmsAndroidColorBlackAndroidColorWhite = 0;
        int btnMilesAndroidColorWhiteAndroidColorBlack = 0;
        int flAdContainerAndroidVisiblityGoneAndroidVisibilityVisible = 0;
        android.graphics.drawable.Drawable ivDisableScreenLockAndroidDrawableIconDotSelectedJava0 = null;
        android.graphics.drawable.Drawable ivRadarAndroidDrawableIconDotSelectedJava0 = null;

        // Example: after setButlerRoutesSelected(true) the mask is 0x1, so this block picks
        // icon_dot_selected for ivButler. A mask of 0x40 alone skips it, and ivButler keeps its
        // current image.
        if ((dirtyFlags & 0x201L) != 0) {



                if (butlerRoutesSelected) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }

                ivButlerAndroidDrawableIconDotSelectedJava0 = (butlerRoutesSelected) ?
                        getDrawableFromResource(ivButler, R.drawable.icon_dot_selected) : getDrawableFromResource(ivButler, R.drawable.icon_dot);
        }
        if ((dirtyFlags & 0x202L) != 0) {



                if (challengesSelected) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }

                ivChallengePoisAndroidDrawableIconDotSelectedJava0 = (challengesSelected) ?
                        getDrawableFromResource(ivChallengePois, R.drawable.icon_dot_selected) : getDrawableFromResource(ivChallengePois, R.drawable.icon_dot);
        }
        // Example: selectedUnit 0 makes milesSelected true, so the miles button gets
        // background_selected_unit with white text and the kms button background_regular_unit with
        // black text. selectedUnit 3 gives the reverse. Both buttons are always recomputed
        // together, so exactly one of them shows as selected.
        if ((dirtyFlags & 0x204L) != 0) {


                // Unit 0 selects miles, any other unit selects kilometres.
                milesSelected = ((selectedUnit) == (0));
                kmsSelected = ((selectedUnit) != (0));
                if ((dirtyFlags & 0x204L) != 0) {
                        if (milesSelected) {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x100000L;
                        }
                }
                if ((dirtyFlags & 0x204L) != 0) {
                        if (kmsSelected) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000000L;
                        }
                }


                // The text colour is resolved against the button's own context, the same way as
                // the background drawable below.
                if (milesSelected) {
                        btnMilesAndroidColorWhiteAndroidColorBlack = getColorFromResource(btnMiles, R.color.white);
                }
                else {
                        btnMilesAndroidColorWhiteAndroidColorBlack = getColorFromResource(btnMiles, R.color.black);
                }
                if (kmsSelected) {
                        btnKmsAndroidColorBlackAndroidColorWhite = getColorFromResource(btnKms, R.color.white);
                }
                else {
                        btnKmsAndroidColorBlackAndroidColorWhite = getColorFromResource(btnKms, R.color.black);
                }

                btnMilesAndroidDrawableBackgroundRegularUnitJava = (milesSelected) ?
                        getDrawableFromResource(btnMiles, R.drawable.background_selected_unit) : getDrawableFromResource(btnMiles, R.drawable.background_regular_unit);
                btnKmsAndroidDrawableBackgroundSelectedUnitJava = (kmsSelected) ?
                        getDrawableFromResource(btnKms, R.drawable.background_selected_unit) : getDrawableFromResource(btnKms, R.drawable.background_regular_unit);
        }
        if ((dirtyFlags & 0x208L) != 0) {



                if (satSelected) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }

                ivSatAndroidDrawableIconDotSelectedJava0 = getDrawableFromResource(ivSat,
                        (satSelected) ? R.drawable.icon_dot_selected : R.drawable.icon_dot);
        }
        if ((dirtyFlags & 0x210L) != 0) {



                // A premium user's ad container becomes GONE, which also removes it from layout;
                // any other user gets VISIBLE.
                if (isPremium) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }


                flAdContainerAndroidVisiblityGoneAndroidVisibilityVisible = ((isPremium) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x220L) != 0) {



                if (disableScreenLockSelected) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }

                ivDisableScreenLockAndroidDrawableIconDotSelectedJava0 = getDrawableFromResource(ivDisableScreenLock,
                        (disableScreenLockSelected) ? R.drawable.icon_dot_selected : R.drawable.icon_dot);
        }
        if ((dirtyFlags & 0x240L) != 0) {



                if (radarSelected) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }

                ivRadarAndroidDrawableIconDotSelectedJava0 = getDrawableFromResource(ivRadar,
                        (radarSelected) ? R.drawable.icon_dot_selected : R.drawable.icon_dot);
        }
        if ((dirtyFlags & 0x300L) != 0) {



                if (rlinkSelected) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }

                ivRlinkAndroidDrawableIconDotSelectedJava0 = getDrawableFromResource(ivRlink,
                        (rlinkSelected) ? R.drawable.icon_dot_selected : R.drawable.icon_dot);
        }

        // Writes start only after every dirty group has been computed and use the same masks. A
        // view is therefore touched only when its own bit or the full-refresh bit was set, never
        // with the null or 0 defaults declared above.
        if ((dirtyFlags & 0x204L) != 0) {

                // Each unit button takes a background and a text colour; both come from the one
                // unit bit, so they cannot drift apart.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnKms, btnKmsAndroidDrawableBackgroundSelectedUnitJava);
                this.btnKms.setTextColor(btnKmsAndroidColorBlackAndroidColorWhite);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnMiles, btnMilesAndroidDrawableBackgroundRegularUnitJava);
                this.btnMiles.setTextColor(btnMilesAndroidColorWhiteAndroidColorBlack);
        }
        if ((dirtyFlags & 0x210L) != 0) {

                this.flAdContainer.setVisibility(flAdContainerAndroidVisiblityGoneAndroidVisibilityVisible);
        }

        if ((dirtyFlags & 0x201L) != 0) {

                // Each dot image follows its own bit. Example: setRadarSelected(false) with mask
                // 0x40 updates only ivRadar, to icon_dot.
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivButler, ivButlerAndroidDrawableIconDotSelectedJava0);
        }
        if ((dirtyFlags & 0x202L) != 0) {

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivChallengePois, ivChallengePoisAndroidDrawableIconDotSelectedJava0);
        }
        if ((dirtyFlags & 0x220L) != 0) {

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDisableScreenLock, ivDisableScreenLockAndroidDrawableIconDotSelectedJava0);
        }
        if ((dirtyFlags & 0x240L) != 0) {

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRadar, ivRadarAndroidDrawableIconDotSelectedJava0);
        }
        if ((dirtyFlags & 0x300L) != 0) {

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRlink, ivRlinkAndroidDrawableIconDotSelectedJava0);
        }
        if ((dirtyFlags & 0x208L) != 0) {

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSat, ivSatAndroidDrawableIconDotSelectedJava0);
        }
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
