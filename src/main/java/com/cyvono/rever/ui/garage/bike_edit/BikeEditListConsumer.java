package com.cyvono.rever.ui.garage.bike_edit;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Casts the emitted item to List; any other emission type throws ClassCastException here.
 */
public final class BikeEditListConsumer implements Consumer {
    public final BikeEditPresenter presenter;

    public BikeEditListConsumer(BikeEditPresenter bikeEditPresenter) {
        this.presenter = bikeEditPresenter;
    }

    @Override
    public final void accept(Object obj) {
        BikeEditPresenter.onListLoaded(this.presenter, (List) obj);
    }
}
