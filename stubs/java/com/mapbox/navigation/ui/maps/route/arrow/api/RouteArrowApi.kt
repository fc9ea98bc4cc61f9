// Stand-in for com.mapbox.navigation.ui.maps.route.arrow.api (Mapbox Navigation SDK v2): the arrow over the next
// maneuver (the route line 30 m before to 30 m after it), put into a GeoJSON source of the map's style.
package com.mapbox.navigation.ui.maps.route.arrow.api

import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.ExpectedFactory
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import com.mapbox.navigation.base.trip.model.RouteProgress
import com.mapbox.navigation.base.utils.NavMath
import com.mapbox.navigation.ui.maps.route.arrow.model.ClearArrowsValue
import com.mapbox.navigation.ui.maps.route.arrow.model.InvalidPointError
import com.mapbox.navigation.ui.maps.route.arrow.model.RouteArrowOptions
import com.mapbox.navigation.ui.maps.route.arrow.model.UpdateManeuverArrowValue

class MapboxRouteArrowApi {
    fun addUpcomingManeuverArrow(routeProgress: RouteProgress): Expected<InvalidPointError, UpdateManeuverArrowValue> {
        val current = routeProgress.currentLegProgress?.currentStepProgress?.stepPoints.orEmpty()
        val next = routeProgress.upcomingStepPoints.orEmpty()
        if (current.size < 2 || next.isEmpty()) return ExpectedFactory.createError(InvalidPointError("No upcoming maneuver"))
        val length = NavMath.length(current)
        val before = NavMath.slice(current, maxOf(0.0, length - ARROW_LENGTH), length)
        val after = if (next.size > 1) NavMath.slice(next, 0.0, ARROW_LENGTH) else next
        return ExpectedFactory.createValue(UpdateManeuverArrowValue((before + after).distinct()))
    }

    fun clearArrows() = ClearArrowsValue()

    private companion object { const val ARROW_LENGTH = 30.0 }
}

class MapboxRouteArrowView(private val options: RouteArrowOptions) {
    fun renderManeuverUpdate(style: Style, expected: Expected<InvalidPointError, UpdateManeuverArrowValue>) {
        val points = expected.value?.arrowPoints
        if (points == null || points.size < 2) { clear(style); return }
        source(style).geometry(LineString.fromLngLats(points))
    }

    fun render(style: Style, value: ClearArrowsValue) = clear(style)

    private fun clear(style: Style) {
        (style.findSource(SOURCE_ID) as? GeoJsonSource)?.featureCollection(FeatureCollection.fromFeatures(emptyList()))
    }

    private fun source(style: Style): GeoJsonSource = style.findSource(SOURCE_ID) as? GeoJsonSource
        ?: geoJsonSource(SOURCE_ID).also { style.addSource(it); style.addLayer(LineLayer(LAYER_ID, SOURCE_ID)) }

    companion object {
        const val SOURCE_ID = "mapbox-navigation-arrow-shaft-source"
        const val LAYER_ID = "mapbox-navigation-arrow-shaft-layer"
    }
}
