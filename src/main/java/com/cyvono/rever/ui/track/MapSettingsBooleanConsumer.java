/*
 * Casts each RxJava emission to Boolean and hands it, with the captured fragment, to
 * MapSettingsFragment.onTileDownloadStatus; a non-Boolean value throws ClassCastException.
 */
package com.cyvono.rever.ui.track;

import io.reactivex.functions.Consumer;

public final class MapSettingsBooleanConsumer implements Consumer {
    public final MapSettingsFragment fragment;

    public MapSettingsBooleanConsumer(MapSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        MapSettingsFragment.onTileDownloadStatus(this.fragment, (Boolean) obj);
    }
}
