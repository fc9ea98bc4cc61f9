package com.cyvono.rever.ui.save_ride;

/**
 * Error consumer for ride operations; the Throwable is passed to handleRideLoadError.
 */
public final class PresenterRideLoadErrorConsumer implements io.reactivex.functions.Consumer {
    public final SaveRidePresenter presenter;

    public PresenterRideLoadErrorConsumer(SaveRidePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        SaveRidePresenter.handleRideLoadError(presenter, (Throwable) value);
    }
}
