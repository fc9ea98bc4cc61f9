/*
 * Stateless RxJava consumer that casts each error to Throwable and passes it to
 * MapSettingsFragment.onImportAdventureError.
 */
package com.cyvono.rever.ui.track;

import io.reactivex.functions.Consumer;

public final class MapSettingsThrowableConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        MapSettingsFragment.onImportAdventureError((Throwable) obj);
    }
}
