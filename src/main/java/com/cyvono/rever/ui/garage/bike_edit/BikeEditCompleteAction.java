/*
 * Wraps a BikeEditPresenter as an RxJava Action; each run passes the presenter captured at
 * construction to the static BikeEditPresenter.onComplete.
 */
package com.cyvono.rever.ui.garage.bike_edit;

import io.reactivex.functions.Action;

public final class BikeEditCompleteAction implements Action {
    public final BikeEditPresenter presenter;

    public BikeEditCompleteAction(BikeEditPresenter bikeEditPresenter) {
        this.presenter = bikeEditPresenter;
    }

    @Override
    public final void run() {
        BikeEditPresenter.onComplete(this.presenter);
    }
}
