/*
 * Routes each checked-state change to the static MapSettingsFragment.handleSwitchChecked with the
 * fragment captured at construction, then the button that changed and the new checked value
 * Android reports.
 */
package com.cyvono.rever.ui.track;

import android.widget.CompoundButton;

// Forwards a checked-state change to MapSettingsFragment.
public final class MapSettingsSwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final MapSettingsFragment fragment;

    public MapSettingsSwitchCheckedListener(MapSettingsFragment mapSettingsFragment) {
        this.fragment = mapSettingsFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        MapSettingsFragment.handleSwitchChecked(this.fragment, compoundButton, z);
    }
}
