/*
 * Implements the settings binding with dirty bits: each setter stores its value, ORs a bit into
 * mDirtyFlags under the instance lock and requests a rebind. executeBindings later takes and
 * clears all the bits at once and updates only the views whose mask overlaps them. The constructor
 * finds the views once through mapBindings, locating views with an id through sViewsWithIds and
 * the root, the status label and the my-bike entry through slots 0 to 2. Bit 0x8 is set only by
 * invalidateAll and appears in every mask, so a full invalidation refreshes every bound view. No
 * observable objects are tracked, so changes arrive only through the setters or setVariable.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvono.rever.BR;
import com.cyvono.rever.R;

/**
 * Binds R.layout.fragment_map_settings. The live-ride status label shows on while live ride or
 * live friends is enabled, and the my-bike entry shows only when enabled; each expanded flag shows or
 * hides its section's content and turns its arrow.
 */
public class FragmentMapSettingsBindingImpl extends FragmentMapSettingsBinding  {

    /**
     * Null because the layout declares no included layouts that need bindings of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and the slots must agree with the
        // indices the private constructor reads, for example R.id.iv_closer goes to slot 3, which
        // is passed on as ivCloser. Slots 0 to 2 are absent because those views are found by their
        // binding tags rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_closer, 3);
        sViewsWithIds.put(R.id.tv_map_display_settings, 4);
        sViewsWithIds.put(R.id.iv_settings, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.tv_map_style, 7);
        sViewsWithIds.put(R.id.iv_map_style_chevron, 8);
        sViewsWithIds.put(R.id.rv_map_styles, 9);
        sViewsWithIds.put(R.id.divider1, 10);
        sViewsWithIds.put(R.id.tv_weather_header, 11);
        sViewsWithIds.put(R.id.iv_weather_chevron, 12);
        sViewsWithIds.put(R.id.tv_weather, 13);
        sViewsWithIds.put(R.id.rv_weather_overlays, 14);
        sViewsWithIds.put(R.id.divider2, 15);
        sViewsWithIds.put(R.id.tv_pois, 16);
        sViewsWithIds.put(R.id.iv_poi_chevron, 17);
        sViewsWithIds.put(R.id.rv_poi_overlays, 18);
        sViewsWithIds.put(R.id.divider3, 19);
        sViewsWithIds.put(R.id.tv_controls_header, 20);
        sViewsWithIds.put(R.id.tv_3d_toggle, 21);
        sViewsWithIds.put(R.id.toggle_3d_map, 22);
        sViewsWithIds.put(R.id.tv_traffic_toggle, 23);
        sViewsWithIds.put(R.id.toggle_traffic, 24);
        sViewsWithIds.put(R.id.tv_ai_toggle, 25);
        sViewsWithIds.put(R.id.tv_new_badge1, 26);
        sViewsWithIds.put(R.id.toggle_butler_roads, 27);
        sViewsWithIds.put(R.id.toggle_ai_layer, 28);
        sViewsWithIds.put(R.id.tv_zoom_buttons, 29);
        sViewsWithIds.put(R.id.toggle_zoom_buttons, 30);
        sViewsWithIds.put(R.id.tv_off_route_alert, 31);
        sViewsWithIds.put(R.id.toggle_off_route_alert, 32);
        sViewsWithIds.put(R.id.tv_line_size, 33);
        sViewsWithIds.put(R.id.iv_line_size_minus, 34);
        sViewsWithIds.put(R.id.slider_line_size, 35);
        sViewsWithIds.put(R.id.iv_line_size_plus, 36);
        sViewsWithIds.put(R.id.iv_line_size_chevron, 37);
        sViewsWithIds.put(R.id.divider4, 38);
        sViewsWithIds.put(R.id.tv_calra_rel_toggle, 39);
        sViewsWithIds.put(R.id.iv_calra_rel_chevron, 40);
        sViewsWithIds.put(R.id.tv_calra_rel_friends, 41);
        sViewsWithIds.put(R.id.tv_new_badge2, 42);
        sViewsWithIds.put(R.id.tv_pdf_header, 43);
        sViewsWithIds.put(R.id.iv_pdf_library_chevron, 44);
        sViewsWithIds.put(R.id.tv_pdf_maps_library, 45);
        sViewsWithIds.put(R.id.tv_show_pdf_button, 46);
        sViewsWithIds.put(R.id.toggle_pdf_button, 47);
        sViewsWithIds.put(R.id.tv_new_badge3, 48);
        sViewsWithIds.put(R.id.tv_offline_maps, 49);
        sViewsWithIds.put(R.id.iv_offline_maps_chevron, 50);
        sViewsWithIds.put(R.id.tv_view_offline_maps, 51);
        sViewsWithIds.put(R.id.rv_offline_maps, 52);
        sViewsWithIds.put(R.id.tv_add_offline_map, 53);
        // 54 is the highest slot, which is why the public constructor asks mapBindings for 55
        // entries.
        sViewsWithIds.put(R.id.button_add_offline_map, 54);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Walks root once and fills a 55-entry array covering indices 0 to 54; a slot whose view is
     * not found stays null, and the cast and field store carry that null through.
     */
    public FragmentMapSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed as local field count means no observable fields are registered, which matches
     * onFieldChange always returning false.
     */
    private FragmentMapSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[54]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ScrollView) bindings[6]
            , (com.google.android.material.slider.Slider) bindings[35]
            , (androidx.appcompat.widget.SwitchCompat) bindings[22]
            , (androidx.appcompat.widget.SwitchCompat) bindings[28]
            , (androidx.appcompat.widget.SwitchCompat) bindings[27]
            , (androidx.appcompat.widget.SwitchCompat) bindings[32]
            , (androidx.appcompat.widget.SwitchCompat) bindings[47]
            , (androidx.appcompat.widget.SwitchCompat) bindings[24]
            , (androidx.appcompat.widget.SwitchCompat) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            );
        // Slot 0 is the top-level LinearLayout, kept only so its binding tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The bound views carry layout tags that mapBindings uses to find them; clearing the tags
        // afterwards leaves each view's tag free for other code.
        this.mboundView0.setTag(null);
        this.tvCalraRelStatus.setTag(null);
        this.tvMyBike.setTag(null);
        // Records this binding on the root view so the runtime can later look the binding up from
        // the view.
        setRootTag(root);
        // Forces the first executeBindings to apply every view from the initial false values:
        // status text off, my-bike entry GONE, every section collapsed and every one of its
        // chevrons at 180 degrees.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1ff sets all nine bits from 0x1 to 0x100, including 0x8, which no setter uses,
                // so every mask in executeBindings matches.
                mDirtyFlags = 0x1ffL;
        }
        // Schedules the update rather than running it, so several setter calls in a row lead to a
        // single executeBindings pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero while at least one setter or invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Handles only six variable ids; the two show-enabled flags are reachable only through
        // their typed setters. Each cast to Boolean is then unboxed, so a null variable throws
        // NullPointerException, and an unknown id returns false.
        boolean variableSet = true;
        if (BR.calraRelEnabled == variableId) {
            setCalraRelEnabled((Boolean) variable);
        }
        else if (BR.mapStyleExpanded == variableId) {
            setMapStyleExpanded((Boolean) variable);
        }
        else if (BR.offlineExpanded == variableId) {
            setOfflineExpanded((Boolean) variable);
        }
        else if (BR.poiExpanded == variableId) {
            setPoiExpanded((Boolean) variable);
        }
        else if (BR.routeLineExpanded == variableId) {
            setRouteLineExpanded((Boolean) variable);
        }
        else if (BR.weatherExpanded == variableId) {
            setWeatherExpanded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCalraRelEnabled(boolean CalraRelEnabled) {
        this.calraRelEnabled = CalraRelEnabled;
        // Shares bit 0x1 with setIsShowFriendsEnabled because both feed the one status label,
        // whose mask 0x9 tests this bit.
        dirty(0x1L);
    }
    @Override
    public void setIsShowFriendsEnabled(boolean IsShowFriendsEnabled) {
        this.isShowFriendsEnabled = IsShowFriendsEnabled;
        dirty(0x1L);
    }
    @Override
    public void setIsShowMyBikeEnabled(boolean IsShowMyBikeEnabled) {
        this.isShowMyBikeEnabled = IsShowMyBikeEnabled;
        // Bit 0x2 only ever meets mask 0xa, so changing this flag refreshes only tvMyBike; bit 0x4
        // is never set by any setter.
        dirty(0x2L);
    }
    @Override
    public void setMapStyleExpanded(boolean value) {
        this.mapStyleExpanded = value;
        // Each expanded flag has its own bit from 0x10 to 0x100, so toggling one section leaves
        // the other sections' views untouched.
        dirty(0x10L);
    }
    @Override
    public void setOfflineExpanded(boolean value) {
        this.offlineExpanded = value;
        dirty(0x20L);
    }
    @Override
    public void setPoiExpanded(boolean value) {
        this.poiExpanded = value;
        dirty(0x40L);
    }
    @Override
    public void setRouteLineExpanded(boolean value) {
        this.routeLineExpanded = value;
        dirty(0x80L);
    }
    @Override
    public void setWeatherExpanded(boolean value) {
        this.weatherExpanded = value;
        dirty(0x100L);
    }

    /**
     * The OR runs under the lock so concurrent setters cannot overwrite each other's bits.
     * requestRebind is called outside the lock, and repeated calls before the pass runs still end
     * in one update.
     */
    private void dirty(long flag) {
        synchronized(this) {
            mDirtyFlags |= flag;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing inside one lock means a setter that runs during the view updates
        // adds its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs on bit 0x1 or 0x8. For example, with calraRelEnabled false and isShowFriendsEnabled
        // true, 0x1 & 0x9 is non-zero and the label gets R.string.on.
        if ((dirtyFlags & 0x9L) != 0) {
            this.tvCalraRelStatus.setText(calraRelEnabled || isShowFriendsEnabled ? R.string.on : R.string.off);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.tvMyBike.setVisibility(isShowMyBikeEnabled ? View.VISIBLE : View.GONE);
        }
        // For example, setMapStyleExpanded(true) leaves 0x10; 0x10 & 0x18 is non-zero while every
        // other mask gives 0, so only the map style section updates.
        if ((dirtyFlags & 0x18L) != 0) {
            section(mapStyleExpanded, ivMapStyleChevron, rvMapStyles);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The offline section hides four views at once, but buttonAddOfflineMap is not among
            // them.
            section(offlineExpanded, ivOfflineMapsChevron, tvViewOfflineMaps, rvOfflineMaps, tvAddOfflineMap);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            section(poiExpanded, ivPoiChevron, rvPoiOverlays);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // The route line section has no RecyclerView; its content is the two step icons and
            // the slider.
            section(routeLineExpanded, ivLineSizeChevron, ivLineSizeMinus, sliderLineSize, ivLineSizePlus);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            section(weatherExpanded, ivWeatherChevron, tvWeather, rvWeatherOverlays);
        }
    }

    /**
     * For example, section(false, chevron, a, b) sets the chevron to 180 degrees and a and b to
     * GONE, and a true flag resets the chevron to 0 degrees and shows both. An empty content list
     * still rotates the chevron.
     */
    private static void section(boolean expanded, View chevron, View... content) {
        chevron.setRotation(expanded ? 0f : 180f);
        for (View view : content) {
            view.setVisibility(expanded ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
