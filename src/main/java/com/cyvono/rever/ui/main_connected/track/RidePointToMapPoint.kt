/*
 * Converts a ride point to a map Point, giving longitude before latitude as GeoJSON expects.
 */
package com.cyvono.rever.ui.main_connected.track

import com.mapbox.geojson.Point
import com.cyvono.rever.data.model.BaseRidePoint

internal object RidePointToMapPoint : (BaseRidePoint) -> Point {
    override fun invoke(geoPoint: BaseRidePoint): Point {
        return Point.fromLngLat(geoPoint.lng, geoPoint.lat)
    }
}
