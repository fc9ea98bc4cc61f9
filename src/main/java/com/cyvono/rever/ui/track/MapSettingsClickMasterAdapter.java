/*
 * Answers the adapter's cannotClick question by asking MapSettingsFragment.cannotClickMapStyle for
 * the captured fragment, and returns that answer unchanged.
 */
package com.cyvono.rever.ui.track;

import com.cyvono.rever.adapter.MapStyleRVAdapter;

public final class MapSettingsClickMasterAdapter implements MapStyleRVAdapter.ClickMaster {
    public final MapSettingsFragment fragment;

    public MapSettingsClickMasterAdapter(MapSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean cannotClick() {
        return MapSettingsFragment.cannotClickMapStyle(this.fragment);
    }
}
