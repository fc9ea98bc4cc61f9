package com.cyvono.rever.ui.garage.bike_edit;

import io.reactivex.functions.Consumer;

/**
 * Captures the maker id at construction, so every error falls back to that maker's offline models.
 */
public final class BikeEditOnlineModelsErrorConsumer implements Consumer {
    public final BikeEditPresenter presenter;
    public final long makerId;

    public BikeEditOnlineModelsErrorConsumer(BikeEditPresenter bikeEditPresenter, long makerId) {
        this.presenter = bikeEditPresenter;
        this.makerId = makerId;
    }

    @Override
    public final void accept(Object throwable) {
        BikeEditPresenter.onOnlineModelsError(this.presenter, this.makerId, (Throwable) throwable);
    }
}
