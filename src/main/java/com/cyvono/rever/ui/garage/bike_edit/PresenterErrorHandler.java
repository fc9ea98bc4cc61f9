package com.cyvono.rever.ui.garage.bike_edit;

import io.reactivex.functions.Consumer;

/**
 * Rx error consumer. The notifyOnError flag is fixed at construction and passed along with the
 * Throwable to onSetActiveError.
 */
public final class PresenterErrorHandler
        implements Consumer {
    public final BikeEditPresenter presenter;
    public final boolean notifyOnError;

    public PresenterErrorHandler(BikeEditPresenter bikeEditPresenter, boolean bl) {
        this.presenter = bikeEditPresenter;
        this.notifyOnError = bl;
    }

    @Override
    public final void accept(Object object) {
        BikeEditPresenter.onSetActiveError(this.presenter, this.notifyOnError, (Throwable) object);
    }
}
