/*
 * Concrete binding for activity_navigation2, a layout with no variables or expressions. Its
 * constructor lets mapBindings walk the root and fill a ten-slot array: slot 0 is the root
 * ConstraintLayout and slots 1 to 9 are the views whose ids are listed in sViewsWithIds. It then
 * casts those slots into the parent's fields. The dirty-flag methods only track whether a rebind
 * is pending, and executeBindings clears the flag without touching any view.
 */
package com.cyvono.rever.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public class ActivityNavigation2BindingImpl extends ActivityNavigation2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slot numbers here must match the indexes read in the private constructor. For example,
     * mapView is put at 1 and read as bindings[1], and maneuverView is put at 6 and read as
     * bindings[6].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mapView, 1);
        sViewsWithIds.put(R.id.priviLioCard, 2);
        sViewsWithIds.put(R.id.priviLioView, 3);
        sViewsWithIds.put(R.id.stop, 4);
        sViewsWithIds.put(R.id.speedLimitView, 5);
        sViewsWithIds.put(R.id.maneuverView, 6);
        sViewsWithIds.put(R.id.soundButton, 7);
        sViewsWithIds.put(R.id.routeOverview, 8);
        sViewsWithIds.put(R.id.recenter, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNavigation2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root at 0 plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityNavigation2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mapbox.navigation.ui.maneuver.view.MapboxManeuverView) bindings[6]
            , (com.mapbox.maps.MapView) bindings[1]
            , (com.mapbox.navigation.ui.maps.camera.view.MapboxRecenterButton) bindings[9]
            , (com.mapbox.navigation.ui.maps.camera.view.MapboxRouteOverviewButton) bindings[8]
            , (com.mapbox.navigation.ui.voice.view.MapboxSoundButton) bindings[7]
            , (com.mapbox.navigation.ui.speedlimit.view.MapboxSpeedLimitView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.mapbox.navigation.ui.tripprogress.view.MapboxTripProgressView) bindings[3]
            );
        // Slot 0 holds the root. Its tag is cleared and the root is then tagged with this binding,
        // so the binding can be found again from the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, which here only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags locks on this, so setting and clearing the flag do
        // not interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * This layout declares no variables, so any id is reported as accepted and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
