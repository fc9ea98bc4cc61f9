package com.cyvono.rever.ui.garage.bike_edit;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class BikeEditListConsumer2 implements Consumer {
    public final BikeEditPresenter presenter;

    public BikeEditListConsumer2(BikeEditPresenter bikeEditPresenter) {
        this.presenter = bikeEditPresenter;
    }

    @Override
    public final void accept(Object obj) {
        // Casts to ArrayList, stricter than the List consumer; other List implementations throw
        // ClassCastException.
        BikeEditPresenter.onArrayListLoaded(this.presenter, (ArrayList) obj);
    }
}
