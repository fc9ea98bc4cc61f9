/*
 * Geometry helpers for Mapbox `Point`, `CoordinateBounds` and `BoundingBox`. They test
 * containment, measure distance, build and grow bounds, and find centres and corners. They also
 * project a point onto a segment, build a circle polygon and convert to and from Google `LatLng`
 * and `LatLngBounds`. The object keeps no state, so every function works only on its arguments.
 * Each operation is written once as an extension, and the plain wrappers at the end only delegate
 * to those extensions.
 */
package com.cyvono.rever.utils

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.SphericalUtil
import com.mapbox.geojson.BoundingBox
import com.mapbox.geojson.Feature
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.maps.CoordinateBounds
import com.mapbox.turf.TurfMeasurement
import io.reactivex.SingleEmitter
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.atan
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

object CoordinateUtils {

    /**
     * Both edges count as inside, and only the two latitudes of the receiver are compared.
     */
    private fun CoordinateBounds.containsLatitude(latitude: Double) =
            (latitude <= this.northeast.latitude() && latitude >= this.southwest.latitude())

    private fun CoordinateBounds.containsLongitude(longitude: Double) =
            (longitude <= this.northeast.longitude() && longitude >= this.southwest.longitude())

    // Clamps a latitude to the valid range [-90, 90]
    private fun fixLatitude(latitude: Double): Double {
        return when {
            latitude < -90.0 -> {
                -90.0
            }
            latitude > 90.0 -> {
                90.0
            }
            else -> {
                latitude
            }
        }
    }

    /**
     * Gives the slope angle in radians of the line between the points, as atan(Δlat/Δlon). For
     * example, (0,0) to (2,1) gives atan(0.5) ≈ 0.4636. Equal longitudes make the division
     * ±Infinity, so the result is ±π/2; identical points give 0/0 and so NaN.
     */
    fun angleH(leftPoint: Point, rightPoint: Point): Double {
        return atan((rightPoint.latitude() - leftPoint.latitude()) / (rightPoint.longitude() - leftPoint.longitude()))
    }

    /**
     * Gives the tilt from vertical as atan(Δlon/Δlat), with latitude taken top minus bottom. For
     * example, top (lon 0, lat 2) and bottom (lon 1, lat 0) give atan(1/2) ≈ 0.4636 rad.
     */
    fun angleV(topPoint: Point, bottomPoint: Point): Double {
        return atan((bottomPoint.longitude() - topPoint.longitude()) / (topPoint.latitude() - bottomPoint.latitude()))
    }

    /**
     * Uses plain inclusive comparisons on each axis, so a point on an edge or corner counts as
     * contained.
     */
    fun CoordinateBounds.contains(point: Point): Boolean {
        val isInsideLatitude = this.containsLatitude(point.latitude())
        val isInsideLongitude = this.containsLongitude(point.longitude())

        return isInsideLatitude && isInsideLongitude
    }

    /**
     * Checks only the two opposite corners; with axis-wise comparison, both corners inside means
     * the whole rectangle is inside.
     */
    fun CoordinateBounds.contains(innerBounds: CoordinateBounds): Boolean {
        return this.contains(innerBounds.southwest) && this.contains(innerBounds.northeast)
    }

    /**
     * Turf's two-point distance is the great-circle distance in kilometres by default.
     */
    fun Point.distanceTo(destination: Point): Double {
        return TurfMeasurement.distance(this, destination)
    }

    /**
     * Moves each side outward by the full span times scaleFactor, so the width becomes (1 +
     * 2·scaleFactor) times the original. For example, lon −10..10, lat 0..10 and scale 0.5 give
     * west −20, east 20, south −5, north 15. Only latitudes are clamped, so longitudes may pass
     * ±180. A negative factor shrinks the bounds instead.
     */
    fun CoordinateBounds.extendBounds(scaleFactor: Double): CoordinateBounds {
        val scaledDeltaLongitude = (this.northeast.longitude() - this.southwest.longitude()) * scaleFactor
        val scaledDeltaLatitude = (this.northeast.latitude() - this.southwest.latitude()) * scaleFactor

        // These corners only re-pair the existing coordinates: the north-west corner takes the
        // west longitude and the north latitude.
        val northWestPoint = Point.fromLngLat(this.southwest.longitude(), this.northeast.latitude())
        val southEastPoint = Point.fromLngLat(this.northeast.longitude(), this.southwest.latitude())

        val extendedNorth = northWestPoint.latitude() + scaledDeltaLatitude
        val extendedWest = northWestPoint.longitude() - scaledDeltaLongitude
        val extendedSouth = southEastPoint.latitude() - scaledDeltaLatitude
        val extendedEast = southEastPoint.longitude() + scaledDeltaLongitude

        return CoordinateBounds(
                Point.fromLngLat(extendedWest, fixLatitude(extendedSouth)),
                Point.fromLngLat(extendedEast, fixLatitude(extendedNorth)),
                false
        )
    }

