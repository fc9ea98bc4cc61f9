package com.cyvono.rever.ui.garage.bike_edit;

import io.reactivex.functions.Consumer;

/**
 * Fourth presenter error route; keeps the presenter so the handler can act on it.
 */
public final class BikeEditErrorConsumer4 implements Consumer {
    public final BikeEditPresenter presenter;

    public BikeEditErrorConsumer4(BikeEditPresenter bikeEditPresenter) {
        this.presenter = bikeEditPresenter;
    }

    @Override
    public final void accept(Object obj) {
        BikeEditPresenter.handleError4(this.presenter, (Throwable) obj);
    }
}
