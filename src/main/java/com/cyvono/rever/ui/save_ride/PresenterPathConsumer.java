/*
 * RxJava consumer for one presenter: it casts each emitted value to RidePath and passes it to
 * SaveRidePresenter.onPathReady.
 */
package com.cyvono.rever.ui.save_ride;

public final class PresenterPathConsumer implements io.reactivex.functions.Consumer {
    public final SaveRidePresenter presenter;

    public PresenterPathConsumer(SaveRidePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        SaveRidePresenter.onPathReady(presenter, (com.cyvono.rever.data.model.RidePath) value);
    }
}
