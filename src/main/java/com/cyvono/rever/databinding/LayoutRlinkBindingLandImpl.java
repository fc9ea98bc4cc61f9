/*
 * Pushes a global-alerts flag, a battery level, a device state and a status text onto a layout
 * rooted at a RelativeLayout. Setters record their value and set one dirty bit each, then request
 * a rebind. executeBindings atomically takes and clears the bits and updates only the views tied
 * to changed inputs, deriving icons from thresholds and state comparisons. The constructor needs
 * mapBindings to have located all ten views before invalidateAll forces the first full pass, and
 * setVariable maps numeric ids onto the typed setters.
 */
package com.cyvono.rever.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvono.rever.R;

public class LayoutRlinkBindingLandImpl extends LayoutRlinkBinding  {

    /**
     * No included layouts exist, so null is passed to mapBindings, which then finds views only
     * through tags and the id table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-only views are pinned to slots 7, 8 and 9; the private constructor reads exactly
        // these slots for the superclass fields, so the two sets of numbers must agree.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_rlink_status_layout, 7);
        sViewsWithIds.put(R.id.ll_toggle_global_alerts, 8);
        sViewsWithIds.put(R.id.iv_rlink_battery_layout, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These fields are filled once from slots 2 to 6 and are changed afterwards only through
     * executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings scans the view tree under root into 10 slots, placing tagged views by their tag
     * index and id-only views by sViewsWithIds.
     */
    public LayoutRlinkBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutRlinkBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 9, 1, 7 and 8 along with 0, the number of observed fields,
        // which matches the empty handling in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Tags are cleared after each view is captured, dropping the marker that mapBindings
        // located it by.
        this.ivRlinkPsm.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Before this call every bit is set (-1); afterwards only 0x10 is set, and because 0x10
        // sits in every view mask, the first executeBindings writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, 0x10, requests a full refresh, because each check in
                // executeBindings includes it in its mask.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit remains set; bits accumulate until executeBindings zeroes them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 20, 102, 11 and 3 map to the four setters, and any other id returns false. The primitive
     * casts unbox, so a null for the alerts or battery id raises an exception instead of a false
     * result.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setGlobalAlertsStatus((boolean) variable);
        }
        else if (102 == variableId) {
            setBatteryLvl((java.lang.Float) variable);
        }
        else if (11 == variableId) {
            setRlinkDeviceState((com.cyvono.rever.manager.RlinkDeviceManager.RlinkDeviceState) variable);
        }
        else if (3 == variableId) {
            setRlinkDeviceStatusText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGlobalAlertsStatus(boolean GlobalAlertsStatus) {
        // The field is written before the bit is raised under the lock, so a pass that observes
        // the bit also observes this value.
        this.mGlobalAlertsStatus = GlobalAlertsStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified with the setVariable id for this input; repeated calls before the
        // pass runs collapse into one update, since the bit is simply ORed in.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setBatteryLvl(float BatteryLvl) {
        // Bit 0x2 updates both the battery drawable and its text.
        this.mBatteryLvl = BatteryLvl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setRlinkDeviceState(@Nullable com.cyvono.rever.manager.RlinkDeviceManager.RlinkDeviceState RlinkDeviceState) {
        // A null state falls through every comparison in executeBindings and shows the stolen
        // icon.
        this.mRlinkDeviceState = RlinkDeviceState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setRlinkDeviceStatusText(@Nullable java.lang.String RlinkDeviceStatusText) {
        // Bit 0x8 reaches only the status text view, and null is handed to setText as is.
        this.mRlinkDeviceStatusText = RlinkDeviceStatusText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Nothing is observed, so no field change ever triggers a rebind from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are read and zeroed in one locked step, so a setter racing with this pass
        // leaves its bit for the next rebind instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep every branch working from the same input values even if a setter runs
        // mid-pass.
        boolean globalAlertsStatus = mGlobalAlertsStatus;
        float batteryLvl = mBatteryLvl;
        com.cyvono.rever.manager.RlinkDeviceManager.RlinkDeviceState rlinkDeviceState = mRlinkDeviceState;
        java.lang.String rlinkDeviceStatusText = mRlinkDeviceStatusText;
        java.lang.String globalAlertsStatusMboundView4AndroidStringRlinkMainVpAlertOnMboundView4AndroidStringRlinkMainVpAlertOff = null;
        java.lang.String batteryLvlJavaLangObjectNullBatteryLvlJavaLangString = null;
        boolean rlinkDeviceStateRED = false;
        android.graphics.drawable.Drawable batteryLvlLtFloat113BoundView5AndroidDrawableRlinkBattery2toneGreenMboundView5AndroidDrawableRlinkBattery2toneRedMboundView5AndroidDrawableRlinkBattery2toneOrange = null;
        android.graphics.drawable.Drawable rlinkDeviceStateTRANSPORTRlinkDeviceStateREDIvRlinkPsmAndroidDrawableRlinkShield2toneRedIvRlinkPsmAndroidDrawableRlinkStolenRlinkDeviceStateGREENIvRlinkPsmAndroidDrawableRlinkShield2toneGreenIvRlinkPsmAndroidDrawableRlinkTransport = null;
        boolean batteryLvlLtFloat113 = false;
        boolean batteryLvlLtFloat12 = false;
        boolean rlinkDeviceStateGREEN = false;
        boolean rlinkDeviceStateTRANSPORT = false;
        android.graphics.drawable.Drawable globalAlertsStatusIvRlinkAlertStatusAndroidDrawableRlinkAlertOnGreenIvRlinkAlertStatusAndroidDrawableRlinkAlertOffRed = null;

        // Triggered by the alerts bit or a full refresh. On or off selects both the green or red
        // icon and the matching string, while the branch bits 0x20 to 0x100 are never read again.
        if ((dirtyFlags & 0x11L) != 0) {
                if (globalAlertsStatus) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }

                    globalAlertsStatusMboundView4AndroidStringRlinkMainVpAlertOnMboundView4AndroidStringRlinkMainVpAlertOff = ((globalAlertsStatus) ? (mboundView4.getResources().getString(R.string.rlink_main_vp_alert_on)) : (mboundView4.getResources().getString(R.string.rlink_main_vp_alert_off)));
                    globalAlertsStatusIvRlinkAlertStatusAndroidDrawableRlinkAlertOnGreenIvRlinkAlertStatusAndroidDrawableRlinkAlertOffRed = ((globalAlertsStatus) ? (getDrawableFromResource(mboundView3,R.drawable.rlink_alert_on_green)) : (getDrawableFromResource(mboundView3,R.drawable.rlink_alert_off_red)));
        }
        // Splits the level at 11.3 first: below it, 0x400 is set and red is applied later; at or
        // above it, 0x200 leads to the 12.0 split. Example: 11.9 gives orange, 13.0 gives green
        // and 11.0 gives red.
        if ((dirtyFlags & 0x12L) != 0) {

                    // read (batteryLvl) < (11.3f)
                    batteryLvlLtFloat113 = (batteryLvl) < (11.3f);
                if((dirtyFlags & 0x12L) != 0) {
                    if(batteryLvlLtFloat113) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read String.valueOf(batteryLvl)
                    batteryLvlJavaLangObjectNullBatteryLvlJavaLangString = (java.lang.String.valueOf(batteryLvl));
            }
        // The state is matched against RED, then GREEN, then TRANSPORT, and each miss sets the bit
        // that unlocks the next test (0x800, then 0x2000).
        if ((dirtyFlags & 0x14L) != 0) {

                    // read com.cyvono.rever.manager.RlinkDeviceManager.RlinkDeviceState.RED == rlinkDeviceState
                    rlinkDeviceStateRED = (com.cyvono.rever.manager.RlinkDeviceManager.RlinkDeviceState.RED) == (rlinkDeviceState);
                if((dirtyFlags & 0x14L) != 0) {
                    if(rlinkDeviceStateRED) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
        }
        // Only levels at or above 11.3 get here. NaN fails both comparisons and ends on green.
        if ((dirtyFlags & 0x200L) != 0) {

                // read (batteryLvl) < (12.0f)
                batteryLvlLtFloat12 = (batteryLvl) < (12.0f);
            if((dirtyFlags & 0x200L) != 0) {
                if(batteryLvlLtFloat12) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                // read (batteryLvl) < (12.0f) ? @drawable/rlink_battery2tone_orange : @drawable/rlink_battery2tone_green
                batteryLvlLtFloat113BoundView5AndroidDrawableRlinkBattery2toneGreenMboundView5AndroidDrawableRlinkBattery2toneRedMboundView5AndroidDrawableRlinkBattery2toneOrange = ((batteryLvlLtFloat12) ? (getDrawableFromResource(mboundView5,R.drawable.rlink_battery2tone_orange)) : (getDrawableFromResource(mboundView5,R.drawable.rlink_battery2tone_green)));
        }
        if ((dirtyFlags & 0x800L) != 0) {

                // read com.cyvono.rever.manager.RlinkDeviceManager.RlinkDeviceState.GREEN == rlinkDeviceState
                rlinkDeviceStateGREEN = (com.cyvono.rever.manager.RlinkDeviceManager.RlinkDeviceState.GREEN) == (rlinkDeviceState);
            if((dirtyFlags & 0x800L) != 0) {
                if(rlinkDeviceStateGREEN) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // Levels under 11.3 skipped the 0x200 block, so the battery drawable is still null until
        // red is assigned here.
        if ((dirtyFlags & 0x12L) != 0) {
            if(batteryLvlLtFloat113) {
                    batteryLvlLtFloat113BoundView5AndroidDrawableRlinkBattery2toneGreenMboundView5AndroidDrawableRlinkBattery2toneRedMboundView5AndroidDrawableRlinkBattery2toneOrange = getDrawableFromResource(mboundView5,R.drawable.rlink_battery2tone_red);
            }
        }
        // Runs only for states other than RED and GREEN: TRANSPORT yields rlink_transport, and any
        // other value, null included, yields rlink_stolen.
        if ((dirtyFlags & 0x2000L) != 0) {

                // read com.cyvono.rever.manager.RlinkDeviceManager.RlinkDeviceState.TRANSPORT == rlinkDeviceState
                rlinkDeviceStateTRANSPORT = (com.cyvono.rever.manager.RlinkDeviceManager.RlinkDeviceState.TRANSPORT) == (rlinkDeviceState);
            if((dirtyFlags & 0x2000L) != 0) {
                if(rlinkDeviceStateTRANSPORT) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // read com.cyvono.rever.manager.RlinkDeviceManager.RlinkDeviceState.TRANSPORT == rlinkDeviceState ? @drawable/rlink_transport : @drawable/rlink_stolen
                rlinkDeviceStateTRANSPORTRlinkDeviceStateREDIvRlinkPsmAndroidDrawableRlinkShield2toneRedIvRlinkPsmAndroidDrawableRlinkStolenRlinkDeviceStateGREENIvRlinkPsmAndroidDrawableRlinkShield2toneGreenIvRlinkPsmAndroidDrawableRlinkTransport = ((rlinkDeviceStateTRANSPORT) ? (getDrawableFromResource(ivRlinkPsm,R.drawable.rlink_transport)) : (getDrawableFromResource(ivRlinkPsm,R.drawable.rlink_stolen)));
        }
        // A GREEN state never reaches the 0x2000 block, so the green shield here is not
        // overwritten.
        if ((dirtyFlags & 0x800L) != 0) {
            if(rlinkDeviceStateGREEN) {
                    rlinkDeviceStateTRANSPORTRlinkDeviceStateREDIvRlinkPsmAndroidDrawableRlinkShield2toneRedIvRlinkPsmAndroidDrawableRlinkStolenRlinkDeviceStateGREENIvRlinkPsmAndroidDrawableRlinkShield2toneGreenIvRlinkPsmAndroidDrawableRlinkTransport = getDrawableFromResource(ivRlinkPsm,R.drawable.rlink_shield2tone_green);
            }
        }
        // A RED match stops the cascade early, and only this line assigns the icon for it.
        if ((dirtyFlags & 0x14L) != 0) {
            if(rlinkDeviceStateRED) {
                    rlinkDeviceStateTRANSPORTRlinkDeviceStateREDIvRlinkPsmAndroidDrawableRlinkShield2toneRedIvRlinkPsmAndroidDrawableRlinkStolenRlinkDeviceStateGREENIvRlinkPsmAndroidDrawableRlinkShield2toneGreenIvRlinkPsmAndroidDrawableRlinkTransport = getDrawableFromResource(ivRlinkPsm,R.drawable.rlink_shield2tone_red);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {
            // Each possible state leads to exactly one of the four assignments above, so the image
            // written here is never left null.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRlinkPsm, rlinkDeviceStateTRANSPORTRlinkDeviceStateREDIvRlinkPsmAndroidDrawableRlinkShield2toneRedIvRlinkPsmAndroidDrawableRlinkStolenRlinkDeviceStateGREENIvRlinkPsmAndroidDrawableRlinkShield2toneGreenIvRlinkPsmAndroidDrawableRlinkTransport);
        }
        // Runs when the status text changes or on a full refresh.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rlinkDeviceStatusText);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Both alert views are written from the same on or off decision made in the 0x11
            // block.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, globalAlertsStatusIvRlinkAlertStatusAndroidDrawableRlinkAlertOnGreenIvRlinkAlertStatusAndroidDrawableRlinkAlertOffRed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, globalAlertsStatusMboundView4AndroidStringRlinkMainVpAlertOnMboundView4AndroidStringRlinkMainVpAlertOff);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The text is String.valueOf of the float, so a level of 12.25f appears as "12.25",
            // with no formatting applied.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, batteryLvlLtFloat113BoundView5AndroidDrawableRlinkBattery2toneGreenMboundView5AndroidDrawableRlinkBattery2toneRedMboundView5AndroidDrawableRlinkBattery2toneOrange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, batteryLvlJavaLangObjectNullBatteryLvlJavaLangString);
        }
    }
    /* flag mapping
        0x1L: globalAlertsStatus
        0x2L: batteryLvl
        0x4L: rlinkDeviceState
        0x8L: rlinkDeviceStatusText
        0x10L: null
        0x20L / 0x40L: globalAlertsStatus ? @drawable/rlink_alert_on_green : @drawable/rlink_alert_off_red
        0x80L / 0x100L: globalAlertsStatus ? @string/rlink_main_vp_alert_on : @string/rlink_main_vp_alert_off
        0x200L / 0x400L: (batteryLvl) < (11.3f)
        0x800L / 0x1000L: com.cyvono.rever.manager.RlinkDeviceManager.RlinkDeviceState.RED == rlinkDeviceState
        0x2000L / 0x4000L: com.cyvono.rever.manager.RlinkDeviceManager.RlinkDeviceState.GREEN == rlinkDeviceState
        0x8000L / 0x10000L: com.cyvono.rever.manager.RlinkDeviceManager.RlinkDeviceState.TRANSPORT == rlinkDeviceState ? @drawable/rlink_transport : @drawable/rlink_stolen
        0x20000L / 0x40000L: (batteryLvl) < (12.0f) ? @drawable/rlink_battery2tone_orange : @drawable/rlink_battery2tone_green
    flag mapping end*/
}
