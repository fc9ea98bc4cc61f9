package com.cyvono.rever.ui.garage.bike_edit;

import io.reactivex.functions.Consumer;

/**
 * Separate error route from the other error consumers; each targets its own presenter handler.
 */
public final class BikeEditOnlineMakersErrorConsumer implements Consumer {
    public final BikeEditPresenter presenter;

    public BikeEditOnlineMakersErrorConsumer(BikeEditPresenter bikeEditPresenter) {
        this.presenter = bikeEditPresenter;
    }

    @Override
    public final void accept(Object throwable) {
        BikeEditPresenter.onOnlineMakersError(this.presenter, (Throwable) throwable);
    }
}
