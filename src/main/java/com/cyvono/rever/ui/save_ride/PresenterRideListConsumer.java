/*
 * RxJava consumer for one presenter: it casts each emitted value to a raw List and hands it to
 * SaveRidePresenter.onRideList.
 */
package com.cyvono.rever.ui.save_ride;

public final class PresenterRideListConsumer implements io.reactivex.functions.Consumer {
    public final SaveRidePresenter presenter;

    public PresenterRideListConsumer(SaveRidePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        SaveRidePresenter.onRideList(presenter, (java.util.List) value);
    }
}
