/*
 * Reports a ride update by posting rideId, paired with the downloaded ride's offlined value, to
 * offlineRide.
 */
package com.cyvono.rever.ui.event

import com.cyvono.rever.data.model.Ride

internal class OfflineRideUpdatedHandler(private val model: EventViewModel, private val rideId: Long) : (Ride) -> Unit {
    override fun invoke(downloadedRide: Ride) {
        model.offlineRide.postValue(Pair(rideId, downloadedRide.offlined))
    }
}
