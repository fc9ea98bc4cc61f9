/*
 * An RxJava Action that holds a presenter and a BikeCredentials reference, and on each run hands
 * both to BikeEditPresenter.applyBikeUpdate.
 */
package com.cyvono.rever.ui.garage.bike_edit;

import com.cyvono.rever.data.model.BikeCredentials;

import io.reactivex.functions.Action;

public final class BikeSaveAction
        implements Action {
    public final BikeEditPresenter presenter;
    /**
     * The credentials reference set at construction is what run passes on, however many times run
     * is invoked.
     */
    public final BikeCredentials credentials;

    public BikeSaveAction(BikeEditPresenter bikeEditPresenter, BikeCredentials bikeCredentials) {
        this.presenter = bikeEditPresenter;
        this.credentials = bikeCredentials;
    }

    @Override
    public final void run() {
        BikeEditPresenter.applyBikeUpdate(this.presenter, this.credentials);
    }
}
