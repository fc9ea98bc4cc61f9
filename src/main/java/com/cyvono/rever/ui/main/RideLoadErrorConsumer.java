/*
 * Error sink for ride loading that passes each Throwable to MainPresenter.onRideLoadError for the
 * held presenter.
 */
package com.cyvono.rever.ui.main;

import io.reactivex.functions.Consumer;

public final class RideLoadErrorConsumer implements Consumer {
    public final MainPresenter presenter;

    public RideLoadErrorConsumer(MainPresenter mainPresenter) {
        this.presenter = mainPresenter;
    }

    @Override
    public final void accept(Object error) {
        MainPresenter.onRideLoadError(this.presenter, (Throwable) error);
    }
}
