package com.cyvono.rever.ui.garage.bike_edit;

import io.reactivex.functions.Consumer;

/**
 * Offline makers error route; non-Throwable items fail the cast before the presenter sees them.
 */
public final class BikeEditOfflineMakersErrorConsumer implements Consumer {
    public final BikeEditPresenter presenter;

    public BikeEditOfflineMakersErrorConsumer(BikeEditPresenter bikeEditPresenter) {
        this.presenter = bikeEditPresenter;
    }

    @Override
    public final void accept(Object throwable) {
        BikeEditPresenter.onOfflineMakersError(this.presenter, (Throwable) throwable);
    }
}
