/*
 * Routes each checked-state change to the static MapSettingsFragment.handleChecked with the
 * fragment captured at construction, then the button that changed and its new checked value.
 */
package com.cyvono.rever.ui.track;

import android.widget.CompoundButton;

// Forwards a checked-state change to MapSettingsFragment.
public final class MapSettingsCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final MapSettingsFragment fragment;

    public MapSettingsCheckedListener(MapSettingsFragment mapSettingsFragment) {
        this.fragment = mapSettingsFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        MapSettingsFragment.handleChecked(this.fragment, compoundButton, z);
    }
}
