/*
 * Picks the points to draw for a ride: the given points if there are any, otherwise the waypoints
 * stored for the ride with this remote id.
 */
package com.cyvono.rever.ui.main_connected.track

import com.cyvono.rever.data.model.BaseRidePoint
import com.cyvono.rever.data.model.GeoPoint
import com.cyvono.rever.data.model.Ride

internal class RidePointsSelector(private val remoteId: Long) : (List<GeoPoint>) -> List<BaseRidePoint> {
    override fun invoke(points: List<GeoPoint>): List<BaseRidePoint> {
        return if (points.isEmpty()) {
            Ride.getRideByRemoteId(remoteId).wayPoints as List<BaseRidePoint>
        } else {
            points
        }
    }

}
