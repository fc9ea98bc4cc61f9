/*
 * Forwards the Disposable delivered on subscription, along with the presenter captured at
 * construction, to the static BikeEditPresenter.onProgressSubscribe.
 */
package com.cyvono.rever.ui.garage.bike_edit;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class BikeEditProgressConsumer implements Consumer {
    public final BikeEditPresenter presenter;

    public BikeEditProgressConsumer(BikeEditPresenter bikeEditPresenter) {
        this.presenter = bikeEditPresenter;
    }

    @Override
    public final void accept(Object disposable) {
        // The raw Consumer receives Object, so a non-Disposable argument fails here with
        // ClassCastException.
        BikeEditPresenter.onProgressSubscribe(this.presenter, (Disposable) disposable);
    }
}
