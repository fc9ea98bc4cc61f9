/*
 * Casts each received error to Throwable for the static MapSettingsFragment.handleError, and holds
 * no fragment reference.
 */
package com.cyvono.rever.ui.track;

import io.reactivex.functions.Consumer;

// Forwards stream errors to MapSettingsFragment.
public final class MapSettingsErrorConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        MapSettingsFragment.handleError((Throwable) obj);
    }
}
