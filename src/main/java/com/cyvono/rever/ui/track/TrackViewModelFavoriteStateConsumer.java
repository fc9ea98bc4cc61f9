/*
 * Passes each emitted favorite state, uncast, with the Kotlin callback stored at construction to
 * TrackViewModel.onFavoriteStateLoaded; no type check is done here.
 */
package com.cyvono.rever.ui.track;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class TrackViewModelFavoriteStateConsumer implements Consumer {
    public final Function1 callback;

    public TrackViewModelFavoriteStateConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object favoriteState) {
        TrackViewModel.onFavoriteStateLoaded(this.callback, favoriteState);
    }
}
