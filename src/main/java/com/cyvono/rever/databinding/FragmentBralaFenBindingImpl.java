/*
 * Concrete binding for the radar and satellite menu: it locates the layout's views, keeps a bit
 * set of pending changes, and tints two icons orange or gray from the two boolean flags. Setters
 * and setVariable store a flag, OR its bit into mDirtyFlags and request a rebind. executeBindings
 * then takes and clears the bits under the object lock. It updates only the icons whose own bit,
 * or the full-rebind bit 0x4, was set. The tint is applied only when the build SDK is at least 21.
 */
package com.cyvono.rever.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.cyvono.rever.R;

public class FragmentBralaFenBindingImpl extends FragmentBralaFenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps view ids to slots in the bindings array so mapBindings can place views by id; slots 0
     * to 2 are not in this table.
     */
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.iv_back, 3);
        VIEWS_WITH_IDS.put(R.id.tv_title, 4);
        VIEWS_WITH_IDS.put(R.id.iv_route_options, 5);
        VIEWS_WITH_IDS.put(R.id.tv_route_options, 6);
        VIEWS_WITH_IDS.put(R.id.tv_satellite, 7);
        VIEWS_WITH_IDS.put(R.id.tv_radar, 8);
        VIEWS_WITH_IDS.put(R.id.frag, 9);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentBralaFenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 10 slots, matching indices 0 through 9 read by the private constructor.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    private FragmentBralaFenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must agree with VIEWS_WITH_IDS: for example, R.id.frag was put at 9, so
        // bindings[9] becomes frag.
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[9], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[4]);
        // Resets the tags of the two tinted icons, and below that of the root, to null once they
        // have been located.
        this.ivRadar.setTag(null);
        this.ivSatellite.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first executeBindings applies both
        // tints.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the 0x4 from invalidateAll, means a binding pass is still owed.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable id: 153 goes to the radar setter, 160 to the satellite
        // setter, and any other id returns false with no state change. The boolean cast unboxes,
        // so a null throws NullPointerException and a non-Boolean throws ClassCastException.
        boolean variableSet = true;
        if (153 == variableId) {
            setIsRadarEnabled((boolean) variable);
        }
        else if (160 == variableId) {
            setIsSatelliteEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsRadarEnabled(boolean IsRadarEnabled) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new value.
        this.isRadarEnabled = IsRadarEnabled;
        synchronized (this) {
            // OR keeps bits already pending: setting radar and then satellite before a pass leaves
            // 0x3, and both icons update in one pass.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 153, that setVariable accepts for this flag.
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Override
    public void setIsSatelliteEnabled(boolean IsSatelliteEnabled) {
        this.isSatelliteEnabled = IsSatelliteEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass leaves its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorOrangeIsSatelliteEnabledColorGray = 0;
        int colorOrangeIsRadarEnabledColorGray = 0;
        boolean isRadarEnabled1 = false;
        boolean isSatelliteEnabled1 = false;

        // 0x5 is the radar bit 0x1 plus the full-rebind bit 0x4. Example: after only
        // setIsRadarEnabled(true) the flags are 0x1, so this branch resolves orange_default
        // through ivRadar's resources. The 0x6 branch is skipped, so ivSatellite keeps its current
        // tint.
        if ((dirtyFlags & 0x5L) != 0) {
        isRadarEnabled1 = isRadarEnabled;

                if (isRadarEnabled1) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }


                    // read isRadarEnabled ? @color/orange_default : @color/gray_text
                colorOrangeIsRadarEnabledColorGray = ViewDataBinding.getColorFromResource(this.ivRadar, (isRadarEnabled1) ? (R.color.orange_default) : (R.color.gray_text));
        }
        if ((dirtyFlags & 0x6L) != 0) {
        isSatelliteEnabled1 = isSatelliteEnabled;

                if (isSatelliteEnabled1) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }


                    // read isSatelliteEnabled ? @color/orange_default : @color/gray_text
                colorOrangeIsSatelliteEnabledColorGray = ViewDataBinding.getColorFromResource(this.ivSatellite, (isSatelliteEnabled1) ? (R.color.orange_default) : (R.color.gray_text));
        }
        // image tint lists need API 21
        if ((dirtyFlags & 0x5L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {

            // Below SDK 21 neither icon is tinted, even though the colors were already resolved.
            this.ivRadar.setImageTintList(Converters.convertColorToColorStateList(colorOrangeIsRadarEnabledColorGray));
        }
        if ((dirtyFlags & 0x6L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {

            this.ivSatellite.setImageTintList(Converters.convertColorToColorStateList(colorOrangeIsSatelliteEnabledColorGray));
        }
    }
    // dirty flag: 0x1L isRadarEnabled, 0x2L isSatelliteEnabled, 0x4L full rebind
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
