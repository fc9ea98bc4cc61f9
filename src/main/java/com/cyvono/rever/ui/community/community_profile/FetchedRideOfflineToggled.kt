/*
 * Reports a fetched ride's resulting offline flag to the view model as a (position, offlined)
 * pair, using postValue so it may run on any thread.
 */
package com.cyvono.rever.ui.community.community_profile

import com.cyvono.rever.data.model.Ride

class FetchedRideOfflineToggled(
    private val viewModel: CommunityViewModel,
    private val position: Int
) :
    (Ride) -> Unit {
    override fun invoke(downloadedRide: Ride) {
        viewModel.offlineRides.postValue(
            Pair(
                position,
                downloadedRide.offlined
            )
        )
    }
}
