/*
 * An RxJava Consumer for errors that holds a presenter and a notifyOnError flag, and on each call
 * passes both, with the received Throwable, to BikeEditPresenter.onSetActiveError.
 */
package com.cyvono.rever.ui.garage.bike_edit;

import io.reactivex.functions.Consumer;

public final class BikeEditSetActiveErrorConsumer
        implements Consumer {
    public final BikeEditPresenter presenter;
    public final boolean notifyOnError;

    public BikeEditSetActiveErrorConsumer(BikeEditPresenter bikeEditPresenter, boolean notifyOnError) {
        this.presenter = bikeEditPresenter;
        this.notifyOnError = notifyOnError;
    }

    @Override
    public final void accept(Object throwable) {
        BikeEditPresenter.onSetActiveError(this.presenter, this.notifyOnError, (Throwable) throwable);
    }
}
