/*
 * Toggles whether a ride is kept offline, given the locally stored ride if there is one. If a
 * local ride exists and its file is on disk, the flag flips and is saved directly. Otherwise the
 * ride is fetched by remote id on an IO thread, marked offlined there, and the result or error is
 * handled on the main thread. Each request goes into the view model's composite disposable, so it
 * is disposed along with it.
 */
package com.cyvono.rever.ui.community.community_profile

import com.cyvono.rever.data.api.ReverWebService
import com.cyvono.rever.data.model.GeoPoint
import com.cyvono.rever.data.model.Ride
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Optional

class ToggleOfflineRideAction(
    private val viewModel: CommunityViewModel,
    private val position: Int,
    private val remoteId: Long,
) : (Optional<Ride>) -> Unit {

    override fun invoke(optional: Optional<Ride>) {
        if (optional.isPresent) {
            val ride = optional.get()
            // When the file is already present no download is needed, so this branch can flip the
            // flag either way; the download branches below only ever set it to true.
            if (GeoPoint.rideFileExists(ride)) {
                ride.offlined = !ride.offlined
                ride.save()
                viewModel.offlineRides.postValue(
                    Pair(position, ride.offlined)
                )
            } else {
                viewModel.compositeDisposable.add(
                    ReverWebService.getInstance()
                        .service.getRide(remoteId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .map(LocalRideMarkOffline)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            LocalRideOfflineToggled(viewModel, position),
                            LocalRideToggleError(viewModel)
                        )
                )
            }
        } else {
            viewModel.compositeDisposable.add(
                ReverWebService.getInstance()
                    .service.getRide(remoteId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .map(FetchedRideMarkOffline)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        FetchedRideOfflineToggled(viewModel, position),
                        FetchedRideToggleError(viewModel)
                    )
            )
        }
    }
}
