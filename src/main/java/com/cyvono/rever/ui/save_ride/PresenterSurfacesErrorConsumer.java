package com.cyvono.rever.ui.save_ride;

/**
 * Error consumer that forwards load failures to the presenter's handleSurfacesError handler.
 */
public final class PresenterSurfacesErrorConsumer implements io.reactivex.functions.Consumer {
    public final SaveRidePresenter presenter;

    public PresenterSurfacesErrorConsumer(SaveRidePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        SaveRidePresenter.handleSurfacesError(presenter, (Throwable) value);
    }
}
