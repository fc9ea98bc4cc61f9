/*
 * Applies the two navigation-page flags to the views of the layout variant whose root is a
 * RelativeLayout. Setters record the new value, raise a bit in mDirtyFlags and request a rebind;
 * executeBindings later snapshots and clears those bits under the instance lock and updates only
 * the views tied to the bits that were set. Bit 0x4 stands for a full refresh and is set on
 * construction and by invalidateAll, so the first pass writes every bound attribute.
 */
package com.cyvono.rever.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.cyvono.rever.R;

public class LayoutNavigationPageBindingImpl extends LayoutNavigationPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views located by id: the plan-a-ride and load-route text views land in slots 3 and 4 of
        // the five-slot array built by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_plan_a_ride, 3);
        sViewsWithIds.put(R.id.tv_load_route, 4);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    public LayoutNavigationPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutNavigationPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, 1 the arrow image and 2 the search field; the zero passed to super
        // means no observable fields are tracked, matching onFieldChange, which always returns
        // false.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.editTextSearch.setTag(null);
        this.imageViewArrow.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: pending per-flag bits are dropped because 0x4 alone already
                // makes both groups of views update.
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
        // No equality check: setting the same value again still marks the bit and schedules
        // another pass.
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
        // Copy and clear in one locked step, so a setter called while views are updating marks its
        // bit for the next pass instead of being lost.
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

        // 0x5 matches the navigationStarted bit or the full-refresh bit. For example, after only
        // setButtonBackActive(true) the flags are 0x2; 0x2 & 0x5 is 0, so visibility is left
        // alone, while the 0x6 branch sets rotation 180 and the icon_arrow_right drawable.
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
                // Starting navigation hides both the search field and the arrow with GONE, so they
                // take no layout space; otherwise both are VISIBLE.
                this.editTextSearch.setVisibility(navigationStartedViewGONEViewVISIBLE);
                this.imageViewArrow.setVisibility(navigationStartedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Rotation is applied only when the build SDK is at least 11; below that the arrow
                // keeps its rotation but still gets the new drawable.
                if (getBuildSdkInt() >= 11) {
                    this.imageViewArrow.setRotation(androidRotationButtonBackActive180);
                }
                ImageViewBindingAdapter.setImageDrawable(this.imageViewArrow, buttonBackActiveImageViewArrowAndroidDrawableIconArrowRightImageViewArrowAndroidDrawableIconDirectionsArrow);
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
