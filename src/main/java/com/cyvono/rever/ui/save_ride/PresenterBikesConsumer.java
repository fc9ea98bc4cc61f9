package com.cyvono.rever.ui.save_ride;

/**
 * Delivers a loaded list to onBikesLoaded; the raw List's elements are not type-checked here.
 */
public final class PresenterBikesConsumer implements io.reactivex.functions.Consumer {
    public final SaveRidePresenter presenter;

    public PresenterBikesConsumer(SaveRidePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        SaveRidePresenter.onBikesLoaded(presenter, (java.util.List) value);
    }
}
