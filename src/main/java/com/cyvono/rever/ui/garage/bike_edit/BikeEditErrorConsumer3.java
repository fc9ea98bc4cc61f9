package com.cyvono.rever.ui.garage.bike_edit;

import io.reactivex.functions.Consumer;

/**
 * Third error route; non-Throwable items fail the cast before the presenter sees them.
 */
public final class BikeEditErrorConsumer3 implements Consumer {
    public final BikeEditPresenter presenter;

    public BikeEditErrorConsumer3(BikeEditPresenter bikeEditPresenter) {
        this.presenter = bikeEditPresenter;
    }

    @Override
    public final void accept(Object obj) {
        BikeEditPresenter.handleError3(this.presenter, (Throwable) obj);
    }
}
