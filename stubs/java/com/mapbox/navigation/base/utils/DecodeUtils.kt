// Stand-in for com.mapbox.navigation.base.utils.DecodeUtils (Mapbox Navigation SDK v2): route geometry decoding.
package com.mapbox.navigation.base.utils

import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.api.directions.v5.models.LegStep
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point

object DecodeUtils {
    /** polyline (precision 5) when the route was asked so, else polyline6. */
    @JvmStatic
    fun precision(route: DirectionsRoute): Int = if (route.routeOptions()?.geometries() == "polyline") 5 else 6

    @JvmStatic
    fun completeGeometryToPoints(route: DirectionsRoute): List<Point> =
        route.geometry()?.let { LineString.fromPolyline(it, precision(route)).coordinates() } ?: emptyList()

    @JvmStatic
    fun stepGeometryToPoints(route: DirectionsRoute, step: LegStep): List<Point> =
        step.geometry()?.let { LineString.fromPolyline(it, precision(route)).coordinates() } ?: emptyList()
}
