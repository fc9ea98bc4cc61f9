package com.cyvono.rever.ui.garage.bike_edit;

import io.reactivex.functions.Consumer;

/**
 * Offline models error route; keeps the presenter so the handler can act on it.
 */
public final class BikeEditOfflineModelsErrorConsumer implements Consumer {
    public final BikeEditPresenter presenter;

    public BikeEditOfflineModelsErrorConsumer(BikeEditPresenter bikeEditPresenter) {
        this.presenter = bikeEditPresenter;
    }

    @Override
    public final void accept(Object throwable) {
        BikeEditPresenter.onOfflineModelsError(this.presenter, (Throwable) throwable);
    }
}
