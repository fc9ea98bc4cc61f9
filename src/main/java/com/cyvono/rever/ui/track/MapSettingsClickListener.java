/*
 * Click listener that forwards each click and its view to MapSettingsFragment.onMapSettingsClick
 * for the fragment given at construction, keeping no state of its own.
 */
package com.cyvono.rever.ui.track;

import android.view.View;

// View.OnClickListener: public void onClick(View view)
public final class MapSettingsClickListener implements View.OnClickListener {
    public final MapSettingsFragment fragment;

    public MapSettingsClickListener(MapSettingsFragment mapSettingsFragment) {
        this.fragment = mapSettingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MapSettingsFragment.onMapSettingsClick(this.fragment, view);
    }
}
