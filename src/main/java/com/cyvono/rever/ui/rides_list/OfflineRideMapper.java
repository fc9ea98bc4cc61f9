/*
 * Stateless mapping function that casts each input to Ride and returns whatever
 * RidesPresenter.onOfflineRideReceived produces for it.
 */
package com.cyvono.rever.ui.rides_list;

import com.cyvono.rever.data.model.Ride;

import io.reactivex.functions.Function;

public final class OfflineRideMapper implements Function {
    @Override
    public final Object apply(Object ride) {
        return RidesPresenter.onOfflineRideReceived((Ride) ride);
    }
}