    /**
     * Returns null for null or empty input, and also when the emitter is disposed mid-loop; it
     * never emits to the emitter itself. The first and last points are always included, and
     * between them every shrinkRatio-th point is included. Points skipped by the stride do not
     * affect the result.
     */
    fun getBoundsForPoints(points: List<Point>?, emitter: SingleEmitter<CoordinateBounds>): CoordinateBounds? {
        points ?: return null
        if (points.isEmpty()) {
            return null
        }

        val builder = LatLngBounds.Builder()
        var point = points[0]
        builder.include(LatLng(point.latitude(), point.longitude()))
        // Sample at most about 1000 points to keep the computation cheap
        val shrinkRatio = max(1, floor((points.size / 1000).toDouble()).toInt())
        for (i in shrinkRatio until points.size - 1 step shrinkRatio) {
            if (emitter.isDisposed) {
                return null
            }
            point = points[i]
            builder.include(LatLng(point.latitude(), point.longitude()))
        }
        // With a single point the loop range is empty, so the bounds collapse to that one point.
        if(points.size > 1) {
            point = points[points.size - 1]
            builder.include(LatLng(point.latitude(), point.longitude()))
        }
        val bounds = builder.build()
        val southWest = bounds.southwest
        val southwest = Point.fromLngLat(southWest.longitude, southWest.latitude)
        val northEast = bounds.northeast
        val northeast = Point.fromLngLat(northEast.longitude, northEast.latitude)
        return CoordinateBounds(southwest, northeast, false)
    }

    /**
     * Offsets the centre by r·√2 on headings of 225° and 45°, clockwise from north, to reach the
     * corners of a square whose half-side is about r. For example, r = 1000 m puts each corner
     * about 1414.2 m away.
     */
    fun getBoundsForRadius(center: Point, radiusInMeters: Double): CoordinateBounds {
        val diagonalRadius = radiusInMeters * sqrt(2.0)
        val southwestLatLng = SphericalUtil.computeOffset(LatLng(center.latitude(), center.longitude()), diagonalRadius, 225.0)
        val northeastLatLng = SphericalUtil.computeOffset(LatLng(center.latitude(), center.longitude()), diagonalRadius, 45.0)
        return CoordinateBounds(
                Point.fromLngLat(southwestLatLng.longitude, southwestLatLng.latitude),
                Point.fromLngLat(northeastLatLng.longitude, northeastLatLng.latitude),
                false
        )
    }

    /**
     * Takes the arithmetic mean of each axis. For example, lon 10..20 and lat 0..4 give (15, 2).
     */
    fun BoundingBox.getCenter(): Point {
        val south = this.southwest().latitude()
        val north = this.northeast().latitude()
        val midLatitude = (north + south) / 2

        val west = this.southwest().longitude()
        val east = this.northeast().longitude()
        val midLongitude = (east + west) / 2

        return Point.fromLngLat(midLongitude, midLatitude)
    }

    fun CoordinateBounds.getCenter(): Point {
        val south = this.southwest.latitude()
        val north = this.northeast.latitude()
        val midLatitude = (north + south) / 2

        val west = this.southwest.longitude()
        val east = this.northeast.longitude()
        val midLongitude = (east + west) / 2

        return Point.fromLngLat(midLongitude, midLatitude)
    }

    /**
     * Empty input returns null before minBy runs; on a tie minBy keeps the first point with the
     * smallest distance.
     */
    fun Point.getNearestNeighbor(points: List<Point>): Point? {
        if (points.isEmpty()) {
            return null
        }
        return points.minBy { Math.abs(it.distanceTo(this)) }
    }

    fun CoordinateBounds.getNorthWest(): Point {
        return Point.fromLngLat(this.southwest.longitude(), this.northeast.latitude())
    }

    fun CoordinateBounds.getSouthEast(): Point {
        return Point.fromLngLat(this.northeast.longitude(), this.southwest.latitude())
    }

    /**
     * Copies the corners and swaps Google's lat/lng order into Mapbox's lng/lat order; the
     * resulting bounds are finite (`false` flag).
     */
    fun googleBoundsToCoordinateBounds(inBounds: LatLngBounds): CoordinateBounds {
        return CoordinateBounds(
                Point.fromLngLat(inBounds.southwest.longitude, inBounds.southwest.latitude),
                Point.fromLngLat(inBounds.northeast.longitude, inBounds.northeast.latitude),
                false
        )
    }

