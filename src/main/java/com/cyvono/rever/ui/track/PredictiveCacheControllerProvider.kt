/*
 * Creates a predictive tile cache controller with fixed radii around the current location, along
 * the route and at the destination. Cache errors go to the debug log.
 */
package com.cyvono.rever.ui.track

import com.mapbox.navigation.base.options.PredictiveCacheLocationOptions
import com.mapbox.navigation.ui.maps.PredictiveCacheController
import timber.log.Timber

internal object PredictiveCacheControllerProvider : Function0<PredictiveCacheController> {

    /**
     * Logs errors while caching
     */
    private fun logCacheError(message: String?) {
		// Errors are only logged at debug level and do not stop caching.
		Timber.d("Predictive Cache Error: $message")
    }

    override fun invoke(): PredictiveCacheController {
        return PredictiveCacheController(
            PredictiveCacheLocationOptions.Builder()
                .currentLocationRadiusInMeters(2000)
                .routeBufferRadiusInMeters(500)
                .destinationLocationRadiusInMeters(5000)
                .build()
        ) { message -> logCacheError(message) }
    }
}
