/*
 * RxJava error consumer tied to one presenter that routes each Throwable to
 * SaveRidePresenter.handleListFailure.
 */
package com.cyvono.rever.ui.save_ride;

public final class PresenterErrorConsumerH implements io.reactivex.functions.Consumer {
    public final SaveRidePresenter presenter;

    public PresenterErrorConsumerH(SaveRidePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        SaveRidePresenter.handleListFailure(presenter, (Throwable) value);
    }
}
