package com.cyvono.rever.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.mapbox.maps.MapView;
import com.mapbox.navigation.ui.speedlimit.view.MapboxSpeedLimitView;
import com.cyvono.rever.R;
import com.cyvono.rever.utils.VerticalTextView;

/**
 * Binds the landscape track layout; each setter marks one bit in mDirtyFlags, and executeBindings
 * pushes only the marked values to the views.
 */
public class FragmentTrackBindingLandImpl extends FragmentTrackBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 11 are bound views found by
     * tag and have no entry here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space_notch, 12);
        sViewsWithIds.put(R.id.fl_bottom_for_map, 13);
        sViewsWithIds.put(R.id.mapview, 14);
        sViewsWithIds.put(R.id.iv_create_ride_panel, 15);
        sViewsWithIds.put(R.id.tv_create_ride, 16);
        sViewsWithIds.put(R.id.button_create_ride, 17);
        sViewsWithIds.put(R.id.iv_map_settings, 18);
        sViewsWithIds.put(R.id.iv_butler_panel, 19);
        sViewsWithIds.put(R.id.button_butler_info, 20);
        sViewsWithIds.put(R.id.button_butler_routes, 21);
        sViewsWithIds.put(R.id.speedLimitView, 22);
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
        sViewsWithIds.put(R.id.tv_speed_label, 51);
        sViewsWithIds.put(R.id.tv_speed, 52);
        sViewsWithIds.put(R.id.tv_speed_unit, 53);
        sViewsWithIds.put(R.id.tv_dist_unit, 54);
        sViewsWithIds.put(R.id.tv_dist, 55);
        sViewsWithIds.put(R.id.tv_dist_label, 56);
        sViewsWithIds.put(R.id.tv_time, 57);
        sViewsWithIds.put(R.id.tv_time_label, 58);
        sViewsWithIds.put(R.id.navigation_view, 59);
        sViewsWithIds.put(R.id.button_navigation, 60);
        sViewsWithIds.put(R.id.fl_close_map_settings, 61);
        sViewsWithIds.put(R.id.fl_map_settings, 62);
        sViewsWithIds.put(R.id.fl_ride_planner, 63);
    }
    // views
    private final TextView mboundView8;
    private final TextView mboundView10;
    /**
     * Starts as all bits set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to 0x400.
     */
    private long mDirtyFlags = -1L;

    public FragmentTrackBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // 64 is the size of the bindings array. It must exceed the highest slot used (63), or
        // mapBindings has nowhere to store the last views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    private FragmentTrackBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[20]
            , (AppCompatImageView) bindings[21]
            , (AppCompatImageView) bindings[17]
            , (AppCompatTextView) bindings[11]
            , (AppCompatImageView) bindings[60]
            , (ConstraintLayout) bindings[26]
            , (ConstraintLayout) bindings[23]
            , (Space) bindings[34]
            , (FrameLayout) bindings[38]
            , (Space) bindings[13]
            , (View) bindings[61]
            , (FrameLayout) bindings[62]
            , (FrameLayout) bindings[63]
            , (FrameLayout) bindings[4]
            , (View) bindings[39]
            , (AppCompatImageView) bindings[42]
            , (View) bindings[43]
            , (FrameLayout) bindings[37]
            , (Group) bindings[2]
            , (AppCompatImageView) bindings[19]
            , (AppCompatImageView) bindings[15]
            , (AppCompatImageView) bindings[29]
            , (AppCompatImageView) bindings[18]
            , (AppCompatImageView) bindings[31]
            , (ImageView) bindings[7]
            , (ImageView) bindings[9]
            , (ImageView) bindings[5]
            , (AppCompatImageView) bindings[35]
            , (AppCompatImageView) bindings[27]
            , (AppCompatImageView) bindings[24]
            , (MapView) bindings[14]
            , (FrameLayout) bindings[59]
            , (RecyclerView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (Space) bindings[12]
            , (Space) bindings[48]
            , (Space) bindings[49]
            , (Space) bindings[50]
            , (MapboxSpeedLimitView) bindings[22]
            , (View) bindings[33]
            , (AppCompatTextView) bindings[16]
            , (TextView) bindings[55]
            , (TextView) bindings[56]
            , (TextView) bindings[54]
            , (TextView) bindings[47]
            , (AppCompatTextView) bindings[28]
            , (AppCompatTextView) bindings[30]
            , (AppCompatTextView) bindings[32]
            , (TextView) bindings[41]
            , (TextView) bindings[45]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[52]
            , (TextView) bindings[51]
            , (TextView) bindings[53]
            , (AppCompatTextView) bindings[36]
            , (AppCompatTextView) bindings[25]
            , (TextView) bindings[57]
            , (TextView) bindings[58]
            , (VerticalTextView) bindings[46]
            , (VerticalTextView) bindings[40]
            , (VerticalTextView) bindings[44]
            );
        // Clears the tags on views that mapBindings located by tag, so those tags are not read as
        // data later.
        this.buttonLandUseLegend.setTag(null);
        this.flRlink.setTag(null);
        this.groupButlerWidget.setTag(null);
        this.ivRlinkAlertStatus.setTag(null);
        this.ivRlinkBattery.setTag(null);
        this.ivRlinkPsm.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerViewButlerRoads.setTag(null);
        this.rootConstraint.setTag(null);
        this.tvRlinkPsm.setTag(null);
        this.tvSearchArea.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x400 is the full-rebind bit, and every mask in
                // executeBindings includes it, so one pass refreshes every view.
                mDirtyFlags = 0x400L;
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

    // variable ids are the generated BR values
    public boolean setVariable(int variableId, Object variable)  {
        // An unknown id returns false and changes nothing. A null or wrongly typed value for a
        // known id fails in the cast.
        boolean variableSet = true;
        if (185 == variableId) {
            setShowRlinkStatus((boolean) variable);
        }
        else if (119 == variableId) {
            setIsPremium((boolean) variable);
        }
        else if (11 == variableId) {
            setBatteryLvl((float) variable);
        }
        else if (30 == variableId) {
            setGlobalAlertsStatus((boolean) variable);
        }
        else if (186 == variableId) {
            setShowSearch((boolean) variable);
        }
        else if (163 == variableId) {
            setRideCollapsed((boolean) variable);
        }
        else if (55 == variableId) {
            setIsButlerOn((boolean) variable);
        }
        else if (54 == variableId) {
            setIsButlerExtended((boolean) variable);
        }
        else if (81 == variableId) {
            setIsLandUse((boolean) variable);
        }
        else if (167 == variableId) {
            setRlinkDeviceStatusText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 drives the visibility of every rlink view together.
     */
    public void setShowRlinkStatus(boolean ShowRlinkStatus) {
        this.mShowRlinkStatus = ShowRlinkStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }
    /**
     * Only stores the value, with no dirty bit or rebind. executeBindings never reads it, so there
     * is nothing to refresh.
     */
    public void setIsPremium(boolean isPremium) {
         this.mIsPremium = isPremium;
    }
    /**
     * Bit 0x4 covers both the battery icon and its text, which are always recomputed together.
     */
    public void setBatteryLvl(float BatteryLvl) {
        this.mBatteryLvl = BatteryLvl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setGlobalAlertsStatus(boolean GlobalAlertsStatus) {
        this.mGlobalAlertsStatus = GlobalAlertsStatus;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setShowSearch(boolean ShowSearch) {
        this.mShowSearch = ShowSearch;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    /**
     * Only stores the value, like setIsPremium. executeBindings never reads it.
     */
    public void setRideCollapsed(boolean rideCollapsed) {
         this.mRideCollapsed = rideCollapsed;
    }
    public void setIsButlerOn(boolean IsButlerOn) {
        this.mIsButlerOn = IsButlerOn;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    public void setIsButlerExtended(boolean IsButlerExtended) {
        this.mIsButlerExtended = IsButlerExtended;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setIsLandUse(boolean IsLandUse) {
        this.mIsLandUse = IsLandUse;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    public void setRlinkDeviceStatusText(String RlinkDeviceStatusText) {
        this.mRlinkDeviceStatusText = RlinkDeviceStatusText;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }


    /**
     * No observable fields are tracked, so field changes never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock. A setter that runs during binding sets
        // fresh bits for the next pass instead of being lost.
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
        String rlinkDeviceStatusText = mRlinkDeviceStatusText;
        // Defaults of 0 (View.VISIBLE) and null are never applied. Each value is computed and
        // applied under the same mask, so those masks must stay identical.
        int rlinkStatusVisibility = 0;
        String batteryLvlText = null;
        Drawable batteryDrawable = null;
        Drawable alertStatusDrawable = null;
        String alertStatusText = null;
        int groupButlerWidgetVisibility = 0;
        int recyclerViewButlerRoadsVisibility = 0;
        int landUseLegendVisibility = 0;
        int searchAreaVisibility = 0;

        // Masks combine the variable's bit with 0x400. For example, 0x4d0 = 0x400 | 0x80 | 0x40 |
        // 0x10, which covers isButlerExtended, isButlerOn and showSearch.
        if ((dirtyFlags & 0x401L) != 0) {
                rlinkStatusVisibility = showRlinkStatus ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x404L) != 0) {
                // Shows the raw float, so 12 becomes "12.0".
                batteryLvlText = String.valueOf(batteryLvl);

                // red below 11.3, orange below 12, green otherwise
                if (batteryLvl < 11.3) {
                        // The float is widened to double for this check. 11.3f is about
                        // 11.30000019, which is above 11.3, so a level of exactly 11.3f falls to
                        // orange, not red.
                        batteryDrawable = AppCompatResources.getDrawable(ivRlinkBattery.getContext(), R.drawable.rlink_battery2tone_red);
                }
                else if (batteryLvl < 12.0F) {
                        batteryDrawable = AppCompatResources.getDrawable(ivRlinkBattery.getContext(), R.drawable.rlink_battery2tone_orange);
                }
                else {
                        batteryDrawable = AppCompatResources.getDrawable(ivRlinkBattery.getContext(), R.drawable.rlink_battery2tone_green);
                }
        }
        if ((dirtyFlags & 0x408L) != 0) {
                alertStatusDrawable = globalAlertsStatus
                        ? AppCompatResources.getDrawable(ivRlinkAlertStatus.getContext(), R.drawable.rlink_alert_on_green)
                        : AppCompatResources.getDrawable(ivRlinkAlertStatus.getContext(), R.drawable.rlink_alert_off_red);

                // The same flag selects both the drawable and the text, so icon and label cannot
                // disagree after a rebind.
                alertStatusText = mboundView8.getResources().getString(globalAlertsStatus ? R.string.rlink_main_vp_alert_on : R.string.rlink_main_vp_alert_off);
        }
        if ((dirtyFlags & 0x440L) != 0) {
                groupButlerWidgetVisibility = isButlerOn ? View.VISIBLE : View.GONE;
        }
        // Depends on two variables, so a change to either one recomputes it. isButlerExtended
        // alone never shows the list while isButlerOn is false.
        if ((dirtyFlags & 0x4c0L) != 0) {
                recyclerViewButlerRoadsVisibility = (isButlerOn && isButlerExtended) ? View.VISIBLE : View.GONE;
        }
        // Bit 0x10 joins the butler bits here because the search area's visibility depends on all
        // three.
        if ((dirtyFlags & 0x4d0L) != 0) {
                // the search area is hidden while the butler panel is extended
                searchAreaVisibility = (showSearch && !(isButlerOn && isButlerExtended)) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x500L) != 0) {
                landUseLegendVisibility = isLandUse ? View.VISIBLE : View.GONE;
        }

        // From here on, views are written only when their mask is dirty. Views that are unchanged
        // keep whatever state they already have.
        if ((dirtyFlags & 0x500L) != 0) {
            this.buttonLandUseLegend.setVisibility(landUseLegendVisibility);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            this.flRlink.setVisibility(rlinkStatusVisibility);
            this.ivRlinkAlertStatus.setVisibility(rlinkStatusVisibility);
            this.ivRlinkBattery.setVisibility(rlinkStatusVisibility);
            this.ivRlinkPsm.setVisibility(rlinkStatusVisibility);
            this.mboundView10.setVisibility(rlinkStatusVisibility);
            // mboundView8 holds the alert status text and mboundView10 the battery text. Both
            // follow the same visibility as the rest of the rlink views.
            this.mboundView8.setVisibility(rlinkStatusVisibility);
            this.tvRlinkPsm.setVisibility(rlinkStatusVisibility);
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
        // Passes the text as given, including null.
        if ((dirtyFlags & 0x600L) != 0) {
            TextViewBindingAdapter.setText(this.tvRlinkPsm, rlinkDeviceStatusText);
        }
        if ((dirtyFlags & 0x4d0L) != 0) {
            this.tvSearchArea.setVisibility(searchAreaVisibility);
        }
    }
}
