/*
 * Saves the given ride and returns it, so it can serve as a step in a chain.
 */
package com.cyvono.rever.ui.event

import com.cyvono.rever.data.model.Ride

internal object SaveRideFunction : (Ride) -> Ride {
    override fun invoke(ride: Ride): Ride {
        ride.save()
        return ride
    }
}
