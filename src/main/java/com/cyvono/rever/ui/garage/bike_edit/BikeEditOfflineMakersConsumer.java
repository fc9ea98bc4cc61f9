package com.cyvono.rever.ui.garage.bike_edit;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Casts the emitted item to List; any other emission type throws ClassCastException here.
 */
public final class BikeEditOfflineMakersConsumer implements Consumer {
    public final BikeEditPresenter presenter;

    public BikeEditOfflineMakersConsumer(BikeEditPresenter bikeEditPresenter) {
        this.presenter = bikeEditPresenter;
    }

    @Override
    public final void accept(Object bikeMakers) {
        BikeEditPresenter.onOfflineMakersLoaded(this.presenter, (List) bikeMakers);
    }
}
