/*
 * Passes each emitted reaction result, uncast, with the Kotlin callback stored at construction to
 * TrackViewModel.onRideReactionSent; no type check is done here.
 */
package com.cyvono.rever.ui.track;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class TrackViewModelReactionConsumer implements Consumer {
    public final Function1 callback;

    public TrackViewModelReactionConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object result) {
        TrackViewModel.onRideReactionSent(this.callback, result);
    }
}
