package com.cyvono.rever.ui.garage.bike_edit;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class BikeEditOnlineModelsConsumer implements Consumer {
    public final BikeEditPresenter presenter;

    public BikeEditOnlineModelsConsumer(BikeEditPresenter bikeEditPresenter) {
        this.presenter = bikeEditPresenter;
    }

    @Override
    public final void accept(Object bikeModels) {
        // Casts to ArrayList, stricter than the offline makers consumer; other List implementations throw
        // ClassCastException.
        BikeEditPresenter.onOnlineModelsLoaded(this.presenter, (ArrayList) bikeModels);
    }
}
