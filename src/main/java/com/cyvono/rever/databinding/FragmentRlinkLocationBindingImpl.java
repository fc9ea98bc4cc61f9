/*
 * Fills tvLastCommunication and tvLastLocation by formatting each of the two string variables into
 * its own string resource. Each setter sets its own dirty bit (0x1 or 0x2), notifies listeners and
 * requests a rebind. executeBindings takes and clears the flags under a lock and reformats only
 * the text whose bit, or the full-invalidate bit 0x4, is set. Construction ends with
 * invalidateAll, so both texts are formatted once even when both variables are still null.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public class FragmentRlinkLocationBindingImpl extends FragmentRlinkLocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0, 1 and 2 are missing from this table: they hold the root, tvLastCommunication
        // and tvLastLocation.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.image_view_close, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentRlinkLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRlinkLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's order: close image, icon, title, then
        // the two text views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLastCommunication.setTag(null);
        this.tvLastLocation.setTag(null);
        setRootTag(root);
        // Sets 0x4, which falls inside both masks 0x5 and 0x6, so the first pass writes both
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending bits are replaced, but 0x4 alone covers both
                // texts.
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
        // Id 152 routes to lastCommString and 153 to lastLocTimeString. A value that is not a
        // String throws ClassCastException. An unknown id returns false.
        if (152 == variableId) {
            setLastCommString((String) variable);
        }
        else if (153 == variableId) {
            setLastLocTimeString((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLastCommString(@Nullable String LastCommString) {
        // The field is written before the lock; only the flag update is synchronized.
        this.mLastCommString = LastCommString;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setLastLocTimeString(@Nullable String LastLocTimeString) {
        this.mLastLocTimeString = LastLocTimeString;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a setter that runs mid-pass leave its bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lastCommString = mLastCommString;
        java.lang.String lastLocTimeString = mLastLocTimeString;
        java.lang.String androidTextTvLastCommunicationAndroidStringRlinklocationfragmentCommunicationSubtitleLastCommunicationString = null;
        java.lang.String androidTextTvLastLocationAndroidStringRlinklocationfragmentLocationSubtitleLastLocTimeString = null;

        // Example: if only setLastLocTimeString ran, the flags are 0x2. Then 0x2 & 0x5 is 0, so
        // this text is skipped, while 0x2 & 0x6 is 2, so the location text is rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {
            // format R.string.rlinklocationfragment_communication_subtitle with lastCommString
            androidTextTvLastCommunicationAndroidStringRlinklocationfragmentCommunicationSubtitleLastCommunicationString = java.lang.String.format(tvLastCommunication.getResources().getString(R.string.rlinklocationfragment_communication_subtitle), lastCommString);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // format R.string.rlinklocationfragment_location_subtitle with lastLocTimeString
            androidTextTvLastLocationAndroidStringRlinklocationfragmentLocationSubtitleLastLocTimeString = java.lang.String.format(tvLastLocation.getResources().getString(R.string.rlinklocationfragment_location_subtitle), lastLocTimeString);
        }
        // The texts are set only after both strings have been computed, using the same masks, so
        // an untouched view keeps its current text.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastCommunication, androidTextTvLastCommunicationAndroidStringRlinklocationfragmentCommunicationSubtitleLastCommunicationString);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastLocation, androidTextTvLastLocationAndroidStringRlinklocationfragmentLocationSubtitleLastLocTimeString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lastCommString
        flag 1 (0x2L): lastLocTimeString
        flag 2 (0x4L): null
    flag mapping end*/
}
