package com.cyvono.rever.ui.garage.bike_edit;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class BikeEditOnlineMakersConsumer implements Consumer {
    public final BikeEditPresenter presenter;

    public BikeEditOnlineMakersConsumer(BikeEditPresenter bikeEditPresenter) {
        this.presenter = bikeEditPresenter;
    }

    @Override
    public final void accept(Object bikeMakers) {
        // Maker-list counterpart of the models consumer; the raw cast does not check element types
        // either.
        BikeEditPresenter.onOnlineMakersLoaded(this.presenter, (List) bikeMakers);
    }
}
