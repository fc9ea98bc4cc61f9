/*
 * Routes a click on its view to the static MapSettingsFragment.handleOptionClick, passing the
 * fragment given at construction first and the clicked view second.
 */
package com.cyvono.rever.ui.track;

import android.view.View;

// Forwards a view click to MapSettingsFragment.
public final class MapSettingsOptionClickListener implements View.OnClickListener {

    public final MapSettingsFragment fragment;

    public MapSettingsOptionClickListener(MapSettingsFragment mapSettingsFragment) {
        this.fragment = mapSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        MapSettingsFragment.handleOptionClick(this.fragment, view);
    }
}
