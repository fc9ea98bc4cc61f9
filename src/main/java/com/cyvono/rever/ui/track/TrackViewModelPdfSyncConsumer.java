/*
 * Passes each emitted sync result, uncast, with the Kotlin callback stored at construction to
 * TrackViewModel.onPdfSynced; no type check is done here.
 */
package com.cyvono.rever.ui.track;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class TrackViewModelPdfSyncConsumer implements Consumer {
    public final Function1 callback;

    public TrackViewModelPdfSyncConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object result) {
        TrackViewModel.onPdfSynced(this.callback, result);
    }
}
