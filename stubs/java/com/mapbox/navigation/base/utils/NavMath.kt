// Geometry helpers of the Mapbox Navigation SDK v2 stand-ins (distances in metres on a sphere).
package com.mapbox.navigation.base.utils

import com.mapbox.geojson.Point
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

internal object NavMath {
    private const val R = 6_371_008.8

    fun distance(a: Point, b: Point): Double {
        val dLat = Math.toRadians(b.latitude() - a.latitude())
        val dLng = Math.toRadians(b.longitude() - a.longitude())
        val h = sin(dLat / 2) * sin(dLat / 2) +
            cos(Math.toRadians(a.latitude())) * cos(Math.toRadians(b.latitude())) * sin(dLng / 2) * sin(dLng / 2)
        return 2 * R * atan2(sqrt(h), sqrt(1 - h))
    }

    fun bearing(a: Point, b: Point): Double {
        val la = Math.toRadians(a.latitude()); val lb = Math.toRadians(b.latitude())
        val dl = Math.toRadians(b.longitude() - a.longitude())
        val y = sin(dl) * cos(lb)
        val x = cos(la) * sin(lb) - sin(la) * cos(lb) * cos(dl)
        return (Math.toDegrees(atan2(y, x)) + 360) % 360
    }

    /** Fraction (0..1) along a-b of the point nearest to p, on a local flat projection around p. */
    fun project(p: Point, a: Point, b: Point): Double {
        val k = cos(Math.toRadians(p.latitude()))
        val ax = (a.longitude() - p.longitude()) * k; val ay = a.latitude() - p.latitude()
        val bx = (b.longitude() - p.longitude()) * k; val by = b.latitude() - p.latitude()
        val dx = bx - ax; val dy = by - ay
        val len = dx * dx + dy * dy
        if (len == 0.0) return 0.0
        return (-(ax * dx + ay * dy) / len).coerceIn(0.0, 1.0)
    }

    fun interpolate(a: Point, b: Point, t: Double): Point =
        Point.fromLngLat(a.longitude() + (b.longitude() - a.longitude()) * t, a.latitude() + (b.latitude() - a.latitude()) * t)

    fun length(points: List<Point>): Double = points.zipWithNext { a, b -> distance(a, b) }.sum()

    /** The part of a line between two distances from its start. */
    fun slice(points: List<Point>, from: Double, to: Double): List<Point> {
        val out = ArrayList<Point>()
        var cum = 0.0
        for (i in 0 until points.size - 1) {
            val a = points[i]; val b = points[i + 1]; val d = distance(a, b)
            val s = cum; val e = cum + d
            if (e >= from && s <= to && d > 0) {
                if (out.isEmpty()) out.add(interpolate(a, b, ((from - s) / d).coerceIn(0.0, 1.0)))
                out.add(interpolate(a, b, ((minOf(to, e) - s) / d).coerceIn(0.0, 1.0)))
            }
            cum = e
        }
        return out
    }
}
