/*
 * Keeps the map settings views in step with selection, unit and premium state by way of a word of
 * dirty bits. Each setter stores its value, ORs in one bit under the object's lock, notifies
 * property observers and requests a rebind. executeBindings later takes and clears the bits and
 * recomputes and reapplies only the views whose bit, or the full-invalidation bit 0x200, is set.
 * Views are located once in the constructor, by mapBindings, into a 31-slot array whose fixed
 * indices feed the parent constructor. The outputs are the dot images, the two unit buttons'
 * background and text colour, and the ad container's visibility.
 */
package com.cyvono.rever.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public class ViewMapSettingsBindingImpl extends ViewMapSettingsBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array, covering slots 10 to 30. Slots 0 to 9 are
     * absent from this map: they hold the root and the nine views that have bound attributes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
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
     * 31 is the size of the bindings array. It must exceed the highest slot read in the private
     * constructor, 30, or those reads would go out of bounds.
     */
    public ViewMapSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument is cast from a fixed slot, in ViewMapSettingsBinding's parameter order; for
     * example btnKms comes from slot 7, btnMiles from 6 and rootMapSettings from 0. The 0 passed
     * as local field count means no observable objects are watched.
     */
    private ViewMapSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the tags on the ten views in slots 0 to 9 once they are held in fields.
        // setRootTag then records this binding on the root so the library can find it from the
        // view later.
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
        // Replaces the all-ones initial value of mDirtyFlags with just 0x200 and requests the
        // first rebind. That first pass still updates every bound view, because every guard in
        // executeBindings includes 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is assignment, not OR, so any single bits already pending are dropped.
                // Nothing is lost, since 0x200 alone passes every guard.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setter or invalidateAll until the next executeBindings, which
            // zeroes the word under the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a property id to the matching typed setter, using the same ids each setter passes
        // to notifyPropertyChanged. An unknown id returns false and changes nothing. A null or
        // wrongly typed value throws during the cast or unboxing, before any field is written.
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

    @Override
    public void setButlerRoutesSelected(boolean ButlerRoutesSelected) {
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
        // Any int is accepted; executeBindings only tells 0 apart from non-zero.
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
    public void setIsPremium(boolean isPremium) {
        // Bit 0x10 feeds only the ad container's visibility.
        this.mIsPremium = isPremium;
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, since the local field count is 0. There is
        // therefore never a field change to handle, and this always reports none.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setter that runs while the rest of this
        // pass is still working sets a fresh bit in mDirtyFlags, which drives a later pass instead
        // of being wiped out here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean butlerRoutesSelected = mButlerRoutesSelected;
        boolean challengesSelected = mChallengesSelected;
        int selectedUnit = mSelectedUnit;
        boolean satSelected = mSatSelected;
        boolean isPremium = mIsPremium;
        boolean disableScreenLockSelected = mDisableScreenLockSelected;
        boolean radarSelected = mRadarSelected;
        boolean rlinkSelected = mRlinkSelected;
        // These defaults matter only when a block's guard fails. Each apply step below uses the
        // same mask as its compute block, so an unset default null or 0 never reaches a view.
        Drawable ivButlerDrawable = null;
        Drawable ivChallengePoisDrawable = null;
        Drawable btnMilesBackground = null;
        int btnMilesTextColor = 0;
        Drawable btnKmsBackground = null;
        int btnKmsTextColor = 0;
        Drawable ivSatDrawable = null;
        int flAdContainerVisibility = 0;
        Drawable ivDisableScreenLockDrawable = null;
        Drawable ivRadarDrawable = null;
        Drawable ivRlinkDrawable = null;

        // Mask 0x201 is the butler bit plus the full-invalidation bit, so this block runs after
        // setButlerRoutesSelected or invalidateAll. Every later block is guarded the same way,
        // with its own property bit OR'd with 0x200.
        if ((dirtyFlags & 0x201L) != 0) {
            if (butlerRoutesSelected) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
            // true picks icon_dot_selected and false picks icon_dot. The challenge, sat,
            // screen-lock, radar and rlink blocks choose between the same pair of drawables.
            ivButlerDrawable = butlerRoutesSelected ? getDrawableFromResource(this.ivButler, R.drawable.icon_dot_selected) : getDrawableFromResource(this.ivButler, R.drawable.icon_dot);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            if (challengesSelected) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
            ivChallengePoisDrawable = challengesSelected ? getDrawableFromResource(this.ivChallengePois, R.drawable.icon_dot_selected) : getDrawableFromResource(this.ivChallengePois, R.drawable.icon_dot);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            // unit 0 selects miles, any other value kilometres
            boolean milesSelected = selectedUnit == 0;
            boolean kmsSelected = selectedUnit != 0;

                if (milesSelected) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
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

            // Worked example: selectedUnit 5 makes milesSelected false and kmsSelected true.
            // btnKms then gets background_selected_unit with white text, and btnMiles gets
            // background_regular_unit with black text. The two flags are always opposites, so
            // exactly one button is highlighted for any int.
            btnMilesBackground = milesSelected ? getDrawableFromResource(this.btnMiles, R.drawable.background_selected_unit) : getDrawableFromResource(this.btnMiles, R.drawable.background_regular_unit);
            btnMilesTextColor = milesSelected ? getColorFromResource(this.btnMiles, R.color.white) : getColorFromResource(this.btnMiles, R.color.black);
            btnKmsBackground = kmsSelected ? getDrawableFromResource(this.btnKms, R.drawable.background_selected_unit) : getDrawableFromResource(this.btnKms, R.drawable.background_regular_unit);
            btnKmsTextColor = kmsSelected ? getColorFromResource(this.btnKms, R.color.white) : getColorFromResource(this.btnKms, R.color.black);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            if (satSelected) {
                    dirtyFlags |= 0x20000000L;
            }
            else {
                    dirtyFlags |= 0x10000000L;
            }
            ivSatDrawable = getDrawableFromResource(this.ivSat, satSelected ? R.drawable.icon_dot_selected : R.drawable.icon_dot);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            if (isPremium) {
                    dirtyFlags |= 0x80000000L;
            }
            else {
                    dirtyFlags |= 0x40000000L;
            }
            // premium users get no ad container
            flAdContainerVisibility = isPremium ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x220L) != 0) {
            if (disableScreenLockSelected) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
            ivDisableScreenLockDrawable = getDrawableFromResource(this.ivDisableScreenLock, disableScreenLockSelected ? R.drawable.icon_dot_selected : R.drawable.icon_dot);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            if (radarSelected) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            ivRadarDrawable = getDrawableFromResource(this.ivRadar, radarSelected ? R.drawable.icon_dot_selected : R.drawable.icon_dot);
        }
        // 0x300 is rlink's bit 0x100 plus 0x200; it follows the same pattern, with bits numbered
        // in property order as in the mapping below.
        if ((dirtyFlags & 0x300L) != 0) {
            if (rlinkSelected) {
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
            }
            ivRlinkDrawable = getDrawableFromResource(this.ivRlink, rlinkSelected ? R.drawable.icon_dot_selected : R.drawable.icon_dot);
        }


        // Views are written only after every value has been computed. Each write is guarded by the
        // same mask as its computing block, so a view is touched only when its own input or the
        // full-invalidation bit was set.
        if ((dirtyFlags & 0x201L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivButler, ivButlerDrawable);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivChallengePois, ivChallengePoisDrawable);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDisableScreenLock, ivDisableScreenLockDrawable);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRadar, ivRadarDrawable);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRlink, ivRlinkDrawable);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSat, ivSatDrawable);
        }
        // Both unit buttons are restyled together, because a single selectedUnit change moves the
        // highlight from one button to the other.
        if ((dirtyFlags & 0x204L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnKms, btnKmsBackground);
            this.btnKms.setTextColor(btnKmsTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnMiles, btnMilesBackground);
            this.btnMiles.setTextColor(btnMilesTextColor);
        }
        // GONE, unlike INVISIBLE, takes the ad container out of layout so it occupies no space.
        if ((dirtyFlags & 0x210L) != 0) {
            this.flAdContainer.setVisibility(flAdContainerVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): butlerRoutesSelected
        flag 1 (0x2L): challengesSelected
        flag 2 (0x4L): selectedUnit
        flag 3 (0x8L): satSelected
        flag 4 (0x10L): isPremium
        flag 5 (0x20L): disableScreenLockSelected
        flag 6 (0x40L): radarSelected
        flag 7 (0x80L): mapStyleItem
        flag 8 (0x100L): rlinkSelected
        flag 9 (0x200L): null
    flag mapping end*/
}
