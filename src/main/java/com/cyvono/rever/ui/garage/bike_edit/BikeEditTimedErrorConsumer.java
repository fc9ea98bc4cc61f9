package com.cyvono.rever.ui.garage.bike_edit;

import io.reactivex.functions.Consumer;

/**
 * Captures a time value at construction, so every error is reported with that same fixed value.
 */
public final class BikeEditTimedErrorConsumer implements Consumer {
    public final BikeEditPresenter presenter;
    public final long time;

    public BikeEditTimedErrorConsumer(BikeEditPresenter bikeEditPresenter, long time) {
        this.presenter = bikeEditPresenter;
        this.time = time;
    }

    @Override
    public final void accept(Object obj) {
        BikeEditPresenter.handleTimedError(this.presenter, this.time, (Throwable) obj);
    }
}
