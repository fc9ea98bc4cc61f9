/*
 * Binds a Friend to a row by filling two text views, the last-ride label and the last-ride title,
 * from the friend's lastRouteTitle. setFriend stores the friend, sets bit 0x1 in mDirtyFlags under
 * the lock and schedules a rebind. invalidateAll sets bit 0x2, so the first pass runs even without
 * a friend. executeBindings takes and clears the mask, reads lastRouteTitle when the friend is not
 * null, and writes both texts whenever either bit is set. The remaining views are not written
 * here; they only receive slots in the bindings array.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;
import com.cyvono.rever.data.model.Friend;

public class ItemFriendBindingImpl extends ItemFriendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no expression take slots 3 to 12; slot 0 is the root layout,
        // and slots 1 and 2 are the two bound text views.
        sViewsWithIds.put(R.id.image_view_avatar, 3);
        sViewsWithIds.put(R.id.text_view_name, 4);
        sViewsWithIds.put(R.id.text_view_last_ride_date, 5);
        sViewsWithIds.put(R.id.spacer, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.text_view_rides_count, 8);
        sViewsWithIds.put(R.id.text_view_rides_count_label, 9);
        sViewsWithIds.put(R.id.text_view_distance, 10);
        sViewsWithIds.put(R.id.text_view_distance_label, 11);
        sViewsWithIds.put(R.id.image_view_delete, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve views held by the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[7]
            , (android.widget.Space) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // The root ConstraintLayout has no public field, so it is kept privately, and its tag is
        // cleared like those of the bound text views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewLastRideLabel.setTag(null);
        this.textViewLastRideTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit. The only test in executeBindings uses mask 0x3, which covers
                // both this bit and the friend bit.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The variable is cast to Friend, so null is accepted and clears the friend, while an
        // object of another type throws ClassCastException; other ids return false.
        if (24 == variableId) {
            setFriend((Friend) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFriend(@Nullable Friend Friend) {
        this.friend = Friend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change of variable 24 to observers before queuing the rebind.
        notifyPropertyChanged(24);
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
            // Copying and resetting under the lock means a setFriend call during a pass marks the
            // binding again rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvono.rever.data.model.Friend friend = this.friend;
        java.lang.String textViewLastRideTitleTitleFriendVar = null;
        java.lang.String textViewLastRideLabelAndroidStringLastRideTextViewLastRideLabelResourcesGetStringR_string_last_ride = null;
        boolean titleFriendVar = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null friend the title stays null, so titleFriendVar is false and the
                // label becomes an empty string.
                if (friend != null) {
                    textViewLastRideTitleTitleFriendVar = friend.lastRouteTitle;
                }

            // Example: when lastRouteTitle holds a title, titleFriendVar is true, the label reads
            // the last_ride string and the title view shows that title; when it is null, both
            // views end up empty.
            titleFriendVar = (textViewLastRideTitleTitleFriendVar) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(titleFriendVar) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // the label is only shown when there is a last ride title
                textViewLastRideLabelAndroidStringLastRideTextViewLastRideLabelResourcesGetStringR_string_last_ride = ((titleFriendVar) ? (textViewLastRideLabel.getResources().getString(R.string.last_ride)) : (""));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one, so repeated passes do not reset an unchanged view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLastRideLabel, textViewLastRideLabelAndroidStringLastRideTextViewLastRideLabelResourcesGetStringR_string_last_ride);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLastRideTitle, textViewLastRideTitleTitleFriendVar);
        }
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
