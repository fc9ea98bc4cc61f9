package com.cyvono.rever.ui.garage.bike_edit;

import io.reactivex.functions.Consumer;

public final class BikeEditDeleteErrorConsumer implements Consumer {
    public final BikeEditPresenter presenter;

    public BikeEditDeleteErrorConsumer(BikeEditPresenter bikeEditPresenter) {
        this.presenter = bikeEditPresenter;
    }

    @Override
    public final void accept(Object throwable) {
        // The cast to Throwable fails with ClassCastException for any other item type.
        BikeEditPresenter.onDeleteError(this.presenter, (Throwable) throwable);
    }
}
