/*
 * RxJava consumer that casts each emitted item to List and passes it to
 * MapSettingsFragment.onListLoaded for the stored fragment; an item that is not a List fails the
 * cast.
 */
package com.cyvono.rever.ui.track;

import io.reactivex.functions.Consumer;

import java.util.List;

// Consumer: public void accept(Object obj)
public final class MapSettingsListConsumer implements Consumer {
    public final MapSettingsFragment fragment;

    public MapSettingsListConsumer(MapSettingsFragment mapSettingsFragment) {
        this.fragment = mapSettingsFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        MapSettingsFragment.onListLoaded(this.fragment, (List) obj);
    }
}
