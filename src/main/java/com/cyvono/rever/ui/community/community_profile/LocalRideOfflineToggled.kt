/*
 * Posts the list position and resulting offline flag of a re-downloaded ride, so observers of the
 * view model's offlineRides can update that row.
 */
package com.cyvono.rever.ui.community.community_profile

import com.cyvono.rever.data.model.Ride

class LocalRideOfflineToggled(
    private val viewModel: CommunityViewModel,
    private val position: Int
) : (Ride) -> Unit {
    override fun invoke(downloadedRide: Ride) {
        viewModel.offlineRides.postValue(
            Pair(
                position,
                downloadedRide.offlined
            )
        )
    }
}
