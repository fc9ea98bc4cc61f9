package com.cyvono.rever.ui.garage.bike_edit;

import io.reactivex.functions.Consumer;

/**
 * Separate error route from the other error consumers; each targets its own presenter handler.
 */
public final class BikeEditErrorConsumer2 implements Consumer {
    public final BikeEditPresenter presenter;

    public BikeEditErrorConsumer2(BikeEditPresenter bikeEditPresenter) {
        this.presenter = bikeEditPresenter;
    }

    @Override
    public final void accept(Object obj) {
        BikeEditPresenter.handleError2(this.presenter, (Throwable) obj);
    }
}
