/*
 * RxJava error consumer for one presenter that passes each Throwable to
 * SaveRidePresenter.handleSaveError.
 */
package com.cyvono.rever.ui.save_ride;

public final class PresenterSaveErrorConsumer implements io.reactivex.functions.Consumer {
    public final SaveRidePresenter presenter;

    public PresenterSaveErrorConsumer(SaveRidePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        SaveRidePresenter.handleSaveError(presenter, (Throwable) value);
    }
}
