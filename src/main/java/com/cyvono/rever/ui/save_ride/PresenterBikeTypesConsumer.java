/*
 * RxJava success consumer that holds one presenter; it casts each emitted value to a raw List and
 * hands it, with that presenter, to SaveRidePresenter.onBikeTypesLoaded.
 */
package com.cyvono.rever.ui.save_ride;

public final class PresenterBikeTypesConsumer implements io.reactivex.functions.Consumer {
    public final SaveRidePresenter presenter;

    public PresenterBikeTypesConsumer(SaveRidePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        SaveRidePresenter.onBikeTypesLoaded(presenter, (java.util.List) value);
    }
}
