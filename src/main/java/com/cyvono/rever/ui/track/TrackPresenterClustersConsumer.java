/*
 * Passes each emitted cluster value, uncast, with the Kotlin callback stored at construction to
 * TrackPresenter.onClustersSet; no type check is done here.
 */
package com.cyvono.rever.ui.track;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class TrackPresenterClustersConsumer implements Consumer {
    public final Function1 callback;

    public TrackPresenterClustersConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object clusters) {
        TrackPresenter.onClustersSet(this.callback, clusters);
    }
}
