/*
 * Click listener that routes each click and its view to MapSettingsFragment.onSecondaryClick for
 * the fragment supplied to the constructor, holding no other state.
 */
package com.cyvono.rever.ui.track;

import android.view.View;

// View.OnClickListener: public void onClick(View view)
public final class MapSettingsSecondaryClickListener implements View.OnClickListener {
    public final MapSettingsFragment fragment;

    public MapSettingsSecondaryClickListener(MapSettingsFragment mapSettingsFragment) {
        this.fragment = mapSettingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MapSettingsFragment.onSecondaryClick(this.fragment, view);
    }
}
