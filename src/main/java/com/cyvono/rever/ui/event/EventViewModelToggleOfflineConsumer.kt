/*
 * Switches a ride's offline flag, either right away on the stored ride or after fetching the ride
 * from the web service. The Optional from a local lookup picks the path. A present ride whose file
 * is on disk is flipped, saved and posted. Any other case requests the ride by rideId, maps it on
 * an io thread and delivers the result or error on the main thread.
 */
package com.cyvono.rever.ui.event

import com.cyvono.rever.data.api.ReverWebService
import com.cyvono.rever.data.model.GeoPoint
import com.cyvono.rever.data.model.Ride
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Optional

internal class EventViewModelToggleOfflineConsumer(
    private val viewModel: EventViewModel,
    private val rideId: Long
) : (Optional<Ride>) -> Unit {
    override fun invoke(optional: Optional<Ride>) {
        if (optional.isPresent) {
            val ride = optional.get()
            // The flag is flipped locally only when the ride's file already exists; a stored ride
            // without its file takes the fetch path below.
            if (GeoPoint.rideFileExists(ride)) {
                ride.offlined = !ride.offlined
                ride.save()

                // This runs after save, so observers get the stored value; for example, a ride
                // with offlined false posts (rideId, true).
                viewModel.offlineRide.postValue(Pair(rideId, ride.offlined))
            } else {
                // Adding the request to compositeDisposable ties its lifetime to the view model.
                viewModel.compositeDisposable.add(
                    ReverWebService.getInstance().service
                        .getRide(rideId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .map(MarkRideOffline)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(OfflineRideUpdatedHandler(viewModel, rideId), OfflineRideErrorHandler(viewModel))
                )
            }
        } else {
            // With no local ride, the fetch uses the "Again" mapper and handlers instead of the
            // ones above.
            viewModel.compositeDisposable.add(
                ReverWebService.getInstance().service
                    .getRide(rideId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .map(MarkRideOfflineAgain)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(OfflineRideUpdatedAgainHandler(viewModel, rideId), OfflineRideErrorAgainHandler(viewModel))
            )
        }
    }
}
