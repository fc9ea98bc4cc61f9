/*
 * Mapping function holding a ride id; each input is cast to Likes, and the result of
 * RidesPresenter.applyUnlikeToRide for that id and value is returned.
 */
package com.cyvono.rever.ui.rides_list;

import com.cyvono.rever.data.model.Likes;

import io.reactivex.functions.Function;

public final class UnlikeRideMapper implements Function {
    public final long rideId;

    public UnlikeRideMapper(long rideId) {
        this.rideId = rideId;
    }

    @Override
    public final Object apply(Object likes) {
        return RidesPresenter.applyUnlikeToRide(this.rideId, (Likes) likes);
    }
}
