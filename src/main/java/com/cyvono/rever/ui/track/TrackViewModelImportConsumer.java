/*
 * Passes each emitted import result, uncast, with the Kotlin callback stored at construction to
 * TrackViewModel.onAdventureImported; no type check is done here.
 */
package com.cyvono.rever.ui.track;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class TrackViewModelImportConsumer implements Consumer {
    public final Function1 callback;

    public TrackViewModelImportConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object result) {
        TrackViewModel.onAdventureImported(this.callback, result);
    }
}
