/*
 * Forwards the Disposable delivered on subscription, along with the presenter captured at
 * construction, to the static BikeEditPresenter.onOnlineMakersSubscribe.
 */
package com.cyvono.rever.ui.garage.bike_edit;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class BikeEditOnlineMakersSubscribeConsumer implements Consumer {
    public final BikeEditPresenter presenter;

    public BikeEditOnlineMakersSubscribeConsumer(BikeEditPresenter bikeEditPresenter) {
        this.presenter = bikeEditPresenter;
    }

    @Override
    public final void accept(Object disposable) {
        // The raw Consumer receives Object, so any argument that is not a Disposable fails here
        // with ClassCastException.
        BikeEditPresenter.onOnlineMakersSubscribe(this.presenter, (Disposable) disposable);
    }
}
