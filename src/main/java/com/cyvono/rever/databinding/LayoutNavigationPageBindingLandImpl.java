/*
 * Drives the ConstraintLayout-rooted variant of the navigation page from the same two flags. Each
 * setter stores its value, ORs a bit into mDirtyFlags and requests a rebind; executeBindings then
 * reads and zeroes those bits under the instance lock and rewrites only the views whose bits were
 * raised. Unlike the RelativeLayout variant, each pass that touches the arrow also sets its
 * clickable state to buttonBackActive.
 */
package com.cyvono.rever.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.cyvono.rever.R;

public class LayoutNavigationPageBindingLandImpl extends LayoutNavigationPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The plan-a-ride and load-route text views are found by id and go to slots 3 and 4 of the
        // five-element array from mapBindings.
        sViewsWithIds.put(R.id.tv_plan_a_ride, 3);
        sViewsWithIds.put(R.id.tv_load_route, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutNavigationPageBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutNavigationPageBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot order: 2 is the EditText, 1 the ImageView, 4 and 3 the text views;
        // a slot holding another view type would fail here with ClassCastException.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.editTextSearch.setTag(null);
        this.imageViewArrow.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after mboundView0 is assigned and the root tag is set, so the
        // first scheduled pass sees a fully initialised binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4; since both masks tested in executeBindings contain
                // 0x4, one full pass updates visibility, rotation, drawable and clickability.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, including the full-refresh bit, is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 46 and 58 are the same numbers the setters pass to notifyPropertyChanged; any other
        // id returns false so the caller knows nothing was set.
        if (46 == variableId) {
            setNavigationStarted((boolean) variable);
        }
        else if (58 == variableId) {
            setButtonBackActive((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNavigationStarted(boolean NavigationStarted) {
        // The field is written before the lock is taken; executeBindings reads the fields after
        // its snapshot, so one pass sees the latest value even if several sets arrived before it.
        this.mNavigationStarted = NavigationStarted;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setButtonBackActive(boolean ButtonBackActive) {
        this.mButtonBackActive = ButtonBackActive;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int navigationStartedViewGONEViewVISIBLE = 0;
        boolean navigationStarted = false;
        Drawable buttonBackActiveImageViewArrowAndroidDrawableIconArrowRightImageViewArrowAndroidDrawableIconDirectionsArrow = null;
        int androidRotationButtonBackActive180 = 0;
        boolean buttonBackActive = false;

        navigationStarted = mNavigationStarted;
        buttonBackActive = mButtonBackActive;

        // 0x5 covers the navigationStarted bit and the full-refresh bit; true yields GONE for the
        // search field and arrow, false yields VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
                if (navigationStarted) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }

                // read navigationStarted ? View.GONE : View.VISIBLE
                navigationStartedViewGONEViewVISIBLE = ((navigationStarted) ? (View.GONE) : (View.VISIBLE));
        }
        // 0x6 covers the buttonBackActive bit and the full-refresh bit. With buttonBackActive
        // false the arrow gets rotation 0, the icon_directions_arrow drawable and clickable false;
        // with true it gets 180, icon_arrow_right and clickable true.
        if ((dirtyFlags & 0x6L) != 0) {
                if (buttonBackActive) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }

                // read buttonBackActive ? 180 : 0
                androidRotationButtonBackActive180 = ((buttonBackActive) ? (180) : (0));
                // read buttonBackActive ? @drawable/icon_arrow_right : @drawable/icon_directions_arrow
                buttonBackActiveImageViewArrowAndroidDrawableIconArrowRightImageViewArrowAndroidDrawableIconDirectionsArrow = ((buttonBackActive) ? (getDrawableFromResource(imageViewArrow, R.drawable.icon_arrow_right)) : (getDrawableFromResource(imageViewArrow, R.drawable.icon_directions_arrow)));
        }
        if ((dirtyFlags & 0x5L) != 0) {
                this.editTextSearch.setVisibility(navigationStartedViewGONEViewVISIBLE);
                this.imageViewArrow.setVisibility(navigationStartedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // The rotation is skipped when the build SDK is below 11, but the drawable and
                // clickable state are still applied.
                if (getBuildSdkInt() >= 11) {
                    this.imageViewArrow.setRotation(androidRotationButtonBackActive180);
                }
                ImageViewBindingAdapter.setImageDrawable(this.imageViewArrow, buttonBackActiveImageViewArrowAndroidDrawableIconArrowRightImageViewArrowAndroidDrawableIconDirectionsArrow);
            this.imageViewArrow.setClickable(buttonBackActive);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navigationStarted
        flag 1 (0x2L): buttonBackActive
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): navigationStarted ? View.GONE : View.VISIBLE == false
        flag 4 (0x10L): navigationStarted ? View.GONE : View.VISIBLE == true
        flag 5 (0x20L): buttonBackActive ? 180 : 0 == false
        flag 6 (0x40L): buttonBackActive ? 180 : 0 == true
        flag 7 (0x80L): buttonBackActive ? @drawable/icon_arrow_right : @drawable/icon_directions_arrow == false
        flag 8 (0x100L): buttonBackActive ? @drawable/icon_arrow_right : @drawable/icon_directions_arrow == true
    flag mapping end*/
}
