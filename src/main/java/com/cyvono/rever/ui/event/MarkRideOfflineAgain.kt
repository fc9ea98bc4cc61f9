/*
 * Flags the ride as offlined, persists it with save, then returns that same object.
 */
package com.cyvono.rever.ui.event

import com.cyvono.rever.data.model.Ride

internal object MarkRideOfflineAgain : (Ride) -> Ride {
    override fun invoke(downloadedRide: Ride): Ride {
        return downloadedRide.apply {
            offlined = true
            this.save()
        }
    }
}
