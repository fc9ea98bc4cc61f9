/*
 * Casts each RxJava emission to String and hands it, with the captured fragment, to
 * MapSettingsFragment.onTileDownloadMessage; a non-String value throws ClassCastException.
 */
package com.cyvono.rever.ui.track;

import io.reactivex.functions.Consumer;

public final class MapSettingsStringConsumer implements Consumer {
    public final MapSettingsFragment fragment;

    public MapSettingsStringConsumer(MapSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        MapSettingsFragment.onTileDownloadMessage(this.fragment, (String) obj);
    }
}
