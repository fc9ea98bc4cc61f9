/*
 * Exposes a ride-point list as an Iterable by returning the same list, so no copy is made.
 */
package com.cyvono.rever.ui.main_connected.track

import com.cyvono.rever.data.model.BaseRidePoint

internal object RidePointsAsIterable : (List<BaseRidePoint>) -> Iterable<BaseRidePoint> {
    override fun invoke(ridePoints: List<BaseRidePoint>): Iterable<BaseRidePoint> {
        return ridePoints;
    }
}
