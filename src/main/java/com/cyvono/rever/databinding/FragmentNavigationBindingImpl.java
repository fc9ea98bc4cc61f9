/*
 * Implements the navigation binding. It maps the inflated tree into 14 slots, passes thirteen of
 * them to the parent constructor as typed views, and keeps the root ConstraintLayout in its own
 * field. Its four variable setters only store the value: they set no dirty bit, send no property
 * notification and request no rebind. executeBindings only clears mDirtyFlags, so these variables
 * drive no view. setVariable routes four numeric ids to those setters.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public class FragmentNavigationBindingImpl extends FragmentNavigationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and is not listed here. The ids map to slots 1 to 13, which matches
        // the count of 14 passed to mapBindings.
        sViewsWithIds.put(R.id.space_notch, 1);
        sViewsWithIds.put(R.id.mapView, 2);
        sViewsWithIds.put(R.id.priviLioCard, 3);
        sViewsWithIds.put(R.id.button_stop, 4);
        sViewsWithIds.put(R.id.tv_duration, 5);
        sViewsWithIds.put(R.id.tv_dist_and_arrival_time, 6);
        sViewsWithIds.put(R.id.button_camera_mode, 7);
        sViewsWithIds.put(R.id.speedLimitView, 8);
        sViewsWithIds.put(R.id.gl_middle, 9);
        sViewsWithIds.put(R.id.maneuverView, 10);
        sViewsWithIds.put(R.id.soundButton, 11);
        sViewsWithIds.put(R.id.button_skip, 12);
        sViewsWithIds.put(R.id.button_navigation, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.ImageButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.mapbox.navigation.ui.maneuver.view.MapboxManeuverView) bindings[10]
            , (com.mapbox.maps.MapView) bindings[2]
            , (com.mapbox.navigation.ui.voice.view.MapboxSoundButton) bindings[11]
            , (android.widget.Space) bindings[1]
            , (com.mapbox.navigation.ui.speedlimit.view.MapboxSpeedInfoView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Slot 0 is the root. Its tag is cleared after mapping, and setRootTag then stores this
        // binding on the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x10 and requests the first pass, which only clears the flags because no
        // expression is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Each known id calls its setter and returns true. Any other id returns false with no
        // state changed.
        if (43 == variableId) {
            setHasTurnLanes((boolean) variable);
        }
        else if (156 == variableId) {
            setIsReRouting((boolean) variable);
        }
        else if (37 == variableId) {
            setHasSecondary((boolean) variable);
        }
        else if (73 == variableId) {
            setIsDone((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasSecondary(boolean HasSecondary) {
        // The value is stored for getHasSecondary only. No rebind is requested, so this call does
        // not update the layout.
        this.hasSecondary = HasSecondary;
    }

    @Override
    public void setHasTurnLanes(boolean HasTurnLanes) {
        this.hasTurnLanes = HasTurnLanes;
    }

    @Override
    public void setIsDone(boolean IsDone) {
        this.isDone = IsDone;
    }

    @Override
    public void setIsReRouting(boolean IsReRouting) {
        this.isReRouting = IsReRouting;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only clears the flags. After it, hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
