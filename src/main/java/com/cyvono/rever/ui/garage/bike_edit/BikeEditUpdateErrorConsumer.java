/*
 * An RxJava Consumer that casts each received object to Throwable and passes it, with the held
 * presenter, to BikeEditPresenter.handleUpdateError.
 */
package com.cyvono.rever.ui.garage.bike_edit;

import io.reactivex.functions.Consumer;

public final class BikeEditUpdateErrorConsumer
        implements Consumer {
    public final BikeEditPresenter presenter;

    public BikeEditUpdateErrorConsumer(BikeEditPresenter bikeEditPresenter) {
        this.presenter = bikeEditPresenter;
    }

    @Override
    public final void accept(Object throwable) {
        BikeEditPresenter.handleUpdateError(this.presenter, (Throwable) throwable);
    }
}
