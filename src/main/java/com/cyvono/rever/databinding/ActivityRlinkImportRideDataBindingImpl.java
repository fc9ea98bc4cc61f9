/*
 * Binds a layout rooted in a LinearLayout and keeps one boolean variable, isRideReady, that
 * decides whether btnSaveAsRide and rideStats are shown. The views are found once, by index, in an
 * array built from the id table below. setIsRideReady stores the value, sets dirty bit 0x1 and
 * requests a rebind. executeBindings later takes and clears the dirty bits under a lock, then
 * gives both views VISIBLE or INVISIBLE. The constructor ends with invalidateAll, so the first
 * binding pass runs even if the variable is never set.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public class ActivityRlinkImportRideDataBindingImpl extends ActivityRlinkImportRideDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 are missing here: the
        // constructor reads them as the root layout, rideStats (1) and btnSaveAsRide (2).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_close, 3);
        sViewsWithIds.put(R.id.text_view_title, 4);
        sViewsWithIds.put(R.id.sv_content, 5);
        sViewsWithIds.put(R.id.tv_subtitle, 6);
        sViewsWithIds.put(R.id.tv_date_range_label, 7);
        sViewsWithIds.put(R.id.btn_today, 8);
        sViewsWithIds.put(R.id.btn_yesterday, 9);
        sViewsWithIds.put(R.id.tv_date_select_label, 10);
        sViewsWithIds.put(R.id.btn_choose_date_range, 11);
        sViewsWithIds.put(R.id.map, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRlinkImportRideDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the length of the bindings array, covering slots 0 through 12, the highest slot in
        // the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRlinkImportRideDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order. The local field
        // count is 0 because no observable fields are watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags on the root and on the two views driven by isRideReady, the views that
        // have no entry in the id table.
        this.btnSaveAsRide.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rideStats.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first pass applies visibility with the default false: both views
        // start INVISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 bit. That is harmless, because 0x2 alone
                // already passes the 0x3 mask in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 130 is the only variable this binding accepts. Any other id returns false. A null
        // value fails when it is unboxed to boolean.
        if (130 == variableId) {
            setIsRideReady((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsRideReady(boolean IsRideReady) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mIsRideReady = IsRideReady;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first, then schedules executeBindings.
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets a new
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isRideReady = mIsRideReady;
        int ridersVisibility = 0;

        // Mask 0x3 matches a changed variable (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                if(isRideReady) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read isRideReady ? View.VISIBLE : View.INVISIBLE
            ridersVisibility = ((isRideReady) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Both views share one value. INVISIBLE keeps their layout space, so the surrounding
        // layout does not shift when readiness changes.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnSaveAsRide.setVisibility(ridersVisibility);
            this.rideStats.setVisibility(ridersVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isRideReady
        flag 1 (0x2L): null
        flag 2 (0x4L): isRideReady ? View.VISIBLE : View.INVISIBLE
        flag 3 (0x8L): isRideReady ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
