/*
 * Turns nine boolean flags into view visibility, a switch's checked state and a title string for
 * fragment_bike_edit. Each setter stores its value, ORs one bit into mDirtyFlags (0x1 through
 * 0x100, in the order the setters appear) and requests a rebind. executeBindings later takes and
 * clears those bits under the object's lock and updates only the views whose mask matches. Bit
 * 0x200 means a full refresh: invalidateAll sets it and every mask includes it, so the pass after
 * construction writes every bound view. Every access to mDirtyFlags in these methods happens
 * inside synchronized(this).
 */
package com.cyvono.rever.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvono.rever.R;

public class FragmentBikeEditBindingImpl extends FragmentBikeEditBinding {

    /**
     * There are no included layouts, so sIncludes stays null and is passed as null to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 16 to 26 of the bindings array; none of these views is updated in
        // executeBindings. Slots 0 to 15 hold the root and the views that executeBindings does
        // update, so the array needs 27 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space_notch, 16);
        sViewsWithIds.put(R.id.iv_add_photo, 17);
        sViewsWithIds.put(R.id.iv_camera, 18);
        sViewsWithIds.put(R.id.tv_take_pic, 19);
        sViewsWithIds.put(R.id.et_name, 20);
        sViewsWithIds.put(R.id.fl_year, 21);
        sViewsWithIds.put(R.id.spinner_year, 22);
        sViewsWithIds.put(R.id.fl_make, 23);
        sViewsWithIds.put(R.id.spinner_make, 24);
        sViewsWithIds.put(R.id.fl_model, 25);
        sViewsWithIds.put(R.id.spinner_model, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Not exposed as public fields; mboundView11 follows isLoadingModels and mboundView8 follows
     * isLoadingMakers.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView11;
    @NonNull
    private final android.widget.ProgressBar mboundView8;

    public FragmentBikeEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the slot count, covering indexes 0 to 26 as read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentBikeEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no Observable objects are watched. Each slot index must
        // line up with the superclass parameter order; for example, slot 20 becomes etName and
        // slot 2 becomes ivCloser.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[20]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.Space) bindings[16]
            , (android.widget.Spinner) bindings[24]
            , (android.widget.Spinner) bindings[26]
            , (android.widget.Spinner) bindings[22]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags on the bound views after mapBindings has used them to locate those
        // views.
        this.ivCloser.setTag(null);
        this.ivMakeCheck.setTag(null);
        this.ivModelCheck.setTag(null);
        this.ivYearCheck.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.ProgressBar) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.pbAddPhoto.setTag(null);
        this.tbActive.setTag(null);
        this.tvActive.setTag(null);
        this.tvDelete.setTag(null);
        this.tvMake.setTag(null);
        this.tvModel.setTag(null);
        this.tvSave.setTag(null);
        this.tvTitle.setTag(null);
        this.tvYear.setTag(null);
        // Stores this binding on the root's tag, so a later lookup on the same root can find it.
        setRootTag(root);
        // Schedules the first full pass, so the views reflect the flags even if no setter is ever
        // called. With every flag false, tvTitle shows edit_bike, tvDelete is visible and all
        // progress bars are gone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x200 rather than ORing it, which drops any per-variable bits. Nothing
                // is lost, because every block in executeBindings also matches 0x200.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from a setter or invalidateAll, means a pass is still owed. The
        // result goes back to false once executeBindings has taken the flags.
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
        if (114 == variableId) {
            setIsLoadingPhoto((boolean) variable);
        }
        else if (112 == variableId) {
            setIsLoadingModels((boolean) variable);
        }
        else if (49 == variableId) {
            setIsActive((boolean) variable);
        }
        else if (111 == variableId) {
            setIsLoadingMakers((boolean) variable);
        }
        else if (186 == variableId) {
            setIsYearSelected((boolean) variable);
        }
        else if (120 == variableId) {
            setIsMakeSelected((boolean) variable);
        }
        else if (127 == variableId) {
            setIsModelSelected((boolean) variable);
        }
        else if (137 == variableId) {
            setIsNewBike((boolean) variable);
        }
        else if (142 == variableId) {
            setIsOnboarding((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoadingPhoto(boolean IsLoadingPhoto) {
        // The value is stored before its bit is marked and the rebind is requested, so the pass
        // that handles bit 0x1 reads the new value. All nine setters follow this order, each with
        // its own bit and id.
        this.mIsLoadingPhoto = IsLoadingPhoto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bits accumulate by OR until the next pass, so several setter calls made before it are
        // handled together in one executeBindings run.
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setIsLoadingModels(boolean IsLoadingModels) {
        this.mIsLoadingModels = IsLoadingModels;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public void setIsActive(boolean IsActive) {
        this.mIsActive = IsActive;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setIsLoadingMakers(boolean IsLoadingMakers) {
        this.mIsLoadingMakers = IsLoadingMakers;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setIsYearSelected(boolean IsYearSelected) {
        this.mIsYearSelected = IsYearSelected;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setIsMakeSelected(boolean IsMakeSelected) {
        this.mIsMakeSelected = IsMakeSelected;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Override
    public void setIsModelSelected(boolean IsModelSelected) {
        this.mIsModelSelected = IsModelSelected;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Override
    public void setIsNewBike(boolean IsNewBike) {
        this.mIsNewBike = IsNewBike;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setIsOnboarding(boolean IsOnboarding) {
        this.mIsOnboarding = IsOnboarding;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the local field count is 0 and so no observed field can report a
        // change.
        return false;
    }
    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // marks its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each flag is read once into a local, so every view in this pass is computed from the
        // same values.
        boolean IsLoadingPhoto = mIsLoadingPhoto;
        boolean IsLoadingModels = mIsLoadingModels;
        boolean IsActive = mIsActive;
        boolean IsLoadingMakers = mIsLoadingMakers;
        boolean IsYearSelected = mIsYearSelected;
        boolean IsMakeSelected = mIsMakeSelected;
        boolean IsModelSelected = mIsModelSelected;
        boolean IsNewBike = mIsNewBike;
        boolean IsOnboarding = mIsOnboarding;

        // Zero equals View.VISIBLE, but these defaults never reach a view: each value is computed
        // and each view written under the same dirty mask.
        int pbAddPhotoAndroidViewVisibilityGone = 0;
        int isLoadingModelsMboundView11AndroidViewVisibilityGone = 0;
        int isLoadingMakersMboundView8AndroidViewVisibilityGone = 0;
        int tvYearAndroidViewVisibilityGone = 0;
        int ivYearCheckAndroidViewVisibilityInvisible = 0;
        int ivMakeCheckAndroidViewVisibilityInvisible = 0;
        int tvMakeAndroidViewVisibilityGone = 0;
        int ivModelCheckAndroidViewVisibilityInvisible = 0;
        int tvModelAndroidViewVisibilityGone = 0;
        int isNewBikeTbActiveTvActiveAndroidViewVisibilityGone = 0;
        String tvTitleAndroidStringAddToGarageTvTitleAndroidStringEditBike = null;
        int isOnboardingIvCloserTvSaveAndroidViewVisibilityGone = 0;
        int isNewBikeIsOnboardingTvDeleteAndroidViewVisibilityGone = 0;

        // Mask 0x201 means isLoadingPhoto changed or a full refresh is pending. pbAddPhoto becomes
        // VISIBLE while a photo loads and GONE otherwise.
        if ((dirtyFlags & 0x201L) != 0) {
            if ((dirtyFlags & 0x201L) != 0) {
                if(IsLoadingPhoto) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                // read isLoadingPhoto ? View.VISIBLE : View.GONE
                pbAddPhotoAndroidViewVisibilityGone = ((IsLoadingPhoto) ? (View.VISIBLE) : (View.GONE));
        }
        // Same pattern for isLoadingModels (bit 0x2), which drives mboundView11.
        if ((dirtyFlags & 0x202L) != 0) {
            if ((dirtyFlags & 0x202L) != 0) {
                if(IsLoadingModels) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read isLoadingModels ? View.VISIBLE : View.GONE
                isLoadingModelsMboundView11AndroidViewVisibilityGone = ((IsLoadingModels) ? (View.VISIBLE) : (View.GONE));
        }
        // isLoadingMakers (bit 0x8) drives mboundView8 the same way.
        if ((dirtyFlags & 0x208L) != 0) {
            if ((dirtyFlags & 0x208L) != 0) {
                if(IsLoadingMakers) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }


                // read isLoadingMakers ? View.VISIBLE : View.GONE
                isLoadingMakersMboundView8AndroidViewVisibilityGone = ((IsLoadingMakers) ? (View.VISIBLE) : (View.GONE));
        }
        // When a year is selected, tvYear is GONE and ivYearCheck is VISIBLE. When no year is
        // selected, the check is INVISIBLE rather than GONE, so it keeps its space in the layout.
        if ((dirtyFlags & 0x210L) != 0) {
            if ((dirtyFlags & 0x210L) != 0) {
                if(IsYearSelected) {
                        dirtyFlags |= 0xa0000L;
                }
                else {
                        dirtyFlags |= 0x50000L;
                }
            }


                // read isYearSelected ? View.GONE : View.VISIBLE
                tvYearAndroidViewVisibilityGone = ((IsYearSelected) ? (View.GONE) : (View.VISIBLE));
                // read isYearSelected ? View.VISIBLE : View.INVISIBLE
                ivYearCheckAndroidViewVisibilityInvisible = ((IsYearSelected) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Make follows the same rule on bit 0x20: selecting a make hides tvMake and shows
        // ivMakeCheck.
        if ((dirtyFlags & 0x220L) != 0) {
            if ((dirtyFlags & 0x220L) != 0) {
                if(IsMakeSelected) {
                        dirtyFlags |= 0x20000800L;
                }
                else {
                        dirtyFlags |= 0x10000400L;
                }
            }


                // read isMakeSelected ? View.VISIBLE : View.INVISIBLE
                ivMakeCheckAndroidViewVisibilityInvisible = ((IsMakeSelected) ? (View.VISIBLE) : (View.INVISIBLE));
                // read isMakeSelected ? View.GONE : View.VISIBLE
                tvMakeAndroidViewVisibilityGone = ((IsMakeSelected) ? (View.GONE) : (View.VISIBLE));
        }
        // Model follows it on bit 0x40, with tvModel and ivModelCheck.
        if ((dirtyFlags & 0x240L) != 0) {
            if ((dirtyFlags & 0x240L) != 0) {
                if(IsModelSelected) {
                        dirtyFlags |= 0x200008000L;
                }
                else {
                        dirtyFlags |= 0x100004000L;
                }
            }


                // read isModelSelected ? View.VISIBLE : View.INVISIBLE
                ivModelCheckAndroidViewVisibilityInvisible = ((IsModelSelected) ? (View.VISIBLE) : (View.INVISIBLE));
                // read isModelSelected ? View.GONE : View.VISIBLE
                tvModelAndroidViewVisibilityGone = ((IsModelSelected) ? (View.GONE) : (View.VISIBLE));
        }
        // 0x380 covers isNewBike, isOnboarding and a full refresh, because tvDelete depends on
        // both flags. The title and the active-switch row depend only on isNewBike, so they are
        // computed under the narrower 0x280.
        if ((dirtyFlags & 0x380L) != 0) {
            if ((dirtyFlags & 0x280L) != 0) {
                if(IsNewBike) {
                        dirtyFlags |= 0x2800000L;
                }
                else {
                        dirtyFlags |= 0x1400000L;
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                if(IsNewBike) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            // For a new bike, the title uses add_to_garage and tbActive and tvActive are GONE.
            // Otherwise the title uses edit_bike and both are visible. The string is fetched
            // through tvTitle's resources on each such pass.
            if ((dirtyFlags & 0x280L) != 0) {

                // read isNewBike ? View.GONE : View.VISIBLE
                isNewBikeTbActiveTvActiveAndroidViewVisibilityGone = ((IsNewBike) ? (View.GONE) : (View.VISIBLE));
                // read isNewBike ? @string/add_to_garage : @string/edit_bike
                tvTitleAndroidStringAddToGarageTvTitleAndroidStringEditBike = ((IsNewBike) ? (tvTitle.getResources().getString(R.string.add_to_garage)) : (tvTitle.getResources().getString(R.string.edit_bike)));
            }
        }
        // isOnboarding on its own (mask 0x300) hides or shows ivCloser and tvSave together.
        if ((dirtyFlags & 0x300L) != 0) {
            if ((dirtyFlags & 0x300L) != 0) {
                if(IsOnboarding) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }


                // read isOnboarding ? View.GONE : View.VISIBLE
                isOnboardingIvCloserTvSaveAndroidViewVisibilityGone = ((IsOnboarding) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x400000000L) != 0 && (dirtyFlags & 0x300L) != 0) {
            if(IsOnboarding) {
                    dirtyFlags |= 0x2000000000L;
            }
            else {
                    dirtyFlags |= 0x1000000000L;
            }
        }
        // tvDelete is visible only for an existing bike outside onboarding. For example, isNewBike
        // false with isOnboarding true gives true here and so GONE; only both false gives VISIBLE.
        if ((dirtyFlags & 0x380L) != 0) {
            // read (isNewBike) ? (true) : (isOnboarding)
            boolean isNewBikeOrOnboarding = (IsNewBike) ? (true) : (IsOnboarding);
            if ((dirtyFlags & 0x380L) != 0) {
                if(isNewBikeOrOnboarding) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }


            // read (isNewBike || isOnboarding) ? View.GONE : View.VISIBLE
            isNewBikeIsOnboardingTvDeleteAndroidViewVisibilityGone = ((isNewBikeOrOnboarding) ? (View.GONE) : (View.VISIBLE));
        }

        // Views are written only for masks that matched above. For example, setIsActive marks only
        // bit 0x4, which matches mask 0x204 alone, so it changes nothing but tbActive's checked
        // state.
        if ((dirtyFlags & 0x300L) != 0) {

            this.ivCloser.setVisibility(isOnboardingIvCloserTvSaveAndroidViewVisibilityGone);
            this.tvSave.setVisibility(isOnboardingIvCloserTvSaveAndroidViewVisibilityGone);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            this.ivMakeCheck.setVisibility(ivMakeCheckAndroidViewVisibilityInvisible);
            this.tvMake.setVisibility(tvMakeAndroidViewVisibilityGone);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            this.ivModelCheck.setVisibility(ivModelCheckAndroidViewVisibilityInvisible);
            this.tvModel.setVisibility(tvModelAndroidViewVisibilityGone);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            this.ivYearCheck.setVisibility(ivYearCheckAndroidViewVisibilityInvisible);
            this.tvYear.setVisibility(tvYearAndroidViewVisibilityGone);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            this.mboundView11.setVisibility(isLoadingModelsMboundView11AndroidViewVisibilityGone);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            this.mboundView8.setVisibility(isLoadingMakersMboundView8AndroidViewVisibilityGone);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            this.pbAddPhoto.setVisibility(pbAddPhotoAndroidViewVisibilityGone);
        }
        // isActive needs no computed value; the data binding CompoundButtonBindingAdapter applies
        // it directly to the switch.
        if ((dirtyFlags & 0x204L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tbActive, IsActive);
        }
        // tvTitle's text goes through TextViewBindingAdapter.setText, using the string chosen
        // under the same 0x280 mask.
        if ((dirtyFlags & 0x280L) != 0) {

            this.tbActive.setVisibility(isNewBikeTbActiveTvActiveAndroidViewVisibilityGone);
            this.tvActive.setVisibility(isNewBikeTbActiveTvActiveAndroidViewVisibilityGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleAndroidStringAddToGarageTvTitleAndroidStringEditBike);
        }
        // Written under the wider 0x380 mask because its value depends on both isNewBike and
        // isOnboarding.
        if ((dirtyFlags & 0x380L) != 0) {

            this.tvDelete.setVisibility(isNewBikeIsOnboardingTvDeleteAndroidViewVisibilityGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
