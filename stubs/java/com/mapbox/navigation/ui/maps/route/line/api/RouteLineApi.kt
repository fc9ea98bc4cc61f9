// Stand-in for com.mapbox.navigation.ui.maps.route.line.api (Mapbox Navigation SDK v2): route lines put into GeoJSON
// sources of the map's style (primary and alternatives), the travelled part taken off as the rider moves on.
package com.mapbox.navigation.ui.maps.route.line.api

import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.ExpectedFactory
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.addLayerBelow
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import com.mapbox.navigation.base.trip.model.RouteProgress
import com.mapbox.navigation.base.utils.DecodeUtils
import com.mapbox.navigation.base.utils.NavMath
import com.mapbox.navigation.ui.base.util.MapboxNavigationConsumer
import com.mapbox.navigation.ui.maps.route.line.model.MapboxRouteLineOptions
import com.mapbox.navigation.ui.maps.route.line.model.NavigationRouteLine
import com.mapbox.navigation.ui.maps.route.line.model.RouteLine
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineClearValue
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineError
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineUpdateValue
import com.mapbox.navigation.ui.maps.route.line.model.RouteSetValue

class MapboxRouteLineApi(val options: MapboxRouteLineOptions) {
    private var primary: List<Point> = emptyList()
    private var primaryLength = 0.0

    fun setNavigationRouteLines(newRoutes: List<NavigationRouteLine>, consumer: MapboxNavigationConsumer<Expected<RouteLineError, RouteSetValue>>) =
        set(newRoutes.map { it.route.directionsRoute }, consumer)

    fun setRoutes(newRoutes: List<RouteLine>, consumer: MapboxNavigationConsumer<Expected<RouteLineError, RouteSetValue>>) =
        set(newRoutes.map { it.route }, consumer)

    private fun set(routes: List<DirectionsRoute>, consumer: MapboxNavigationConsumer<Expected<RouteLineError, RouteSetValue>>) {
        val lines = routes.map { DecodeUtils.completeGeometryToPoints(it) }.filter { it.size > 1 }
        primary = lines.firstOrNull().orEmpty()
        primaryLength = NavMath.length(primary)
        consumer.accept(if (lines.isEmpty()) ExpectedFactory.createError(RouteLineError("No route geometry to draw"))
                        else ExpectedFactory.createValue(RouteSetValue(lines)))
    }

    fun clearRouteLine(consumer: MapboxNavigationConsumer<Expected<RouteLineError, RouteLineClearValue>>) {
        primary = emptyList(); primaryLength = 0.0
        consumer.accept(ExpectedFactory.createValue(RouteLineClearValue()))
    }

    fun updateWithRouteProgress(routeProgress: RouteProgress, consumer: MapboxNavigationConsumer<Expected<RouteLineError, RouteLineUpdateValue>>) =
        consumer.accept(remaining(routeProgress.distanceTraveled.toDouble()))

    fun updateTraveledRouteLine(point: Point): Expected<RouteLineError, RouteLineUpdateValue> {
        if (!options.vanishingRouteLineEnabled) return ExpectedFactory.createError(RouteLineError("Vanishing route line is disabled"))
        var best = Double.MAX_VALUE; var at = 0.0; var cum = 0.0
        for (i in 0 until primary.size - 1) {
            val a = primary[i]; val b = primary[i + 1]; val len = NavMath.distance(a, b)
            val t = NavMath.project(point, a, b)
            val d = NavMath.distance(point, NavMath.interpolate(a, b, t))
            if (d < best) { best = d; at = cum + t * len }
            cum += len
        }
        return remaining(at)
    }

    private fun remaining(traveled: Double): Expected<RouteLineError, RouteLineUpdateValue> =
        if (primary.size < 2) ExpectedFactory.createError(RouteLineError("No route line"))
        else ExpectedFactory.createValue(RouteLineUpdateValue(NavMath.slice(primary, traveled, primaryLength)))
}

class MapboxRouteLineView(val options: MapboxRouteLineOptions) {
    fun renderRouteDrawData(style: Style, routeDrawData: Expected<RouteLineError, RouteSetValue>) {
        val lines = routeDrawData.value?.routeLines ?: return
        source(style, PRIMARY_SOURCE_ID, PRIMARY_LAYER_ID).geometry(LineString.fromLngLats(lines.first()))
        source(style, ALTERNATIVE_SOURCE_ID, ALTERNATIVE_LAYER_ID)
            .featureCollection(FeatureCollection.fromFeatures(lines.drop(1).map { com.mapbox.geojson.Feature.fromGeometry(LineString.fromLngLats(it)) }))
    }

    fun renderClearRouteLineValue(style: Style, clearRouteLineValue: Expected<RouteLineError, RouteLineClearValue>) {
        if (clearRouteLineValue.isError) return
        listOf(PRIMARY_SOURCE_ID, ALTERNATIVE_SOURCE_ID).forEach {
            (style.findSource(it) as? GeoJsonSource)?.featureCollection(FeatureCollection.fromFeatures(emptyList()))
        }
    }

    fun renderRouteLineUpdate(style: Style, update: Expected<RouteLineError, RouteLineUpdateValue>) {
        val line = update.value?.remainingPrimaryLine ?: return
        val source = style.findSource(PRIMARY_SOURCE_ID) as? GeoJsonSource ?: return
        if (line.size > 1) source.geometry(LineString.fromLngLats(line)) else source.featureCollection(FeatureCollection.fromFeatures(emptyList()))
    }

    private fun source(style: Style, sourceId: String, layerId: String): GeoJsonSource =
        style.findSource(sourceId) as? GeoJsonSource ?: geoJsonSource(sourceId).also {
            style.addSource(it)
            val below = options.routeLineBelowLayerId
            if (below != null && style.styleLayerExists(below)) style.addLayerBelow(LineLayer(layerId, sourceId), below)
            else style.addLayer(LineLayer(layerId, sourceId))
        }

    companion object {
        const val PRIMARY_SOURCE_ID = "mapbox-navigation-route-source"
        const val ALTERNATIVE_SOURCE_ID = "mapbox-navigation-alt-route-source"
        const val PRIMARY_LAYER_ID = "mapbox-navigation-route-layer"
        const val ALTERNATIVE_LAYER_ID = "mapbox-navigation-alt-route-layer"
    }
}
