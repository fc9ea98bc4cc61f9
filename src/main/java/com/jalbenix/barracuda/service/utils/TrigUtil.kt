/*
 * Plane and geographic helpers for points held as two-element arrays: cross and dot products plus
 * Euclidean distance feed the line-to-point distance functions, while geoDist measures meters
 * between [latitude, longitude] pairs through Location.
 */
package com.jalbenix.barracuda.service.utils

import android.location.Location

object TrigUtil {

    /**
     * Angle is in radians measured from the y axis, so angle 0 and length 2 from (x, y) give (x, y
     * + 2).
     */
    fun calculateSegment(x: Double, y: Double, angle: Double, length: Double): DoubleArray {
        val newx =  length * (Math.sin(angle))
        val newy =  length * (Math.cos(angle))
        return doubleArrayOf(x + newx, y + newy)
    }

    /**
     * Z component of AB × AC, twice the signed area of triangle ABC, positive when C lies
     * counterclockwise of AB.
     */
    fun cross(A: DoubleArray, B: DoubleArray, C: DoubleArray): Double {
        val ab = DoubleArray(2)
        val ac = DoubleArray(2)
        ab[0] = B[0] - A[0]
        ab[1] = B[1] - A[1]
        ac[0] = C[0] - A[0]
        ac[1] = C[1] - A[1]
        return ab[0] * ac[1] - ab[1] * ac[0]
    }

    fun distance(A: DoubleArray, B: DoubleArray): Double {
        val dx = A[0] - B[0]
        val dy = A[1] - B[1]
        return Math.sqrt(dx*dx + dy*dy)
    }

    /**
     * Dot of AB with BC, not AC; it is positive when C lies past B along AB's direction.
     */
    fun dot(A: DoubleArray, B: DoubleArray, C: DoubleArray): Double {
        val ab = DoubleArray(2)
        val bc = DoubleArray(2)
        ab[0] = B[0] - A[0]
        ab[1] = B[1] - A[1]
        bc[0] = C[0] - B[0]
        bc[1] = C[1] - B[1]
        return ab[0] * bc[0] + ab[1] * bc[1]
    }

    /*
     * Distance in meters between two (latitude, longitude) points
     */
    fun geoDist(A: DoubleArray, B: DoubleArray): Double {
        val loc1 = Location("")
        loc1.latitude = A[0]
        loc1.longitude = A[1]

        val loc2 = Location("")
        loc2.latitude = B[0]
        loc2.longitude = B[1]

        // distanceTo returns a Float; adding 0.0 widens it to Double.
        return 0.0 + loc1.distanceTo(loc2)
    }

    /*
     * Distance between line (or segment) AB and point C
     */
    fun geoLinePointDist(A: DoubleArray, B: DoubleArray, C: DoubleArray, isSegment: Boolean): Double {
        val bottom = TrigUtil.distance(A, B)
        // Adding bottom² turns AB·BC into AB·AC, so t is C's projection on AB: A=(0,0), B=(2,0),
        // C=(1,5) gives (−2+4)/4 = 0.5, foot (1,0).
        val t = (TrigUtil.dot(A, B, C) + bottom * bottom) / (bottom * bottom)
        val height = TrigUtil.geoDist(doubleArrayOf(A[0] + t * (B[0] - A[0]), A[1] + t * (B[1] - A[1])), C)
        if (isSegment) {
            // check beyond B
            val dot = TrigUtil.dot(A, B, C)
            if (dot > 0) {
                val dist = TrigUtil.geoDist(B, C)
                return dist
            }
        }
        if (isSegment) {
            val dot2 = TrigUtil.dot(B, A, C)
            // C lies before A, so A is the nearest segment point.
            if (dot2 > 0) {
                val dist = TrigUtil.geoDist(A, C)
                return dist
            }
        }
        return Math.abs(height)
    }

    fun linePointDist(A: DoubleArray, B: DoubleArray, C: DoubleArray, isSegment: Boolean): Double {
        val area = TrigUtil.cross(A, B, C)
        val bottom = TrigUtil.distance(A, B)
        // Signed perpendicular distance: for A=(0,0), B=(2,0), C=(1,5), cross 10 over base 2 gives
        // 5.
        val height = area / bottom
        if (isSegment) {
            // check beyond B
            val dot = TrigUtil.dot(A, B, C)
            if (dot > 0) {
                val dist = TrigUtil.distance(B, C)
                return dist
            }
        }
        if (isSegment) {
            val dot2 = TrigUtil.dot(B, A, C)
            if (dot2 > 0) {
                val dist = distance(A, C)
                return dist
            }
        }
        return Math.abs(height)
    }
}
