// Part of the com.mapbox.maps stand-in (Mapbox Maps SDK v10; no such class there): the points of a GeoJSON geometry.
package com.mapbox.maps

import com.mapbox.geojson.CoordinateContainer
import com.mapbox.geojson.Geometry
import com.mapbox.geojson.GeometryCollection
import com.mapbox.geojson.Point

object GeometryPoints {
    fun points(g: Geometry): List<Point> = ArrayList<Point>().also { collect(g, it) }

    /** west, south, east, north */
    fun bbox(g: Geometry): DoubleArray {
        val p = points(g)
        if (p.isEmpty()) return doubleArrayOf(0.0, 0.0, 0.0, 0.0)
        return doubleArrayOf(p.minOf { it.longitude() }, p.minOf { it.latitude() }, p.maxOf { it.longitude() }, p.maxOf { it.latitude() })
    }

    private fun collect(o: Any?, out: MutableList<Point>) {
        when (o) {
            is Point -> out.add(o)
            is GeometryCollection -> o.geometries().forEach { collect(it, out) }
            is CoordinateContainer<*> -> collect(o.coordinates(), out)
            is List<*> -> o.forEach { collect(it, out) }
        }
    }
}
