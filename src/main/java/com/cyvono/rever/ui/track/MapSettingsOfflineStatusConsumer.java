/*
 * Casts each stream value to OfflineMapHelper.OfflineStatus and hands it to
 * MapSettingsFragment.handleOfflineStatus together with the fragment captured at construction, so
 * other types throw ClassCastException.
 */
package com.cyvono.rever.ui.track;

import com.cyvono.rever.manager.OfflineMapHelper;

import io.reactivex.functions.Consumer;

// Forwards offline map status updates to MapSettingsFragment.
public final class MapSettingsOfflineStatusConsumer implements Consumer {

    public final MapSettingsFragment fragment;

    public MapSettingsOfflineStatusConsumer(MapSettingsFragment mapSettingsFragment) {
        this.fragment = mapSettingsFragment;
    }

    @Override
    public final void accept(Object obj) {
        MapSettingsFragment.handleOfflineStatus(this.fragment, (OfflineMapHelper.OfflineStatus) obj);
    }
}
