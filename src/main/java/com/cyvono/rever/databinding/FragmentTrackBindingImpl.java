package com.cyvono.rever.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvono.rever.R;

public class FragmentTrackBindingImpl extends FragmentTrackBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_bottom_for_map, 12);
        sViewsWithIds.put(R.id.mapview, 13);
        sViewsWithIds.put(R.id.iv_map_settings, 14);
        sViewsWithIds.put(R.id.speedLimitView, 15);
        sViewsWithIds.put(R.id.iv_butler_panel, 16);
        sViewsWithIds.put(R.id.button_butler_info, 17);
        sViewsWithIds.put(R.id.button_butler_routes, 18);
        sViewsWithIds.put(R.id.iv_create_ride_panel, 19);
        sViewsWithIds.put(R.id.tv_create_ride, 20);
        sViewsWithIds.put(R.id.button_create_ride, 21);
        sViewsWithIds.put(R.id.button_navigation, 22);
        sViewsWithIds.put(R.id.cl_weather, 23);
        sViewsWithIds.put(R.id.iv_weather, 24);
        sViewsWithIds.put(R.id.tv_temp, 25);
        sViewsWithIds.put(R.id.cl_forecast, 26);
        sViewsWithIds.put(R.id.iv_up_arrow, 27);
        sViewsWithIds.put(R.id.tv_high_temp, 28);
        sViewsWithIds.put(R.id.iv_down_arrow, 29);
        sViewsWithIds.put(R.id.tv_low_temp, 30);
        sViewsWithIds.put(R.id.iv_pop, 31);
        sViewsWithIds.put(R.id.tv_pop, 32);
        sViewsWithIds.put(R.id.tv_alert, 33);
        sViewsWithIds.put(R.id.fl_alert_spacer, 34);
        sViewsWithIds.put(R.id.iv_tracking_mode, 35);
        sViewsWithIds.put(R.id.tv_street_name, 36);
        sViewsWithIds.put(R.id.fragment_poi_details, 37);
        sViewsWithIds.put(R.id.fl_bottom, 38);
        sViewsWithIds.put(R.id.fl_slider, 39);
        sViewsWithIds.put(R.id.vtv_record, 40);
        sViewsWithIds.put(R.id.tv_record, 41);
        sViewsWithIds.put(R.id.fl_stop_background, 42);
        sViewsWithIds.put(R.id.fl_stop_foreground, 43);
        sViewsWithIds.put(R.id.vtv_resume, 44);
        sViewsWithIds.put(R.id.tv_resume, 45);
        sViewsWithIds.put(R.id.vtv_finish, 46);
        sViewsWithIds.put(R.id.tv_finish, 47);
        sViewsWithIds.put(R.id.spacer0, 48);
        sViewsWithIds.put(R.id.spacer1, 49);
        sViewsWithIds.put(R.id.spacer2, 50);
        sViewsWithIds.put(R.id.space_notch, 51);
        sViewsWithIds.put(R.id.tv_speed_label, 52);
        sViewsWithIds.put(R.id.tv_speed, 53);
        sViewsWithIds.put(R.id.tv_speed_unit, 54);
        sViewsWithIds.put(R.id.tv_dist_unit, 55);
        sViewsWithIds.put(R.id.tv_dist, 56);
        sViewsWithIds.put(R.id.tv_dist_label, 57);
        sViewsWithIds.put(R.id.tv_time, 58);
        sViewsWithIds.put(R.id.tv_time_label, 59);
        sViewsWithIds.put(R.id.navigation_view, 60);
        sViewsWithIds.put(R.id.fl_close_map_settings, 61);
        sViewsWithIds.put(R.id.fl_map_settings, 62);
        sViewsWithIds.put(R.id.fl_ride_planner, 63);
    }
    // views
    @Nullable
    private final android.widget.TextView mboundView10;
    @Nullable
    private final android.widget.TextView mboundView8;

    public FragmentTrackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 64 slots, one per view index 0 to 63. Indices 12 to 63 come from the id table above. The
        // views at 0 to 11 are the ones whose tags are cleared below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    private FragmentTrackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.Space) bindings[34]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.Space) bindings[12]
            , (android.view.View) bindings[61]
            , (android.widget.FrameLayout) bindings[62]
            , (android.widget.FrameLayout) bindings[63]
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (android.view.View) bindings[43]
            , (android.widget.FrameLayout) bindings[37]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (com.mapbox.maps.MapView) bindings[13]
            , (android.widget.FrameLayout) bindings[60]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Space) bindings[51]
            , (android.widget.Space) bindings[48]
            , (android.widget.Space) bindings[49]
            , (android.widget.Space) bindings[50]
            , (com.mapbox.navigation.ui.speedlimit.view.MapboxSpeedLimitView) bindings[15]
            , (android.view.View) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (com.cyvono.rever.utils.VerticalTextView) bindings[46]
            , (com.cyvono.rever.utils.VerticalTextView) bindings[40]
            , (com.cyvono.rever.utils.VerticalTextView) bindings[44]
            );
        this.buttonLandUseLegend.setTag(null);
        this.flRlink.setTag(null);
        this.groupButlerWidget.setTag(null);
        this.ivRlinkAlertStatus.setTag(null);
        this.ivRlinkBattery.setTag(null);
        this.ivRlinkPsm.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerViewButlerRoads.setTag(null);
        this.rootConstraint.setTag(null);
        this.tvRlinkPsm.setTag(null);
        this.tvSearchArea.setTag(null);
        // Root tag is set before invalidateAll so the first pass binds against a fully tagged
        // hierarchy.
        setRootTag(root);
        // Forces a complete first bind, so every bound view gets a value even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the invalidate-all bit. Every section mask below includes it, so this
                // one bit makes the next pass rewrite every bound view.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Counts the invalidate-all bit too, so this reports pending work right after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout. A null Boolean or Float throws a NullPointerException on unboxing into the
        // primitive setters. A wrong type throws a ClassCastException.
        if (185 == variableId) {
            setShowRlinkStatus((java.lang.Boolean) variable);
        }
        else if (119 == variableId) {
            setIsPremium((java.lang.Boolean) variable);
        }
        else if (11 == variableId) {
            setBatteryLvl((java.lang.Float) variable);
        }
        else if (30 == variableId) {
            setGlobalAlertsStatus((java.lang.Boolean) variable);
        }
        else if (186 == variableId) {
            setShowSearch((java.lang.Boolean) variable);
        }
        else if (163 == variableId) {
            setRideCollapsed((java.lang.Boolean) variable);
        }
        else if (55 == variableId) {
            setIsButlerOn((java.lang.Boolean) variable);
        }
        else if (54 == variableId) {
            setIsButlerExtended((java.lang.Boolean) variable);
        }
        else if (81 == variableId) {
            setIsLandUse((java.lang.Boolean) variable);
        }
        else if (167 == variableId) {
            setRlinkDeviceStatusText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowRlinkStatus(boolean ShowRlinkStatus) {
        this.mShowRlinkStatus = ShowRlinkStatus;
        synchronized(this) {
            // Each setter marks only its own bit. The next pass then recomputes just the views
            // that depend on this value.
            mDirtyFlags |= 0x1L;
        }
        // The id passed here matches the one used in setVariable, so observers of this property
        // are notified under the same id.
        notifyPropertyChanged(185);
        super.requestRebind();
    }
    @Override
    public void setIsPremium(boolean IsPremium) {
        this.mIsPremium = IsPremium;
    }
    @Override
    public void setBatteryLvl(float BatteryLvl) {
        this.mBatteryLvl = BatteryLvl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setGlobalAlertsStatus(boolean GlobalAlertsStatus) {
        this.mGlobalAlertsStatus = GlobalAlertsStatus;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setShowSearch(boolean ShowSearch) {
        this.mShowSearch = ShowSearch;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setRideCollapsed(boolean RideCollapsed) {
        this.mRideCollapsed = RideCollapsed;
    }
    @Override
    public void setIsButlerOn(boolean IsButlerOn) {
        this.mIsButlerOn = IsButlerOn;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setIsButlerExtended(boolean IsButlerExtended) {
        this.mIsButlerExtended = IsButlerExtended;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setIsLandUse(boolean IsLandUse) {
        this.mIsLandUse = IsLandUse;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setRlinkDeviceStatusText(@Nullable java.lang.String RlinkDeviceStatusText) {
        this.mRlinkDeviceStatusText = RlinkDeviceStatusText;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Dirty bits are copied and cleared under the lock. A setter that runs during this pass
        // then marks work for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showRlinkStatus = mShowRlinkStatus;
        float batteryLvl = mBatteryLvl;
        boolean globalAlertsStatus = mGlobalAlertsStatus;
        boolean showSearch = mShowSearch;
        boolean isButlerOn = mIsButlerOn;
        boolean isButlerExtended = mIsButlerExtended;
        boolean isLandUse = mIsLandUse;
        java.lang.String rlinkDeviceStatusText = mRlinkDeviceStatusText;

        // all rlink status views share one visibility
        int rlinkVisibility;
        if ((dirtyFlags & 0x401L) != 0) {
            dirtyFlags |= showRlinkStatus ? 0x10000L : 0x8000L;
            rlinkVisibility = showRlinkStatus ? View.VISIBLE : View.GONE;
        } else {
            // Never applied: the setVisibility call below is gated by the same mask, so this 0
            // (equal to View.VISIBLE) never reaches a view.
            rlinkVisibility = 0;
        }

        boolean batteryCritical;
        java.lang.String batteryLvlText;
        if ((dirtyFlags & 0x404L) != 0) {
            // Shown as the plain float text, so 12.5 appears as "12.5" and 12 appears as "12.0".
            batteryLvlText = java.lang.String.valueOf(batteryLvl);
            // Critical threshold is 11.3 and the orange threshold is 12, so 11.2 gives red, 11.5
            // gives orange and 12.0 gives green. The float is widened to double here, so the
            // comparison uses 11.3 as a double.
            batteryCritical = batteryLvl < 11.3;
            if (batteryCritical) {
                dirtyFlags |= 0x400000000L;
            } else {
                // This bit is what lets the orange/green choice below run. A critical level never
                // looks up that drawable.
                dirtyFlags |= 0x200000000L;
            }
        } else {
            batteryCritical = false;
            batteryLvlText = null;
        }

        Drawable alertStatusDrawable;
        java.lang.String alertStatusText;
        if ((dirtyFlags & 0x408L) != 0) {
            if (globalAlertsStatus) {
                dirtyFlags |= 0x4000000L | 0x1000000000L;
            } else {
                dirtyFlags |= 0x2000000L | 0x800000000L;
            }
            // The drawable is resolved through the view's own context so it picks up that view's
            // theme.
            alertStatusDrawable = globalAlertsStatus
                    ? AppCompatResources.getDrawable(ivRlinkAlertStatus.getContext(), R.drawable.rlink_alert_on_green)
                    : AppCompatResources.getDrawable(ivRlinkAlertStatus.getContext(), R.drawable.rlink_alert_off_red);
            // Text and icon are driven by the same flag, so the label and the icon colour always
            // agree.
            alertStatusText = mboundView8.getResources()
                    .getString(globalAlertsStatus ? R.string.rlink_main_vp_alert_on : R.string.rlink_main_vp_alert_off);
        } else {
            alertStatusDrawable = null;
            alertStatusText = null;
        }

        // Marks whether the search path runs. Both the butler bits (0x40, 0x80) and the search bit
        // (0x10) feed it, because visibility depends on all three.
        if ((dirtyFlags & 0x4d0L) != 0) {
            if (showSearch) {
                dirtyFlags |= 0x40000000L;
            } else {
                dirtyFlags |= 0x20000000L;
            }
        }

        int groupButlerWidgetVisibility;
        if ((dirtyFlags & 0x4c0L) != 0) {
            dirtyFlags |= isButlerOn ? 0x100000L : 0x80000L;
            if ((dirtyFlags & 0x40000000L) != 0) {
                dirtyFlags |= isButlerOn ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x440L) != 0) {
                dirtyFlags |= isButlerOn ? 0x1000000L : 0x800000L;
            }
            // The widget group is hidden only when the butler is off. Extending it does not matter
            // here.
            if ((dirtyFlags & 0x440L) != 0 && !isButlerOn) {
                groupButlerWidgetVisibility = View.GONE;
            } else {
                groupButlerWidgetVisibility = View.VISIBLE;
            }
        } else {
            // Never applied: the group is written only under mask 0x440, a subset of 0x4c0.
            groupButlerWidgetVisibility = 0;
        }

        int landUseLegendVisibility;
        if ((dirtyFlags & 0x500L) != 0) {
            dirtyFlags |= isLandUse ? 0x40000L : 0x20000L;
            landUseLegendVisibility = isLandUse ? View.VISIBLE : View.GONE;
        } else {
            landUseLegendVisibility = 0;
        }

        // battery icon when the level is not critical: orange below 12, green otherwise
        Drawable batteryNotCriticalDrawable;
        if ((dirtyFlags & 0x200000000L) != 0) {
            boolean batteryLow = batteryLvl < 12.0F;
            dirtyFlags |= batteryLow ? 0x10000000L : 0x8000000L;
            batteryNotCriticalDrawable = AppCompatResources.getDrawable(ivRlinkBattery.getContext(),
                    batteryLow ? R.drawable.rlink_battery2tone_orange : R.drawable.rlink_battery2tone_green);
        } else {
            batteryNotCriticalDrawable = null;
        }

        // When only showSearch changed (bit 0x10), the butler block above is skipped because its
        // mask is 0x4c0. The butler-on bits are therefore set here so the 0x400000 checks below
        // still see them.
        if ((dirtyFlags & 0x40000000L) != 0) {
            if ((dirtyFlags & 0x4c0L) != 0) {
                dirtyFlags |= isButlerOn ? 0x100000L : 0x80000L;
            }
            dirtyFlags |= isButlerOn ? 0x400000L : 0x200000L;
            if ((dirtyFlags & 0x440L) != 0) {
                dirtyFlags |= isButlerOn ? 0x1000000L : 0x800000L;
            }
        }

        // The red drawable is used for a critical level. Otherwise the orange or green one picked
        // above is used. Outside this mask the value stays null and is not applied.
        Drawable batteryDrawable = (dirtyFlags & 0x404L) != 0
                ? batteryCritical
                ? AppCompatResources.getDrawable(ivRlinkBattery.getContext(), R.drawable.rlink_battery2tone_red)
                : batteryNotCriticalDrawable : null;

        boolean butlerOnAndCollapsed;
        // Only true when the search path is active and the butler is on (bit 0x400000). Otherwise
        // it stays false.
        if ((dirtyFlags & 0x500000L) != 0 && (dirtyFlags & 0x400000L) != 0) {
            butlerOnAndCollapsed = !isButlerExtended;
        } else {
            butlerOnAndCollapsed = false;
        }

        int recyclerViewButlerRoadsVisibility;
        if ((dirtyFlags & 0x4c0L) != 0) {
            if (!isButlerOn) {
                // With the butler off the extended flag is ignored. Off plus extended still hides
                // the road list.
                isButlerExtended = false;
            }
            dirtyFlags |= isButlerExtended ? 0x1000L : 0x800L;
            recyclerViewButlerRoadsVisibility = isButlerExtended ? View.VISIBLE : View.GONE;
        } else {
            recyclerViewButlerRoadsVisibility = 0;
        }

        if ((dirtyFlags & 0x40000000L) != 0) {
            if (!isButlerOn) {
                butlerOnAndCollapsed = false;
            }
            // This bit gates whether butlerOff is computed. It is set only when the butler is not
            // on-and-collapsed.
            dirtyFlags |= butlerOnAndCollapsed ? 0x4000L : 0x2000L;
        } else {
            butlerOnAndCollapsed = false;
        }
        // Outside the search path this is false. It is only read when the search area is computed.
        boolean butlerOff = (dirtyFlags & 0x2000L) != 0 ? !isButlerOn : false;

        // search area is shown while searching, unless the butler panel is extended
        boolean searchAreaVisible;
        if ((dirtyFlags & 0x40000000L) != 0) {
            // Butler on and collapsed gives true, and butler off gives true. Only butler on and
            // extended hides the area.
            searchAreaVisible = butlerOnAndCollapsed || butlerOff;
        } else {
            searchAreaVisible = false;
        }

        int tvSearchAreaVisibility;
        if ((dirtyFlags & 0x4d0L) != 0) {
            // showSearch false always hides the search area, whatever the butler state.
            if (!showSearch) {
                searchAreaVisible = false;
            }
            dirtyFlags |= searchAreaVisible ? 0x100000000L : 0x80000000L;
            tvSearchAreaVisibility = searchAreaVisible ? View.VISIBLE : View.GONE;
        } else {
            tvSearchAreaVisibility = 0;
        }

        if ((dirtyFlags & 0x500L) != 0) {
            this.buttonLandUseLegend.setVisibility(landUseLegendVisibility);
        }
        // All status views share one visibility, so showing or hiding the status toggles icons,
        // labels and the container together.
        if ((dirtyFlags & 0x401L) != 0) {
            this.flRlink.setVisibility(rlinkVisibility);
            this.ivRlinkAlertStatus.setVisibility(rlinkVisibility);
            this.ivRlinkBattery.setVisibility(rlinkVisibility);
            this.ivRlinkPsm.setVisibility(rlinkVisibility);
            this.mboundView10.setVisibility(rlinkVisibility);
            this.mboundView8.setVisibility(rlinkVisibility);
            this.tvRlinkPsm.setVisibility(rlinkVisibility);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.groupButlerWidget.setVisibility(groupButlerWidgetVisibility);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivRlinkAlertStatus, alertStatusDrawable);
            TextViewBindingAdapter.setText(this.mboundView8, alertStatusText);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivRlinkBattery, batteryDrawable);
            TextViewBindingAdapter.setText(this.mboundView10, batteryLvlText);
        }
        if ((dirtyFlags & 0x4c0L) != 0) {
            this.recyclerViewButlerRoads.setVisibility(recyclerViewButlerRoadsVisibility);
        }
        // Mask 0x600 covers the invalidate bit and the status text bit. A null text is passed to
        // the view as-is.
        if ((dirtyFlags & 0x600L) != 0) {
            TextViewBindingAdapter.setText(this.tvRlinkPsm, rlinkDeviceStatusText);
        }
        if ((dirtyFlags & 0x4d0L) != 0) {
            this.tvSearchArea.setVisibility(tvSearchAreaVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
