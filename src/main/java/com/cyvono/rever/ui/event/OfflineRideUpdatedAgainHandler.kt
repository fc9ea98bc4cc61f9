/*
 * Posts rideId paired with the ride's current offlined flag to offlineRide, so observers learn
 * which ride changed.
 */
package com.cyvono.rever.ui.event

import com.cyvono.rever.data.model.Ride

internal class OfflineRideUpdatedAgainHandler(private val model: EventViewModel, private val rideId: Long) : (Ride) -> Unit {
    override fun invoke(downloadedRide: Ride) {
        model.offlineRide.postValue(Pair(rideId, downloadedRide.offlined))
    }
}
