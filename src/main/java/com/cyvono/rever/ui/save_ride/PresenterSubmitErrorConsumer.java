/*
 * RxJava error consumer bound to one presenter that passes each emitted Throwable to
 * SaveRidePresenter.handleSubmitError.
 */
package com.cyvono.rever.ui.save_ride;

public final class PresenterSubmitErrorConsumer implements io.reactivex.functions.Consumer {
    public final SaveRidePresenter presenter;

    public PresenterSubmitErrorConsumer(SaveRidePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        SaveRidePresenter.handleSubmitError(presenter, (Throwable) value);
    }
}
