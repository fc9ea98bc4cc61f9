/*
 * Routes a click on its view to the static MapSettingsFragment.handleActionClick, passing the
 * fragment given at construction first and the clicked view second.
 */
package com.cyvono.rever.ui.track;

import android.view.View;

// Forwards a view click to MapSettingsFragment.
public final class MapSettingsActionClickListener implements View.OnClickListener {

    public final MapSettingsFragment fragment;

    public MapSettingsActionClickListener(MapSettingsFragment mapSettingsFragment) {
        this.fragment = mapSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        MapSettingsFragment.handleActionClick(this.fragment, view);
    }
}
