// Stand-in for com.mapbox.navigation.ui.maps.route.arrow.model (Mapbox Navigation SDK v2).
package com.mapbox.navigation.ui.maps.route.arrow.model

import android.content.Context
import com.mapbox.geojson.Point

class RouteArrowOptions private constructor(val aboveLayerId: String?) {
    class Builder(context: Context) {
        private var aboveLayerId: String? = null
        fun withAboveLayerId(layerId: String) = apply { aboveLayerId = layerId }
        fun build() = RouteArrowOptions(aboveLayerId)
    }
}

class InvalidPointError @JvmOverloads constructor(val errorMessage: String, val throwable: Throwable? = null)

/** The line of the arrow over the next maneuver, ending at its head. */
class UpdateManeuverArrowValue(val arrowPoints: List<Point>)

class ClearArrowsValue
