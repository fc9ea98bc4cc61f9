/*
 * Opens the ride screen for the given ride's id with plain startActivity; only the id is passed
 * on, not the Ride itself, and no result returns.
 */
package com.cyvono.rever.ui.community.community_profile

import androidx.fragment.app.FragmentActivity
import com.cyvono.rever.data.model.Ride
import com.cyvono.rever.ui.ride_it.RideItActivity

internal class RideDetailOnNext(private val fragment: CommunityProfileFragment, private val ride: Ride) : Function1<FragmentActivity, Unit> {
    override fun invoke(activity: FragmentActivity) {
        fragment.startActivity(RideItActivity.newIntent(activity, ride.id))
    }
}
