/*
 * Passes each emitted progress value, uncast, with the Kotlin callback stored at construction to
 * TrackViewModel.onPdfSyncProgress; no type check is done here.
 */
package com.cyvono.rever.ui.track;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class TrackViewModelPdfProgressConsumer implements Consumer {
    public final Function1 callback;

    public TrackViewModelPdfProgressConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object progress) {
        TrackViewModel.onPdfSyncProgress(this.callback, progress);
    }
}
