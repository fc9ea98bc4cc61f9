/*
 * Wraps a BikeEditPresenter as an RxJava Action; each run passes the presenter captured at
 * construction to the static BikeEditPresenter.onFinish.
 */
package com.cyvono.rever.ui.garage.bike_edit;

import io.reactivex.functions.Action;

public final class BikeEditFinishAction implements Action {
    public final BikeEditPresenter presenter;

    public BikeEditFinishAction(BikeEditPresenter bikeEditPresenter) {
        this.presenter = bikeEditPresenter;
    }

    @Override
    public final void run() {
        BikeEditPresenter.onFinish(this.presenter);
    }
}
