/*
 * Sets offlined on the downloaded ride, saves it, and returns the same ride for the next step.
 */
package com.cyvono.rever.ui.event

import com.cyvono.rever.data.model.Ride

internal object MarkRideOffline : (Ride) -> Ride {
    override fun invoke(downloadedRide: Ride): Ride {
        return downloadedRide.apply {
            offlined = true
            this.save()
        }
    }
}
