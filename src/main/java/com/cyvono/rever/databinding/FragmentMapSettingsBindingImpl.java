package com.cyvono.rever.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvono.rever.R;

/**
 * Pushes the six state flags onto the views. An expanded section turns its chevron to 0 degrees
 * and shows its list or controls. A collapsed one turns the chevron to 180 and hides them as GONE.
 * calraRelEnabled chooses between the on and off strings.
 */
public class FragmentMapSettingsBindingImpl extends FragmentMapSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_settings, 14);
        sViewsWithIds.put(R.id.iv_closer, 15);
        sViewsWithIds.put(R.id.scroll_view, 16);
        sViewsWithIds.put(R.id.tv_map_display_settings, 17);
        sViewsWithIds.put(R.id.tv_map_style, 18);
        sViewsWithIds.put(R.id.tv_live_ride_toggle, 19);
        sViewsWithIds.put(R.id.iv_live_ride_chevron, 20);
        sViewsWithIds.put(R.id.tv_3d_toggle, 21);
        sViewsWithIds.put(R.id.toggle_3d_map, 22);
        sViewsWithIds.put(R.id.tv_ai_toggle, 23);
        sViewsWithIds.put(R.id.tv_new_badge_3, 24);
        sViewsWithIds.put(R.id.toggle_ai_layer, 25);
        sViewsWithIds.put(R.id.tv_pois, 26);
        sViewsWithIds.put(R.id.divider_1, 27);
        sViewsWithIds.put(R.id.tv_weather_header, 28);
        sViewsWithIds.put(R.id.tv_weather, 29);
        sViewsWithIds.put(R.id.tv_traffic_toggle, 30);
        sViewsWithIds.put(R.id.toggle_traffic, 31);
        sViewsWithIds.put(R.id.divider_2, 32);
        sViewsWithIds.put(R.id.tv_pdf_header, 33);
        sViewsWithIds.put(R.id.tv_new_badge_1, 34);
        sViewsWithIds.put(R.id.tv_pdf_maps_library, 35);
        sViewsWithIds.put(R.id.iv_pdf_library_chevron, 36);
        sViewsWithIds.put(R.id.tv_show_pdf_button, 37);
        sViewsWithIds.put(R.id.toggle_pdf_button, 38);
        sViewsWithIds.put(R.id.divider_3, 39);
        sViewsWithIds.put(R.id.tv_controls_header, 40);
        sViewsWithIds.put(R.id.tv_new_badge_2, 41);
        sViewsWithIds.put(R.id.tv_off_route_alert, 42);
        sViewsWithIds.put(R.id.toggle_off_route_alert, 43);
        sViewsWithIds.put(R.id.tv_zoom_buttons, 44);
        sViewsWithIds.put(R.id.toggle_zoom_buttons, 45);
        sViewsWithIds.put(R.id.tv_line_size, 46);
        sViewsWithIds.put(R.id.divider_4, 47);
        sViewsWithIds.put(R.id.tv_offline_maps, 48);
        sViewsWithIds.put(R.id.button_add_offline_map, 49);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMapSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 50 must be at least the highest slot used plus one (49 + 1). A smaller count makes the
        // bindings[49] read below fail with ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private FragmentMapSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters. For example, ivLineSizeChevron comes
        // from slot 8 and buttonAddOfflineMap from slot 49. The 0 means no observable fields,
        // which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[49]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ScrollView) bindings[16]
            , (com.google.android.material.slider.Slider) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[22]
            , (androidx.appcompat.widget.SwitchCompat) bindings[25]
            , (androidx.appcompat.widget.SwitchCompat) bindings[43]
            , (androidx.appcompat.widget.SwitchCompat) bindings[38]
            , (androidx.appcompat.widget.SwitchCompat) bindings[31]
            , (androidx.appcompat.widget.SwitchCompat) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            );
        // The views that carry expressions are located through their tags. Once captured, their
        // tags are reset to null.
        this.ivLineSizeChevron.setTag(null);
        this.ivLineSizeMinus.setTag(null);
        this.ivLineSizePlus.setTag(null);
        this.ivMapStyleChevron.setTag(null);
        this.ivOfflineMapsChevron.setTag(null);
        this.ivPoiChevron.setTag(null);
        this.ivWeatherChevron.setTag(null);
        // The layout root must remain a ConstraintLayout, or this cast throws ClassCastException.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvMapStyles.setTag(null);
        this.rvPoiOverlays.setTag(null);
        this.rvWeatherOverlays.setTag(null);
        this.sliderLineSize.setTag(null);
        this.tvCalraRelStatus.setTag(null);
        this.tvViewOfflineMaps.setTag(null);
        // Links the root view to this binding so the binding can later be retrieved from it.
        setRootTag(root);
        // Schedules a first pass so every view reflects the default false values before any setter
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings (0x41, 0x42, 0x44, 0x48,
                // 0x50, 0x60), so it forces every block to run. Assigning instead of OR-ing drops
                // the individual bits, which 0x40 already covers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writers so this reads a consistent value of the flags.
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
        if (204 == variableId) {
            setPoiExpanded((boolean) variable);
        }
        else if (214 == variableId) {
            setRouteLineExpanded((boolean) variable);
        }
        else if (197 == variableId) {
            setMapStyleExpanded((boolean) variable);
        }
        else if (263 == variableId) {
            setWeatherExpanded((boolean) variable);
        }
        else if (193 == variableId) {
            setCalraRelEnabled((boolean) variable);
        }
        else if (200 == variableId) {
            setOfflineExpanded((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter stores the value, marks its own bit under the lock, notifies observers, then
     * schedules a rebind. Storing first guarantees that a pass which sees the bit also reads the
     * new value. Passing the current value still triggers a rebind.
     */
    public void setPoiExpanded(boolean PoiExpanded) {
        this.poiExpanded = PoiExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }
    public void setRouteLineExpanded(boolean RouteLineExpanded) {
        this.routeLineExpanded = RouteLineExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }
    public void setMapStyleExpanded(boolean MapStyleExpanded) {
        this.mapStyleExpanded = MapStyleExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }
    public void setWeatherExpanded(boolean WeatherExpanded) {
        this.weatherExpanded = WeatherExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }
    public void setCalraRelEnabled(boolean CalraRelEnabled) {
        this.calraRelEnabled = CalraRelEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }
    public void setOfflineExpanded(boolean OfflineExpanded) {
        this.offlineExpanded = OfflineExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step. A setter that runs during this pass
        // re-marks its bit and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared. A value newer than the snapshot only
        // leads to a repeat pass with the same result.
        boolean poiExpanded = this.poiExpanded;
        boolean routeLineExpanded = this.routeLineExpanded;
        boolean mapStyleExpanded = this.mapStyleExpanded;
        boolean weatherExpanded = this.weatherExpanded;
        boolean calraRelEnabled = this.calraRelEnabled;
        boolean offlineExpanded = this.offlineExpanded;
        java.lang.String tvCalraRelStatusAndroidStringOfflineCalraRelEnabledStringOn = null;
        int poiExpandedViewGoneInt0Int8 = 0;
        int routeLineExpandedRotationInt0Int180 = 0;
        int routeLineExpandedViewGoneInt0Int8 = 0;
        int mapStyleExpandedRotationInt0Int180 = 0;
        int mapStyleExpandedViewGoneInt0Int8 = 0;
        int weatherExpandedRotationInt0Int180 = 0;
        int weatherExpandedViewGoneInt0Int8 = 0;
        int poiExpandedRotationYInt0Int180 = 0;
        int offlineExpandedViewGoneInt0Int8 = 0;

        // Each block runs when its own bit or the rebind-all bit 0x40 is set. For example, after
        // setPoiExpanded only 0x1 is set, so only the poi values are computed and applied.
        // Expanded yields rotation 0 and visibility 0 (View.VISIBLE); collapsed yields 180 and 8
        // (View.GONE).
        if ((dirtyFlags & 0x41L) != 0) {
            if((dirtyFlags & 0x41L) != 0) {
                if(poiExpanded) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }


                // read poiExpanded ? 0 : 180
                poiExpandedRotationYInt0Int180 = ((poiExpanded) ? (0) : (180));
                // read poiExpanded ? 0 : 8
                poiExpandedViewGoneInt0Int8 = ((poiExpanded) ? (0) : (8));
        }
        // One flag drives the chevron, both size buttons and the slider together.
        if ((dirtyFlags & 0x42L) != 0) {
            if((dirtyFlags & 0x42L) != 0) {
                if(routeLineExpanded) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000000L;
                }
            }


                // read routeLineExpanded ? 0 : 180
                routeLineExpandedRotationInt0Int180 = ((routeLineExpanded) ? (0) : (180));
                // read routeLineExpanded ? 0 : 8
                routeLineExpandedViewGoneInt0Int8 = ((routeLineExpanded) ? (0) : (8));
        }
        if ((dirtyFlags & 0x44L) != 0) {
            if((dirtyFlags & 0x44L) != 0) {
                if(mapStyleExpanded) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }
            }


                // read mapStyleExpanded ? 0 : 180
                mapStyleExpandedRotationInt0Int180 = ((mapStyleExpanded) ? (0) : (180));
                // read mapStyleExpanded ? 0 : 8
                mapStyleExpandedViewGoneInt0Int8 = ((mapStyleExpanded) ? (0) : (8));
        }
        if ((dirtyFlags & 0x48L) != 0) {
            if((dirtyFlags & 0x48L) != 0) {
                if(weatherExpanded) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read weatherExpanded ? 0 : 180
                weatherExpandedRotationInt0Int180 = ((weatherExpanded) ? (0) : (180));
                // read weatherExpanded ? 0 : 8
                weatherExpandedViewGoneInt0Int8 = ((weatherExpanded) ? (0) : (8));
        }
        // The text is resolved through tvCalraRelStatus's resources, so it follows that view's
        // current configuration.
        if ((dirtyFlags & 0x50L) != 0) {
            if((dirtyFlags & 0x50L) != 0) {
                if(calraRelEnabled) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read calraRelEnabled ? @string/on : @string/off
                tvCalraRelStatusAndroidStringOfflineCalraRelEnabledStringOn = ((calraRelEnabled) ? (tvCalraRelStatus.getResources().getString(R.string.on)) : (tvCalraRelStatus.getResources().getString(R.string.off)));
        }
        // This section has no rotation value; the flag only shows or hides its views.
        if ((dirtyFlags & 0x60L) != 0) {
            if((dirtyFlags & 0x60L) != 0) {
                if(offlineExpanded) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

                // read offlineExpanded ? 0 : 8
                offlineExpandedViewGoneInt0Int8 = ((offlineExpanded) ? (0) : (8));
        }
        // The apply steps reuse the same masks as the compute steps. A local is therefore applied
        // only after it has been computed, and untouched views keep their earlier state.
        if ((dirtyFlags & 0x42L) != 0) {

            // View.setRotation exists from API level 11. Below that the chevron stays unturned
            // while visibility still changes.
            if (getBuildSdkInt() >= 11) {
                this.ivLineSizeChevron.setRotation(routeLineExpandedRotationInt0Int180);
            }
            this.ivLineSizeMinus.setVisibility(routeLineExpandedViewGoneInt0Int8);
            this.ivLineSizePlus.setVisibility(routeLineExpandedViewGoneInt0Int8);
            this.sliderLineSize.setVisibility(routeLineExpandedViewGoneInt0Int8);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            if (getBuildSdkInt() >= 11) {
                this.ivMapStyleChevron.setRotation(mapStyleExpandedRotationInt0Int180);
            }
            this.rvMapStyles.setVisibility(mapStyleExpandedViewGoneInt0Int8);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Here the chevron is hidden along with the text instead of being rotated.
            this.ivOfflineMapsChevron.setVisibility(offlineExpandedViewGoneInt0Int8);
            this.tvViewOfflineMaps.setVisibility(offlineExpandedViewGoneInt0Int8);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            if (getBuildSdkInt() >= 11) {
                this.ivPoiChevron.setRotation(poiExpandedRotationYInt0Int180);
            }
            this.rvPoiOverlays.setVisibility(poiExpandedViewGoneInt0Int8);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            if (getBuildSdkInt() >= 11) {
                this.ivWeatherChevron.setRotation(weatherExpandedRotationInt0Int180);
            }
            this.rvWeatherOverlays.setVisibility(weatherExpandedViewGoneInt0Int8);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // The string was chosen above, so this block runs only under the same 0x50 mask that
            // set it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCalraRelStatus, tvCalraRelStatusAndroidStringOfflineCalraRelEnabledStringOn);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: poiExpanded
        0x2L: routeLineExpanded
        0x4L: mapStyleExpanded
        0x8L: weatherExpanded
        0x10L: calraRelEnabled
        0x20L: offlineExpanded
        0x40L: rebind everything
    */
}
