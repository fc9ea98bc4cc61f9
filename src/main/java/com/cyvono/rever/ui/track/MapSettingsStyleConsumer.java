/*
 * Casts each stream value to MapStyleRVAdapter.MapStyle and passes it with the captured fragment
 * to MapSettingsFragment.handleMapStyleSelected, so values of any other type throw
 * ClassCastException.
 */
package com.cyvono.rever.ui.track;

import com.cyvono.rever.adapter.MapStyleRVAdapter;

import io.reactivex.functions.Consumer;

// Forwards the selected map style to MapSettingsFragment.
public final class MapSettingsStyleConsumer implements Consumer {

    public final MapSettingsFragment fragment;

    public MapSettingsStyleConsumer(MapSettingsFragment mapSettingsFragment) {
        this.fragment = mapSettingsFragment;
    }

    @Override
    public final void accept(Object obj) {
        MapSettingsFragment.handleMapStyleSelected(this.fragment, (MapStyleRVAdapter.MapStyle) obj);
    }
}
