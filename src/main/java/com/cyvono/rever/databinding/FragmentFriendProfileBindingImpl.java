/*
 * Binds a friend profile screen to two variables, a loading flag and a ProfileInfo, and to two
 * included ride statistics layouts. Each setter stores its value, ORs a bit into mDirtyFlags under
 * the object lock and requests a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed. The friendship direction string decides which
 * action views show: "to", "from", "neither" and "both" each make their own group visible and hide
 * the rest. The included bindings are invalidated, checked for pending work, given the lifecycle
 * owner and executed along with this binding.
 */
package com.cyvono.rever.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyvono.rever.R;
import com.cyvono.rever.data.model.ProfileInfo;

public class FragmentFriendProfileBindingImpl extends FragmentFriendProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0,
            new String[] {"ride_stats_menu"},
            new int[] {15},
            new int[] {R.layout.ride_stats_menu});
        sIncludes.setIncludes(4,
            new String[] {"ride_stats"},
            new int[] {14},
            new int[] {R.layout.ride_stats});
        // The slot numbers put here must agree with the bindings[] indexes that the private
        // constructor reads, or the casts there pick up the wrong views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space_notch, 16);
        sViewsWithIds.put(R.id.iv_banner, 17);
        sViewsWithIds.put(R.id.iv_avatar, 18);
        sViewsWithIds.put(R.id.view_avatar_outline, 19);
        sViewsWithIds.put(R.id.iv_back, 20);
        sViewsWithIds.put(R.id.v_rides_menu_bg, 21);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shown only when profileInfo.isPremium is true.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * mboundView12 and mboundView13 are driven by the same isLoading value, so they always show
     * and hide together.
     */
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.widget.ProgressBar mboundView13;
    /**
     * Visible only when the friendship direction is exactly "from".
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    /**
     * Visible only for direction "neither", in step with tvAddFriend.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Visible only for direction "both", in step with tvDeleteFriend.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;

    public FragmentFriendProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 22 slots, which cover the highest index used (21). Slot 4 holds the ride_stats
        // include at slot 14 and the root the ride_stats_menu include at slot 15. Slots 16 to 21
        // hold views that are found only by their id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentFriendProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: the two includes that onFieldChange handles
        // as ids 0 and 1. Each cast assumes the layout holds that view type at that slot;
        // otherwise a ClassCastException is thrown here.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (com.cyvono.rever.databinding.RideStatsBinding) bindings[14]
            , (com.cyvono.rever.databinding.RideStatsMenuBinding) bindings[15]
            , (android.widget.Space) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[19]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to locate this view, so no binding
        // tag stays on it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ProgressBar) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        setContainedBinding(this.rideStats);
        setContainedBinding(this.rideStatsMenu);
        this.tvAccept.setTag(null);
        this.tvAcceptMsg.setTag(null);
        this.tvAddFriend.setTag(null);
        this.tvDeleteFriend.setTag(null);
        this.tvName.setTag(null);
        this.tvReject.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Forces the first full bind: the 0x10 bit it sets lies in both masks that executeBindings
        // tests (0x14 and 0x18), so every view gets its initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial all-ones value and any pending
                // bits with 0x10 alone. That is enough, because 0x10 already triggers every
                // branch.
                mDirtyFlags = 0x10L;
        }
        // The included bindings keep their own dirty flags, so they must be invalidated
        // separately.
        rideStats.invalidateAll();
        rideStatsMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, even when this binding's own
        // flags are clear.
        if (rideStats.hasPendingBindings()) {
            return true;
        }
        if (rideStatsMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // 104: isLoading, 206: profileInfo
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (104 == variableId) {
            // A null value cannot be unboxed to boolean and throws NullPointerException, so
            // isLoading cannot be cleared through this path.
            setIsLoading((boolean) variable);
        }
        else if (206 == variableId) {
            setProfileInfo((ProfileInfo) variable);
        }
        else {
            // Unknown ids return false, which tells the caller the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers registered on this binding that the property with id 104 changed,
        // before the rebind is scheduled.
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setProfileInfo(@Nullable com.cyvono.rever.data.model.ProfileInfo ProfileInfo) {
        // Null is accepted. executeBindings then uses a null name and false for every flag, which
        // hides every premium and friendship view.
        this.mProfileInfo = ProfileInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observed include was registered under: 0 for the menu, 1 for
        // the stats. A true result tells the library to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRideStatsMenu((com.cyvono.rever.databinding.RideStatsMenuBinding) object, fieldId);
            case 1 :
                return onChangeRideStats((com.cyvono.rever.databinding.RideStatsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRideStatsMenu(com.cyvono.rever.databinding.RideStatsMenuBinding RideStatsMenu, int fieldId) {
        // Only field id 0 sets bit 0x1; other ids report no change. No view here depends on 0x1,
        // so the resulting pass only reaches executeBindingsOn for the includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRideStats(com.cyvono.rever.databinding.RideStatsBinding RideStats, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Handing the same owner down keeps lifecycle-aware observation in the included layouts in
        // step with this screen.
        super.setLifecycleOwner(lifecycleOwner);
        rideStats.setLifecycleOwner(lifecycleOwner);
        rideStatsMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter that runs during the pass sets fresh
        // bits for the next pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields into locals gives the whole pass one consistent snapshot, even if a
        // setter runs meanwhile.
        boolean isLoading = mIsLoading;
        com.cyvono.rever.data.model.ProfileInfo profileInfo = mProfileInfo;
        int isLoadingViewVISIBLEViewGONE = 0;
        java.lang.String profileInfoGetFriendshipDirection = null;
        boolean profileInfoIsPremium = false;
        java.lang.String profileInfoName = null;
        int profileInfoIsPremiumViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxJavaLangStringProfileInfoGetFriendshipDirectionEqualsNeither = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxJavaLangStringProfileInfoGetFriendshipDirectionEqualsFrom = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxJavaLangStringProfileInfoGetFriendshipDirectionEqualsTo = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxJavaLangStringProfileInfoGetFriendshipDirectionEqualsBoth = false;
        int profileInfoGetFriendshipDirectionEqualsNeitherViewVISIBLEViewGONE = 0;
        int profileInfoGetFriendshipDirectionEqualsBothViewVISIBLEViewGONE = 0;
        int profileInfoGetFriendshipDirectionEqualsToViewVISIBLEViewGONE = 0;
        int profileInfoGetFriendshipDirectionEqualsFromViewVISIBLEViewGONE = 0;

        // 0x14 stands for isLoading (0x4) or invalidateAll (0x10). For example, after only
        // setIsLoading, dirtyFlags is 0x4 and 0x4 & 0x14 = 0x4, so this branch runs while the 0x18
        // branch is skipped.
        if ((dirtyFlags & 0x14L) != 0) {
            if((dirtyFlags & 0x14L) != 0) {
                if(isLoading) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read isLoading ? View.VISIBLE : View.GONE
                isLoadingViewVISIBLEViewGONE = isLoading ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x18 stands for profileInfo (0x8) or invalidateAll (0x10). Any change to profileInfo
        // recomputes every value derived from it.
        if ((dirtyFlags & 0x18L) != 0) {
                // With a null profileInfo the defaults stay: name null, isPremium false and
                // direction null.
                if (profileInfo != null) {
                    // read profileInfo.name
                    profileInfoName = profileInfo.name;
                    // read profileInfo.isPremium
                    profileInfoIsPremium = profileInfo.isPremium;
                    // read profileInfo.getFriendshipDirection()
                    profileInfoGetFriendshipDirection = profileInfo.getFriendshipDirection();
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(profileInfoIsPremium) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read profileInfo.isPremium ? View.VISIBLE : View.GONE
                profileInfoIsPremiumViewVISIBLEViewGONE = profileInfoIsPremium ? android.view.View.VISIBLE : android.view.View.GONE;
                // equals is called on the direction string, so a null direction skips all four
                // tests and leaves them false. Matching is exact and case-sensitive, so "To"
                // matches none of them.
                if(profileInfoGetFriendshipDirection != null) {
                    // read profileInfo.getFriendshipDirection().equals("neither")
                    androidxDatabindingViewDataBindingSafeUnboxJavaLangStringProfileInfoGetFriendshipDirectionEqualsNeither = profileInfoGetFriendshipDirection.equals("neither");
                    // read profileInfo.getFriendshipDirection().equals("both")
                    androidxDatabindingViewDataBindingSafeUnboxJavaLangStringProfileInfoGetFriendshipDirectionEqualsBoth = profileInfoGetFriendshipDirection.equals("both");
                    // read profileInfo.getFriendshipDirection().equals("to")
                    androidxDatabindingViewDataBindingSafeUnboxJavaLangStringProfileInfoGetFriendshipDirectionEqualsTo = profileInfoGetFriendshipDirection.equals("to");
                    // read profileInfo.getFriendshipDirection().equals("from")
                    androidxDatabindingViewDataBindingSafeUnboxJavaLangStringProfileInfoGetFriendshipDirectionEqualsFrom = profileInfoGetFriendshipDirection.equals("from");
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxJavaLangStringProfileInfoGetFriendshipDirectionEqualsNeither) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxJavaLangStringProfileInfoGetFriendshipDirectionEqualsBoth) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxJavaLangStringProfileInfoGetFriendshipDirectionEqualsTo) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxJavaLangStringProfileInfoGetFriendshipDirectionEqualsFrom) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // Example: direction "to" makes only the To value VISIBLE, so tvAccept,
                // tvAcceptMsg and tvReject show and every other group is GONE. A string matching
                // none of the four hides them all.
                profileInfoGetFriendshipDirectionEqualsNeitherViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxJavaLangStringProfileInfoGetFriendshipDirectionEqualsNeither ? android.view.View.VISIBLE : android.view.View.GONE;
                profileInfoGetFriendshipDirectionEqualsBothViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxJavaLangStringProfileInfoGetFriendshipDirectionEqualsBoth ? android.view.View.VISIBLE : android.view.View.GONE;
                profileInfoGetFriendshipDirectionEqualsToViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxJavaLangStringProfileInfoGetFriendshipDirectionEqualsTo ? android.view.View.VISIBLE : android.view.View.GONE;
                profileInfoGetFriendshipDirectionEqualsFromViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxJavaLangStringProfileInfoGetFriendshipDirectionEqualsFrom ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Profile views are touched only when profileInfo changed or all bindings were
        // invalidated. A pure isLoading change leaves them as they were.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView1.setVisibility(profileInfoIsPremiumViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(profileInfoGetFriendshipDirectionEqualsFromViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(profileInfoGetFriendshipDirectionEqualsNeitherViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(profileInfoGetFriendshipDirectionEqualsBothViewVISIBLEViewGONE);
            this.tvAccept.setVisibility(profileInfoGetFriendshipDirectionEqualsToViewVISIBLEViewGONE);
            this.tvAcceptMsg.setVisibility(profileInfoGetFriendshipDirectionEqualsToViewVISIBLEViewGONE);
            this.tvAddFriend.setVisibility(profileInfoGetFriendshipDirectionEqualsNeitherViewVISIBLEViewGONE);
            this.tvDeleteFriend.setVisibility(profileInfoGetFriendshipDirectionEqualsBothViewVISIBLEViewGONE);
            // When profileInfo is null, a null name reaches the adapter here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, profileInfoName);
            this.tvReject.setVisibility(profileInfoGetFriendshipDirectionEqualsToViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView12.setVisibility(isLoadingViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(isLoadingViewVISIBLEViewGONE);
        }
        // Both includes are executed on every pass, whatever bits were set, after this binding's
        // own views.
        executeBindingsOn(rideStats);
        executeBindingsOn(rideStatsMenu);
    }
    // dirty flags: 0x1 rideStatsMenu, 0x2 rideStats, 0x4 isLoading, 0x8 profileInfo, 0x10 invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
