/*
 * Sets which of the profile screen's images, camera buttons and skeleton placeholders are visible,
 * from two loading flags: one for the cover photo and one for the avatar. Each setter stores its
 * flag, sets its own dirty bit and requests a rebind. executeBindings then takes and clears the
 * bits, computes visibilities only for the groups whose bits are set, and applies them. The banner
 * group depends on the cover flag, the avatar group on the avatar flag, and the camera buttons on
 * both. The constructor requests a full rebind so every group is applied once.
 */
package com.cyvono.rever.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvono.rever.R;

public class ActivityProfileEditBindingImpl extends ActivityProfileEditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 6 are not listed; they are the root and the six views whose visibility this
        // class sets, found by mapBindings from their view tags.
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_cancel, 8);
        sViewsWithIds.put(R.id.tv_save, 9);
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.view_avatar_outline, 11);
        sViewsWithIds.put(R.id.line0, 12);
        sViewsWithIds.put(R.id.tv_first_name, 13);
        sViewsWithIds.put(R.id.et_first_name, 14);
        sViewsWithIds.put(R.id.line1, 15);
        sViewsWithIds.put(R.id.tv_last_name, 16);
        sViewsWithIds.put(R.id.et_last_name, 17);
        sViewsWithIds.put(R.id.line2, 18);
        sViewsWithIds.put(R.id.tv_email, 19);
        sViewsWithIds.put(R.id.tv_email_address, 20);
        sViewsWithIds.put(R.id.line3, 21);
        sViewsWithIds.put(R.id.tv_birthday, 22);
        sViewsWithIds.put(R.id.tv_choose_birthday, 23);
        sViewsWithIds.put(R.id.line4, 24);
        sViewsWithIds.put(R.id.tv_gender, 25);
        sViewsWithIds.put(R.id.tv_choose_gender, 26);
        sViewsWithIds.put(R.id.line5, 27);
        sViewsWithIds.put(R.id.tv_time_zone, 28);
        sViewsWithIds.put(R.id.spinner_time_zone, 29);
        sViewsWithIds.put(R.id.line6, 30);
        sViewsWithIds.put(R.id.tv_location, 31);
        sViewsWithIds.put(R.id.et_location, 32);
        sViewsWithIds.put(R.id.line7, 33);
        sViewsWithIds.put(R.id.tv_about_me, 34);
        sViewsWithIds.put(R.id.et_about_me, 35);
        sViewsWithIds.put(R.id.line8, 36);
        sViewsWithIds.put(R.id.rv_locations, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Has no id, so it is reachable only through this private field; executeBindings updates it
     * together with ivBanner under mask 0x5.
     */
    @NonNull
    private final com.cyvono.rever.utils.SkeletonView mboundView2;
    /**
     * Updated together with ivAvatar under mask 0x6: VISIBLE while the avatar loads and GONE
     * otherwise, while ivAvatar turns INVISIBLE.
     */
    @NonNull
    private final com.cyvono.rever.utils.SkeletonCircleView mboundView5;

    public ActivityProfileEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 slots, one past the highest index, rv_locations at 37.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityProfileEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slot 35, the about-me EditText, comes
        // first. Each cast must match the layout's view type or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[35]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[32]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.Spinner) bindings[29]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[11]
            );
        // The four image views are set by the parent constructor, so their tags can only be
        // cleared after super returns; slots 0, 2 and 5 are assigned here instead.
        this.ivAvatar.setTag(null);
        this.ivAvatarCamera.setTag(null);
        this.ivBanner.setTag(null);
        this.ivBannerCamera.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.cyvono.rever.utils.SkeletonView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (com.cyvono.rever.utils.SkeletonCircleView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Requested after every field is assigned, so executeBindings finds all views non-null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) lies inside all three masks 0x5, 0x6 and 0x7, so a full rebind
                // updates every group.
                mDirtyFlags = 0x4L;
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
        // Ids 109 and 105 select the cover and avatar setters, matching the ids those setters pass
        // to notifyPropertyChanged; other ids return false. A null value throws
        // NullPointerException when unboxed.
        if (109 == variableId) {
            setIsLoadingCoverPhoto((Boolean) variable);
        }
        else if (105 == variableId) {
            setIsLoadingAvatar((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoadingAvatar(boolean IsLoadingAvatar) {
        this.mIsLoadingAvatar = IsLoadingAvatar;
        synchronized(this) {
            // Bit 1 matches masks 0x6 and 0x7 but not 0x5. Example: dirty 0x2 refreshes the avatar
            // and camera groups and leaves the banner group alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setIsLoadingCoverPhoto(boolean IsLoadingCoverPhoto) {
        this.mIsLoadingCoverPhoto = IsLoadingCoverPhoto;
        synchronized(this) {
            // Bit 0 matches 0x5 and 0x7 only, so a cover change refreshes the banner and camera
            // groups; the camera group still reads the current avatar flag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter racing with this pass keeps its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoadingCoverPhoto = mIsLoadingCoverPhoto;
        boolean isLoadingAvatar = mIsLoadingAvatar;
        int ivAvatarCameraViewVISIBLEViewGONE = 0;
        int mboundView2ViewGONEViewVISIBLE = 0;
        boolean isLoadingCoverPhotoIvAvatarCameraVisibilityBooleanFalseViewGONEViewVISIBLE = false;
        int isLoadingAvatarViewVISIBLEViewGONE = 0;
        int isLoadingCoverPhotoIvBannerVisibilityViewINVISIBLEViewVISIBLE = 0;
        int isLoadingAvatarIvAvatarVisibilityBooleanFalseViewINVISIBLEViewVISIBLE = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(isLoadingCoverPhoto) {
                        dirtyFlags |= 0x4010L;
                }
                else {
                        dirtyFlags |= 0x2008L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(isLoadingCoverPhoto) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // skeleton placeholder is shown while the cover photo loads
                mboundView2ViewGONEViewVISIBLE = ((isLoadingCoverPhoto) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Example: while the cover loads, ivBanner is INVISIBLE, keeping its layout space,
                // and the skeleton is VISIBLE; once loading ends, ivBanner is VISIBLE and the
                // skeleton GONE.
                isLoadingCoverPhotoIvBannerVisibilityViewINVISIBLEViewVISIBLE = ((isLoadingCoverPhoto) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                if(isLoadingAvatar) {
                        dirtyFlags |= 0x1040L;
                }
                else {
                        dirtyFlags |= 0x820L;
                }
            }

                // The avatar follows the same pattern: loading gives ivAvatar INVISIBLE and the
                // circle skeleton VISIBLE; otherwise VISIBLE and GONE.
                isLoadingAvatarIvAvatarVisibilityBooleanFalseViewINVISIBLEViewVISIBLE = ((isLoadingAvatar) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                isLoadingAvatarViewVISIBLEViewGONE = ((isLoadingAvatar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x200L) != 0 && (dirtyFlags & 0x6L) != 0) {
            if(isLoadingAvatar) {
                    dirtyFlags |= 0x1040L;
            }
            else {
                    dirtyFlags |= 0x820L;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Equivalent to isLoadingCoverPhoto || isLoadingAvatar. Example: cover false and
                // avatar true yields the avatar value, true, so both camera buttons go GONE; they
                // show only when both flags are false.
                isLoadingCoverPhotoIvAvatarCameraVisibilityBooleanFalseViewGONEViewVISIBLE = ((isLoadingCoverPhoto) ? (isLoadingCoverPhoto) : (isLoadingAvatar));
            if((dirtyFlags & 0x7L) != 0) {
                if(isLoadingCoverPhotoIvAvatarCameraVisibilityBooleanFalseViewGONEViewVISIBLE) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // camera buttons are hidden while either image loads
                ivAvatarCameraViewVISIBLEViewGONE = ((isLoadingCoverPhotoIvAvatarCameraVisibilityBooleanFalseViewGONEViewVISIBLE) ? (android.widget.ImageView.GONE) : (android.widget.ImageView.VISIBLE));
        }
        // Each apply guard uses the same mask as the computation it reads. The locals start at 0,
        // which is View.VISIBLE, so an apply guard wider than its compute guard would show views
        // that should stay hidden.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivAvatar.setVisibility(isLoadingAvatarIvAvatarVisibilityBooleanFalseViewINVISIBLEViewVISIBLE);
            this.mboundView5.setVisibility(isLoadingAvatarViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.ivAvatarCamera.setVisibility(ivAvatarCameraViewVISIBLEViewGONE);
            // Both camera buttons share one computed value, so they always appear or hide
            // together.
            this.ivBannerCamera.setVisibility(ivAvatarCameraViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivBanner.setVisibility(isLoadingCoverPhotoIvBannerVisibilityViewINVISIBLEViewVISIBLE);
            this.mboundView2.setVisibility(mboundView2ViewGONEViewVISIBLE);
        }
    }
    // dirty flag: bit 0 = isLoadingCoverPhoto changed, bit 1 = isLoadingAvatar changed, bit 2 = full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
