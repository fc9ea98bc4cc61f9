package com.cyvono.rever.ui.save_ride;

/**
 * Error consumer for load streams, forwarding the Throwable to the presenter's handleBikeTypesError.
 */
public final class PresenterBikeTypesErrorConsumer implements io.reactivex.functions.Consumer {
    public final SaveRidePresenter presenter;

    public PresenterBikeTypesErrorConsumer(SaveRidePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        SaveRidePresenter.handleBikeTypesError(presenter, (Throwable) value);
    }
}
