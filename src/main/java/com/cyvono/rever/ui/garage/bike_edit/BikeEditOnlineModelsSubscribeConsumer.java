package com.cyvono.rever.ui.garage.bike_edit;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Another Disposable route, distinct from the online makers, offline models and progress ones;
 * each calls its own presenter handler.
 */
public final class BikeEditOnlineModelsSubscribeConsumer implements Consumer {
    public final BikeEditPresenter presenter;

    public BikeEditOnlineModelsSubscribeConsumer(BikeEditPresenter bikeEditPresenter) {
        this.presenter = bikeEditPresenter;
    }

    @Override
    public final void accept(Object disposable) {
        BikeEditPresenter.onOnlineModelsSubscribe(this.presenter, (Disposable) disposable);
    }
}
