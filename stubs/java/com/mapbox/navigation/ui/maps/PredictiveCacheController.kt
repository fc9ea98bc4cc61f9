// Stand-in for com.mapbox.navigation.ui.maps.PredictiveCacheController (Mapbox Navigation SDK v2). Tile caching ahead
// of the rider is not done here: it only keeps which maps it was asked to cache for.
package com.mapbox.navigation.ui.maps

import com.mapbox.maps.MapboxMap
import com.mapbox.navigation.base.options.PredictiveCacheLocationOptions

fun interface PredictiveCacheControllerErrorHandler {
    fun onError(error: String?)
}

class PredictiveCacheController @JvmOverloads constructor(
    val predictiveCacheLocationOptions: PredictiveCacheLocationOptions = PredictiveCacheLocationOptions.Builder().build(),
    val predictiveCacheControllerErrorHandler: PredictiveCacheControllerErrorHandler? = null
) {
    private val maps = LinkedHashSet<MapboxMap>()

    @JvmOverloads
    fun createStyleMapControllers(map: MapboxMap, cacheCurrentMapStyle: Boolean = true, styles: List<String> = emptyList()) {
        maps.add(map)
    }

    fun removeMapControllers(map: MapboxMap) { maps.remove(map) }

    fun onDestroy() { maps.clear() }
}
