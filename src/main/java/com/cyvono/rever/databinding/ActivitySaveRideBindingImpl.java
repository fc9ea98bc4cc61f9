/*
 * Binds the save-ride screen's layout to nine boolean variables and turns them into view
 * visibilities, switch states and a title string. Each setter stores its value, sets one bit in
 * mDirtyFlags under the instance lock and asks for a rebind. executeBindings later takes and
 * clears those bits, then updates only the views whose masks contain a set bit. Bit 0x200 is set
 * by invalidateAll and is part of every mask, so a full invalidation refreshes every bound view.
 * View references are looked up once in the constructor from a 57-slot array that mapBindings
 * fills.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public class ActivitySaveRideBindingImpl extends ActivitySaveRideBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots 17 through 56 of the bindings array; mapBindings uses it to
     * place views found only by id, while slots 0 to 16 hold the views this class writes to.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 17);
        sViewsWithIds.put(R.id.v_save, 18);
        sViewsWithIds.put(R.id.button_save, 19);
        sViewsWithIds.put(R.id.button_cancel, 20);
        sViewsWithIds.put(R.id.scroll_view, 21);
        sViewsWithIds.put(R.id.map, 22);
        sViewsWithIds.put(R.id.tv_stats, 23);
        sViewsWithIds.put(R.id.tf_ride_name, 24);
        sViewsWithIds.put(R.id.et_ride_name, 25);
        sViewsWithIds.put(R.id.tf_description, 26);
        sViewsWithIds.put(R.id.et_description, 27);
        sViewsWithIds.put(R.id.tv_details, 28);
        sViewsWithIds.put(R.id.line1, 29);
        sViewsWithIds.put(R.id.tv_vehicle, 30);
        sViewsWithIds.put(R.id.spinner_bike_type, 31);
        sViewsWithIds.put(R.id.line2, 32);
        sViewsWithIds.put(R.id.tv_surface, 33);
        sViewsWithIds.put(R.id.spinner_surface_type, 34);
        sViewsWithIds.put(R.id.line3, 35);
        sViewsWithIds.put(R.id.tv_media, 36);
        sViewsWithIds.put(R.id.iv_photo, 37);
        sViewsWithIds.put(R.id.tv_photos_error, 38);
        sViewsWithIds.put(R.id.photo_list, 39);
        sViewsWithIds.put(R.id.line4, 40);
        sViewsWithIds.put(R.id.iv_youtube, 41);
        sViewsWithIds.put(R.id.tv_youtube, 42);
        sViewsWithIds.put(R.id.iv_add_youtube, 43);
        sViewsWithIds.put(R.id.youtube_list, 44);
        sViewsWithIds.put(R.id.tv_visibility, 45);
        sViewsWithIds.put(R.id.tv_privacy, 46);
        sViewsWithIds.put(R.id.line5, 47);
        sViewsWithIds.put(R.id.tv_commute, 48);
        sViewsWithIds.put(R.id.line6, 49);
        sViewsWithIds.put(R.id.tv_submit, 50);
        sViewsWithIds.put(R.id.button_submit_info, 51);
        sViewsWithIds.put(R.id.line7, 52);
        sViewsWithIds.put(R.id.v_delete_bg, 53);
        sViewsWithIds.put(R.id.v_delete_btn, 54);
        sViewsWithIds.put(R.id.iv_delete, 55);
        sViewsWithIds.put(R.id.tv_delete, 56);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Plain view at slot 2, shown while the map is not ready and hidden once isMapReady is true.
     */
    @NonNull
    private final android.view.View mboundView2;
    /**
     * Progress indicator at slot 3, visible only while isLoadingBikes is true.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    /**
     * Progress indicator at slot 4, visible only while isLoadingSurfaces is true.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView4;

    /**
     * The slot count 57 covers indices 0 through 56, the highest index placed in sViewsWithIds.
     */
    public ActivitySaveRideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view type the parent constructor expects at that argument position,
     * so moving a view to another slot without changing its cast fails with ClassCastException
     * here.
     */
    private ActivitySaveRideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[51]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (android.widget.ImageView) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[41]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[52]
            , (android.widget.FrameLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.widget.ScrollView) bindings[21]
            , (android.widget.Spinner) bindings[31]
            , (android.widget.Spinner) bindings[34]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (android.widget.TextView) bindings[42]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            );
        // Tags are cleared on every view this binding writes to, after mapBindings has used them
        // to find the views.
        this.ivEditRoute.setTag(null);
        this.ivTrim.setTag(null);
        this.ivTrimPro.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.switchCommute.setTag(null);
        this.switchPrivate.setTag(null);
        this.switchSubmit.setTag(null);
        this.tvEditRoute.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTrim.setTag(null);
        this.vEditRouteBg.setTag(null);
        this.vEditRouteBtn.setTag(null);
        this.vTrimBg.setTag(null);
        this.vTrimBtn.setTag(null);
        // Attaches this binding to the root view so the root can later be mapped back to it.
        setRootTag(root);
        // Forces a first full pass; the fields still hold Java's default false, so that pass shows
        // the map placeholder, hides both progress bars, shows the trim controls, hides the
        // edit-route controls and sets the save_ride title.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any single-variable bits that were pending are dropped; this
     * loses nothing because 0x200 is part of every mask executeBindings checks.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit is still set, that is, between a setter or invalidateAll and the
     * next executeBindings.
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
     * Routes a numeric variable id to its typed setter and returns false for any id this layout
     * does not use. The cast unboxes the argument, so a null value throws NullPointerException and
     * a non-Boolean value throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (126 == variableId) {
            setIsMapReady((boolean) variable);
        }
        else if (106 == variableId) {
            setIsLoadingBikes((boolean) variable);
        }
        else if (173 == variableId) {
            setIsSubmit((boolean) variable);
        }
        else if (148 == variableId) {
            setIsPlanned((boolean) variable);
        }
        else if (151 == variableId) {
            setIsPrivate((boolean) variable);
        }
        else if (150 == variableId) {
            setIsPremium((boolean) variable);
        }
        else if (68 == variableId) {
            setIsCommute((boolean) variable);
        }
        else if (116 == variableId) {
            setIsLoadingSurfaces((boolean) variable);
        }
        else if (74 == variableId) {
            setIsEdit((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its field outside the lock, marks its own bit under the lock, sends the
     * same id that setVariable uses to property-change listeners, and then schedules
     * executeBindings.
     */
    @Override
    public void setIsMapReady(boolean IsMapReady) {
        this.isMapReady = IsMapReady;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setIsLoadingBikes(boolean IsLoadingBikes) {
        this.isLoadingBikes = IsLoadingBikes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setIsSubmit(boolean IsSubmit) {
        this.isSubmit = IsSubmit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }
    @Override
    public void setIsPlanned(boolean IsPlanned) {
        this.isPlanned = IsPlanned;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    @Override
    public void setIsPrivate(boolean IsPrivate) {
        this.isPrivate = IsPrivate;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    /**
     * Only stores the value; no dirty bit is set and no rebind is requested, so no view in
     * executeBindings depends on it.
     */
    @Override
    public void setIsPremium(boolean IsPremium) {
        this.isPremium = IsPremium;
    }
    @Override
    public void setIsCommute(boolean IsCommute) {
        this.isCommute = IsCommute;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setIsLoadingSurfaces(boolean IsLoadingSurfaces) {
        this.isLoadingSurfaces = IsLoadingSurfaces;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    @Override
    public void setIsEdit(boolean IsEdit) {
        this.isEdit = IsEdit;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    /**
     * The parent is given zero local fields, so there are no observed objects whose changes could
     * dirty this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies the dirty variables to their views. Each view group is guarded by a mask that
     * combines the variable's own bit with 0x200.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared together under the lock; a setter that runs during the
        // pass marks its bit again, so a later pass picks the new value up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once into locals, so every view updated in this pass sees the same
        // values.
        boolean isMapReady = this.isMapReady;
        boolean isLoadingBikes = this.isLoadingBikes;
        boolean isSubmit = this.isSubmit;
        boolean isPlanned = this.isPlanned;
        boolean isPrivate = this.isPrivate;
        boolean isCommute = this.isCommute;
        boolean isLoadingSurfaces = this.isLoadingSurfaces;
        boolean isEdit = this.isEdit;

        // Bits 0x400 and above record which branch of a condition was taken. They are ORed only
        // into the local copy and are never written back to mDirtyFlags.
        if ((dirtyFlags & 0x201L) != 0) {
            if((dirtyFlags & 0x201L) != 0) {
                if(isMapReady) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }

        if ((dirtyFlags & 0x202L) != 0) {
            if((dirtyFlags & 0x202L) != 0) {
                if(isLoadingBikes) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        if ((dirtyFlags & 0x208L) != 0) {
            if((dirtyFlags & 0x208L) != 0) {
                if(isPlanned) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }

        if ((dirtyFlags & 0x280L) != 0) {
            if((dirtyFlags & 0x280L) != 0) {
                if(isLoadingSurfaces) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }

        // These defaults apply when the 0x308 block is skipped; hideEditRoute starts as true, so
        // the edit-route controls default to hidden.
        java.lang.String isEditToolbarTitleAndroidStringEditRideIsEditTvTitleAndroidStringSaveRide = null;
        boolean notEditing = false;
        int editRouteVisibility = 0;
        boolean notPlanned = false;
        boolean hideEditRoute = true;

        // 0x308 combines the isPlanned bit 0x8, the isEdit bit 0x100 and the full-refresh bit
        // 0x200, because the edit-route visibility depends on both variables.
        if ((dirtyFlags & 0x308L) != 0) {
                if ((dirtyFlags & 0x300L) != 0) {
                    if((dirtyFlags & 0x300L) != 0) {
                        if(isEdit) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                }

                notEditing = !isEdit;
                if ((dirtyFlags & 0x308L) != 0) {
                    if(notEditing) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            // The title is recomputed only when isEdit or a full refresh is dirty; tvTitle's
            // resources supply edit_ride while editing and save_ride otherwise.
            if ((dirtyFlags & 0x300L) != 0) {
                    isEditToolbarTitleAndroidStringEditRideIsEditTvTitleAndroidStringSaveRide = ((isEdit) ? (tvTitle.getResources().getString(R.string.edit_ride)) : (tvTitle.getResources().getString(R.string.save_ride)));
            }
        }
        // Bit 0x1000 is set above only when editing, which is the one case where notPlanned is
        // read.
        if ((dirtyFlags & 0x1000L) != 0) {
                if ((dirtyFlags & 0x208L) != 0) {
                    if(isPlanned) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                notPlanned = !isPlanned;
        }

        // Example: isEdit true and isPlanned true gives notPlanned false, so hideEditRoute is
        // false and the controls become VISIBLE. isEdit true and isPlanned false gives GONE, and
        // isEdit false leaves hideEditRoute true, which also gives GONE.
        if ((dirtyFlags & 0x308L) != 0) {
                // the edit-route controls show only while editing a planned ride
                if (!notEditing) {
                    hideEditRoute = notPlanned;
                }
                if ((dirtyFlags & 0x308L) != 0) {
                    if(hideEditRoute) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                editRouteVisibility = (hideEditRoute) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // The four edit-route views are always given the same visibility, so they appear and
        // disappear as one group.
        if ((dirtyFlags & 0x308L) != 0) {
            this.ivEditRoute.setVisibility(editRouteVisibility);
            this.tvEditRoute.setVisibility(editRouteVisibility);
            this.vEditRouteBg.setVisibility(editRouteVisibility);
            this.vEditRouteBtn.setVisibility(editRouteVisibility);
        }
        // Trim controls show only for rides that are not planned, regardless of isEdit.
        if ((dirtyFlags & 0x208L) != 0) {
            this.ivTrim.setVisibility(((isPlanned) ? android.view.View.GONE : android.view.View.VISIBLE));
            this.ivTrimPro.setVisibility(((isPlanned) ? android.view.View.GONE : android.view.View.VISIBLE));
            this.tvTrim.setVisibility(((isPlanned) ? android.view.View.GONE : android.view.View.VISIBLE));
            this.vTrimBg.setVisibility(((isPlanned) ? android.view.View.GONE : android.view.View.VISIBLE));
            this.vTrimBtn.setVisibility(((isPlanned) ? android.view.View.GONE : android.view.View.VISIBLE));
        }
        // The placeholder view and the map-ready flag are inverse: the view is GONE once
        // isMapReady is true.
        if ((dirtyFlags & 0x201L) != 0) {
            this.mboundView2.setVisibility(((isMapReady) ? android.view.View.GONE : android.view.View.VISIBLE));
        }
        // Each progress bar reacts only to its own loading flag, so bikes and surfaces can finish
        // loading independently.
        if ((dirtyFlags & 0x202L) != 0) {
            this.mboundView3.setVisibility(((isLoadingBikes) ? android.view.View.VISIBLE : android.view.View.GONE));
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.mboundView4.setVisibility(((isLoadingSurfaces) ? android.view.View.VISIBLE : android.view.View.GONE));
        }
        // Each switch is driven only by its own variable's bit plus 0x200; the three switches
        // never read each other's values.
        if ((dirtyFlags & 0x240L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchCommute, isCommute);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchPrivate, isPrivate);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSubmit, isSubmit);
        }
        // Runs under the same mask as the string computation above, so the text is never set from
        // the null default.
        if ((dirtyFlags & 0x300L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, isEditToolbarTitleAndroidStringEditRideIsEditTvTitleAndroidStringSaveRide);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
