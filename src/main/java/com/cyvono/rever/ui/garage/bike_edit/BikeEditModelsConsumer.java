package com.cyvono.rever.ui.garage.bike_edit;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class BikeEditModelsConsumer implements Consumer {
    public final BikeEditPresenter presenter;

    public BikeEditModelsConsumer(BikeEditPresenter bikeEditPresenter) {
        this.presenter = bikeEditPresenter;
    }

    @Override
    public final void accept(Object obj) {
        // Delivers a loaded model list to the presenter; the raw cast does not check element
        // types.
        BikeEditPresenter.onModelsLoaded(this.presenter, (List) obj);
    }
}
