package com.cyvono.rever.ui.garage.bike_edit;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class BikeEditOfflineModelsConsumer implements Consumer {
    public final BikeEditPresenter presenter;

    public BikeEditOfflineModelsConsumer(BikeEditPresenter bikeEditPresenter) {
        this.presenter = bikeEditPresenter;
    }

    @Override
    public final void accept(Object bikeModels) {
        // Delivers a loaded model list to the presenter; the raw cast does not check element
        // types.
        BikeEditPresenter.onOfflineModelsLoaded(this.presenter, (List) bikeModels);
    }
}
