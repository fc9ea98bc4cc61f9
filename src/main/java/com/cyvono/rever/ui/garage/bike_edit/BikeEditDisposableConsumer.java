package com.cyvono.rever.ui.garage.bike_edit;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Another Disposable route, distinct from subscribe, track and progress; each calls its own
 * presenter handler.
 */
public final class BikeEditDisposableConsumer implements Consumer {
    public final BikeEditPresenter presenter;

    public BikeEditDisposableConsumer(BikeEditPresenter bikeEditPresenter) {
        this.presenter = bikeEditPresenter;
    }

    @Override
    public final void accept(Object disposable) {
        BikeEditPresenter.onDisposableReceived(this.presenter, (Disposable) disposable);
    }
}
