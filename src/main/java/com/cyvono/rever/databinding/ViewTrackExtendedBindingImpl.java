/*
 * Binds the variant of the track extended layout that has a layout_circle container and no
 * layout_left. Three included pager layouts sit inside it, and invalidation, pending checks, the
 * lifecycle owner and binding passes are all forwarded to their three child bindings. When a child
 * reports a change, one bit of mDirtyFlags is set: 0x1 for track2, 0x2 for track1 and 0x4 for
 * track3. Bit 0x8 marks a full refresh. After construction, every read or write of the flags
 * happens under a lock on this binding.
 */
package com.cyvono.rever.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyvono.rever.BR;
import com.cyvono.rever.R;

public class ViewTrackExtendedBindingImpl extends ViewTrackExtendedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Fifteen slots: 0 is the root, 1 to 3 are the containers holding includes, 4 to 6 are the
        // included bindings, and 7 to 14 are the id-tagged views.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The include inside slot 1 is view_pager_track2, and its binding lands in slot 4.
        // Likewise slot 2 holds track3 at 5, and slot 3, the layout_circle container, holds track1
        // at 6.
        sIncludes.setIncludes(1
                , new String[]{"view_pager_track2"}
                , new int[]{4}
                , new int[]{R.layout.view_pager_track2});
        sIncludes.setIncludes(2
                , new String[]{"view_pager_track3"}
                , new int[]{5}
                , new int[]{R.layout.view_pager_track3});
        sIncludes.setIncludes(3
                , new String[]{"view_pager_track1"}
                , new int[]{6}
                , new int[]{R.layout.view_pager_track1});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 7);
        sViewsWithIds.put(R.id.image_view_arrow_up, 8);
        sViewsWithIds.put(R.id.text_view_auto_pause, 9);
        sViewsWithIds.put(R.id.gpsLevelView, 10);
        sViewsWithIds.put(R.id.indicator_track2, 11);
        sViewsWithIds.put(R.id.indicator_track3, 12);
        sViewsWithIds.put(R.id.indicator_track1, 13);
        sViewsWithIds.put(R.id.hole_overlay, 14);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Container of the track3 include; mboundView1 holds the track2 include.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;
    public ViewTrackExtendedBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ViewTrackExtendedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 observed local fields, which are ids 0 to 2 in onFieldChange. layoutLeft is
        // null because this variant lacks that view.
        super(bindingComponent, root, 3
                , (com.cyvono.rever.widgets.GPSLevelView) bindings[10]
                , (com.cyvono.rever.widgets.TransparentCircle) bindings[14]
                , (android.widget.ImageView) bindings[8]
                , (com.cyvono.rever.adapter.ExtensiblePageIndicator) bindings[13]
                , (com.cyvono.rever.adapter.ExtensiblePageIndicator) bindings[11]
                , (com.cyvono.rever.adapter.ExtensiblePageIndicator) bindings[12]
                , (android.widget.RelativeLayout) bindings[3]
                , null
                , (android.widget.RelativeLayout) bindings[0]
                , (android.view.View) bindings[9]
                , (com.cyvono.rever.databinding.ViewPagerTrack1Binding) bindings[6]
                , (com.cyvono.rever.databinding.ViewPagerTrack2Binding) bindings[4]
                , (com.cyvono.rever.databinding.ViewPagerTrack3Binding) bindings[5]
                , (android.view.View) bindings[7]
        );
        // Clears the tags the library read while mapping the tree, and setRootTag then stores this
        // binding on the root view.
        this.layoutCircle.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.relativeLayoutTrackExtended.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit. Each child is then invalidated so it schedules its
            // own work, and requestRebind schedules this binding's pass.
            mDirtyFlags = 0x8L;
        }
        viewPagerTrack2.invalidateAll();
        viewPagerTrack3.invalidateAll();
        viewPagerTrack1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding or any of the three children still has work; the checks stop
            // at the first true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewPagerTrack2.hasPendingBindings()) {
            return true;
        }
        if (viewPagerTrack3.hasPendingBindings()) {
            return true;
        }
        if (viewPagerTrack1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets the lifecycle owner on this binding and on the included pager bindings.
     *
     * @param lifecycleOwner The LifecycleOwner to use.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewPagerTrack2.setLifecycleOwner(lifecycleOwner);
        viewPagerTrack3.setLifecycleOwner(lifecycleOwner);
        viewPagerTrack1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow registration order, not include order: 0 is track2, 1 is track1
        // and 2 is track3. Any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeViewPagerTrack2((com.cyvono.rever.databinding.ViewPagerTrack2Binding) object, fieldId);
            case 1:
                return onChangeViewPagerTrack1((com.cyvono.rever.databinding.ViewPagerTrack1Binding) object, fieldId);
            case 2:
                return onChangeViewPagerTrack3((com.cyvono.rever.databinding.ViewPagerTrack3Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewPagerTrack2(com.cyvono.rever.databinding.ViewPagerTrack2Binding ViewPagerTrack2, int fieldId) {
        // Only a whole-object change of the child (BR._all) marks this binding dirty. Returning
        // true asks the library to rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewPagerTrack1(com.cyvono.rever.databinding.ViewPagerTrack1Binding ViewPagerTrack1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewPagerTrack3(com.cyvono.rever.databinding.ViewPagerTrack3Binding ViewPagerTrack3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set while the pass runs survive for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in this same pass, in the order track2, track3,
        // track1.
        executeBindingsOn(viewPagerTrack2);
        executeBindingsOn(viewPagerTrack3);
        executeBindingsOn(viewPagerTrack1);
    }
}
