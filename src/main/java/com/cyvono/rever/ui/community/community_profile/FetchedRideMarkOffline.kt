/*
 * Marks a ride fetched from the server as offlined, saves it, and passes the same object on.
 */
package com.cyvono.rever.ui.community.community_profile

import com.cyvono.rever.data.model.Ride

object FetchedRideMarkOffline: (Ride) -> Ride {
    override fun invoke(downloadedRide: Ride): Ride {
        downloadedRide.offlined = true
        downloadedRide.save()
        return downloadedRide
    }
}
