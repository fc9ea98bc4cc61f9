package com.cyvono.rever.ui.save_ride;

/**
 * Error consumer for fetch streams; the value must be a Throwable or the cast fails.
 */
public final class PresenterErrorConsumerB implements io.reactivex.functions.Consumer {
    public final SaveRidePresenter presenter;

    public PresenterErrorConsumerB(SaveRidePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        SaveRidePresenter.handleFetchError(presenter, (Throwable) value);
    }
}
