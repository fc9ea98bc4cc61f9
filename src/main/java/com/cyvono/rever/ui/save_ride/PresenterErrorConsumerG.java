/*
 * RxJava error consumer tied to one presenter that routes each Throwable to
 * SaveRidePresenter.handleRemoteError.
 */
package com.cyvono.rever.ui.save_ride;

public final class PresenterErrorConsumerG implements io.reactivex.functions.Consumer {
    public final SaveRidePresenter presenter;

    public PresenterErrorConsumerG(SaveRidePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        SaveRidePresenter.handleRemoteError(presenter, (Throwable) value);
    }
}
