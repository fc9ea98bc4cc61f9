/*
 * Hands each stream value to the static TrackPresenter.handleEvent together with the presenter
 * captured at construction.
 */
package com.cyvono.rever.ui.track;

import io.reactivex.functions.Consumer;

// Passes each received value to TrackPresenter.
public final class TrackPresenterEventConsumer implements Consumer {

    public final TrackPresenter presenter;

    public TrackPresenterEventConsumer(TrackPresenter trackPresenter) {
        this.presenter = trackPresenter;
    }

    @Override
    public final void accept(Object event) {
        // No cast is made here, so values of any type reach handleEvent as Object.
        TrackPresenter.handleEvent(this.presenter, event);
    }
}
