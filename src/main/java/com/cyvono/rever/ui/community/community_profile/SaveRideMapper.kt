/*
 * Calls save() on the ride and returns that same ride for chaining.
 */
package com.cyvono.rever.ui.community.community_profile

import com.cyvono.rever.data.model.Ride

internal object SaveRideMapper : Function1<Ride, Ride> {
    override fun invoke(ride: Ride): Ride {
        ride.save()
        return ride
    }
}
