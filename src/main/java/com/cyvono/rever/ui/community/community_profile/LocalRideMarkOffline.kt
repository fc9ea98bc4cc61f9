/*
 * Sets the offlined flag on a ride downloaded because its local file was missing, then saves it.
 */
package com.cyvono.rever.ui.community.community_profile

import com.cyvono.rever.data.model.Ride

object LocalRideMarkOffline: (Ride) -> Ride {
    override fun invoke(downloadedRide: Ride): Ride {
        downloadedRide.offlined = true
        downloadedRide.save()
        return downloadedRide
    }
}
