package com.cyvono.rever.ui.save_ride;

/**
 * Delivers the surface list to onSurfacesLoaded; elements are passed as an unchecked raw List.
 */
public final class PresenterSurfacesConsumer implements io.reactivex.functions.Consumer {
    public final SaveRidePresenter presenter;

    public PresenterSurfacesConsumer(SaveRidePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        SaveRidePresenter.onSurfacesLoaded(presenter, (java.util.List) value);
    }
}
