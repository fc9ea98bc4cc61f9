package com.cyvono.rever.ui.garage.bike_edit;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class BikeEditTrackConsumer implements Consumer {
    public final BikeEditPresenter presenter;

    public BikeEditTrackConsumer(BikeEditPresenter bikeEditPresenter) {
        this.presenter = bikeEditPresenter;
    }

    @Override
    public final void accept(Object disposable) {
        // Hands each received Disposable to the tracking handler; a non-Disposable argument throws
        // ClassCastException.
        BikeEditPresenter.trackDisposable(this.presenter, (Disposable) disposable);
    }
}
