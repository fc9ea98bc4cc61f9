/*
 * Applies each Bike it receives to the RideModel fixed at construction, through
 * MainPresenter.applyBikeToRide.
 */
package com.cyvono.rever.ui.main;

import com.cyvono.rever.data.model.Bike;
import com.cyvono.rever.data.model.RideModel;

import io.reactivex.functions.Consumer;

public final class RideBikeConsumer implements Consumer {
    public final RideModel rideModel;

    public RideBikeConsumer(RideModel rideModel) {
        this.rideModel = rideModel;
    }

    @Override
    public final void accept(Object bike) {
        // Each matching bike that arrives is applied to the same ride model.
        MainPresenter.applyBikeToRide(this.rideModel, (Bike) bike);
    }
}
