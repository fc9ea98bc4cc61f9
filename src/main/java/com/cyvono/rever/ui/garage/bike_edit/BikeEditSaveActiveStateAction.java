/*
 * An RxJava Action that holds a presenter and a boolean, and on each run passes both to the static
 * BikeEditPresenter.saveActiveState.
 */
package com.cyvono.rever.ui.garage.bike_edit;

import io.reactivex.functions.Action;

public final class BikeEditSaveActiveStateAction
        implements Action {
    public final BikeEditPresenter presenter;
    public final boolean enabled;

    public BikeEditSaveActiveStateAction(BikeEditPresenter bikeEditPresenter, boolean enabled) {
        this.presenter = bikeEditPresenter;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        BikeEditPresenter.saveActiveState(this.presenter, this.enabled);
    }
}
