/*
 * Routes each checked-state change to the static MapSettingsFragment.handleOptionChecked with the
 * fragment captured at construction, then the button that changed and the new checked value
 * Android reports.
 */
package com.cyvono.rever.ui.track;

import android.widget.CompoundButton;

// Forwards a checked-state change to MapSettingsFragment.
public final class MapSettingsOptionCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final MapSettingsFragment fragment;

    public MapSettingsOptionCheckedListener(MapSettingsFragment mapSettingsFragment) {
        this.fragment = mapSettingsFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        MapSettingsFragment.handleOptionChecked(this.fragment, compoundButton, z);
    }
}
