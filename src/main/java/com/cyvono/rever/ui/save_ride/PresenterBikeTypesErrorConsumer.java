package com.cyvono.rever.ui.save_ride;

/**
 * Error consumer for load streams, forwarding the Throwable to the presenter's handleLoadError.
 */
public final class PresenterBikeTypesErrorConsumer implements io.reactivex.functions.Consumer {
    public final SaveRidePresenter presenter;

    public PresenterBikeTypesErrorConsumer(SaveRidePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        SaveRidePresenter.handleLoadError(presenter, (Throwable) value);
    }
}
