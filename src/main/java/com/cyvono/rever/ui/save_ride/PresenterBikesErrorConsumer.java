/*
 * RxJava error consumer that passes each emitted Throwable, together with the presenter captured
 * at construction, to SaveRidePresenter.handleBikesError.
 */
package com.cyvono.rever.ui.save_ride;

public final class PresenterBikesErrorConsumer implements io.reactivex.functions.Consumer {
    public final SaveRidePresenter presenter;

    public PresenterBikesErrorConsumer(SaveRidePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        SaveRidePresenter.handleBikesError(presenter, (Throwable) value);
    }
}