    // Projects the point onto the segment l1-l2 and returns the nearest point on it
    fun Point.intersectToLineSegment(l1: Point, l2: Point): Point {
        // Works in plain degree space and clamps the projection parameter t to [0,1]. For example,
        // l1 (0,0), l2 (10,0) and point (4,3) give a=4, b=3, c=10, d=0, so dot=40, len_sq=100 and
        // t=0.4, which yields (4,0).
        val a = this.longitude() - l1.longitude()
        val b = this.latitude() - l1.latitude()
        val c = l2.longitude() - l1.longitude()
        val d = l2.latitude() - l1.latitude()

        val dot = a * c + b * d
        val len_sq = c * c + d * d
        val param = dot / len_sq

        val xx: Double
        val yy: Double

        // For a zero-length segment len_sq is 0, so param is NaN or ±Infinity. A NaN param fails
        // both comparisons, so this explicit equality check returns l1 instead of NaN coordinates.
        if (param < 0 || (l1.longitude() == l2.longitude() && l1.latitude() == l2.latitude())) {
            xx = l1.longitude()
            yy = l1.latitude()
        } else if (param > 1) {
            xx = l2.longitude()
            yy = l2.latitude()
        } else {
            xx = l1.longitude() + param * c
            yy = l1.latitude() + param * d
        }

        return Point.fromLngLat(xx, yy)
    }

    /**
     * Negates both axes, which reflects the point through (0,0). For example, (30, 10) becomes
     * (−30, −10).
     */
    fun Point.invert(): Point {
        return Point.fromLngLat(-longitude(), -latitude())
    }

    /**
     * Takes the smaller coordinate plus half the absolute gap, which equals the mean of each axis.
     * For example, longitudes 10 and 4 give 4 + 3 = 7.
     */
    fun middle(firstPoint: Point, secondPoint: Point): Point {
        val left = min(firstPoint.longitude(), secondPoint.longitude())
        val right = abs(firstPoint.longitude() - secondPoint.longitude())
        val top = min(firstPoint.latitude(), secondPoint.latitude())
        val bottom = abs(firstPoint.latitude() - secondPoint.latitude())

        return Point.fromLngLat(left + right / 2, top + bottom / 2)
    }

    /**
     * Applies the spherical destination-point formula. The angular distance d in radians is the
     * radius divided by 6371000, so radius must be in metres. The ring holds 45 vertices spaced 8°
     * apart, starting at bearing 0 (due north) and running clockwise, and the first vertex is not
     * repeated at the end.
     */
    fun Point.polygonCircleFeature(radius: Double): Feature {
        val METERS_TO_DEGREES_LATITUDE_RATIO = 6371000.0
        val lat = this.latitude() * Math.PI / 180
        val lon = this.longitude() * Math.PI / 180
        val d = radius / METERS_TO_DEGREES_LATITUDE_RATIO
        val numberOfPoints = 45 // number of points
        val coordinates = mutableListOf<Point>()

        for (sector in 0 until floor(numberOfPoints.toDouble()).toInt()) {
            val angle = (sector * (360 / floor(numberOfPoints.toDouble()))) * Math.PI / 180
            val latitudePrime = asin(sin(lat) * cos(d) + cos(lat) * sin(d) * cos(angle))
            val longitudePrime = lon + atan2(sin(angle) * sin(d) * cos(lat), cos(d) - sin(lat) * sin(latitudePrime))
            // Converts the radians back to degrees and passes longitude first, as `fromLngLat`
            // expects.
            coordinates.add(Point.fromLngLat(180 * longitudePrime / Math.PI, 180 * latitudePrime / Math.PI))
        }
        return Feature.fromGeometry(Polygon.fromLngLats(listOf(coordinates)))
    }

    /**
     * Performs a planar rotation with angles in radians. When both angles equal θ, the point turns
     * clockwise by θ; for example, θ=π/2 maps (1,0) to (0,−1).
     */
    fun Point.rotateCoordinateSystem(latitudeAngle: Double, longitudeAngle: Double): Point =
            Point.fromLngLat(
                    this.longitude() * cos(longitudeAngle) + latitude() * sin(latitudeAngle),
                    this.latitude() * cos(latitudeAngle) - this.longitude() * sin(longitudeAngle)
            )

    /**
     * 10^precision is truncated to Int before use. For example, 3.14159 with precision 2 gives
     * 314.159, which rounds to 314 and becomes 3.14. roundToInt rounds ties toward +∞, clamps
     * results beyond the Int range and throws on NaN.
     */
    fun Double.roundTo(precision: Int): Double {
        val multiplicityCoefficient = 10.0.pow(precision).toInt()
        return (this * multiplicityCoefficient).roundToInt().toDouble() / multiplicityCoefficient
    }

    /**
     * Turf's bbox array is ordered [west, south, east, north], so indices 0–1 form the south-west
     * corner and indices 2–3 the north-east corner.
     */
    fun List<Point>.toCoordinateBounds(): CoordinateBounds {
        val bbox = TurfMeasurement.bbox(LineString.fromLngLats(this))
        return CoordinateBounds(Point.fromLngLat(bbox[0], bbox[1]), Point.fromLngLat(bbox[2], bbox[3]))
    }

    /**
     * Point coordinates are longitude, latitude and an optional altitude, joined with ", ", for
     * example "20.25, 10.5".
     */
    fun Point.toCoordinateString(): String = this.coordinates().joinToString()

    /**
     * Including both corners in the builder makes the result span exactly those two points.
     */
    fun CoordinateBounds.toLatLngBounds(): LatLngBounds = LatLngBounds.Builder()
            .include(LatLng(this.northeast.latitude(), this.northeast.longitude()))
            .include(LatLng(this.southwest.latitude(), this.southwest.longitude()))
            .build()

    /**
     * Puts latitude first with no space, for example "10.5,20.25".
     */
    fun Point.toLatLngString(): String = "${latitude()},${longitude()}"

    /**
     * Subtracts the centre from each axis, so the centre itself maps to (0,0).
     */
    fun Point.translateToCoordinateSystem(center: Point): Point = Point.fromLngLat(
            this.longitude() - center.longitude(),
            this.latitude() - center.latitude())

    /**
     * Ignores the receiver and always returns the full −180..180 by −90..90 range, marked as
     * infinite bounds (`true`).
     */
    fun CoordinateBounds.worldBounds(): CoordinateBounds {
        return CoordinateBounds(
                Point.fromLngLat(-180.0, -90.0), Point.fromLngLat(180.0, 90.0), true
        )
    }

    // Callers also call the extensions above in the plain form CoordinateUtils.name(receiver, ...).
    @JvmName("containsPoint") fun contains(bounds: CoordinateBounds, point: Point) = bounds.contains(point)
    @JvmName("containsBounds") fun contains(bounds: CoordinateBounds, inner: CoordinateBounds) = bounds.contains(inner)
    @JvmName("distanceBetween") fun distanceTo(from: Point, to: Point) = from.distanceTo(to)
    @JvmName("extendBoundsOf") fun extendBounds(bounds: CoordinateBounds, scaleFactor: Double) = bounds.extendBounds(scaleFactor)
    @JvmName("centerOfBox") fun getCenter(box: BoundingBox) = box.getCenter()
    @JvmName("centerOfBounds") fun getCenter(bounds: CoordinateBounds) = bounds.getCenter()
    @JvmName("nearestNeighborOf") fun getNearestNeighbor(point: Point, points: List<Point>) = point.getNearestNeighbor(points)
    @JvmName("northWestOf") fun getNorthWest(bounds: CoordinateBounds) = bounds.getNorthWest()
    @JvmName("southEastOf") fun getSouthEast(bounds: CoordinateBounds) = bounds.getSouthEast()
    @JvmName("intersectionOf") fun intersectToLineSegment(point: Point, l1: Point, l2: Point) = point.intersectToLineSegment(l1, l2)
    @JvmName("inverseOf") fun invert(point: Point) = point.invert()
    @JvmName("circleAround") fun polygonCircleFeature(point: Point, radius: Double) = point.polygonCircleFeature(radius)
    @JvmName("rotated") fun rotateCoordinateSystem(point: Point, latitudeAngle: Double, longitudeAngle: Double) =
        point.rotateCoordinateSystem(latitudeAngle, longitudeAngle)
    @JvmName("boundsOf") fun toCoordinateBounds(points: List<Point>) = points.toCoordinateBounds()
    @JvmName("latLngStringOf") fun toLatLngString(point: Point) = point.toLatLngString()
    @JvmName("translated") fun translateToCoordinateSystem(point: Point, center: Point) = point.translateToCoordinateSystem(center)
    /**
     * The passed bounds have no effect on the result, because `worldBounds` ignores its receiver.
     */
    @JvmName("worldBoundsOf") fun worldBounds(bounds: CoordinateBounds) = bounds.worldBounds()
}
