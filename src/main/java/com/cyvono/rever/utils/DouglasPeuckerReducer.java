/*
 * Thins a GeoPoint path with the Douglas–Peucker method. reduceWithTolerance marks the two
 * endpoints in a shared boolean array. The recursive step then marks the interior point farthest
 * from each span's chord when that distance exceeds the tolerance, and splits the span there.
 * Finally, the marked points are copied out in their original order. The distance is measured in
 * latitudeE6/longitudeE6 units, except when the chord's ends coincide; then it is meters from
 * Location.distanceBetween, so the same tolerance is compared against two different units.
 */
package com.cyvono.rever.utils;

import android.location.Location;

import com.cyvono.rever.data.model.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class DouglasPeuckerReducer {

    /**
     * Works on the inclusive span firstPoint..lastPoint and writes only into v. A span with no
     * interior point stops the recursion. The strict > keeps the first of any tied maxima.
     */
    private static void douglasPeuckerReduction(List<GeoPoint> points, boolean[] v, double tolerance, int firstPoint, int lastPoint) {
        if (lastPoint <= firstPoint + 1) return;

        int index = firstPoint;
        double max = 0;

        GeoPoint f = points.get(firstPoint);
        GeoPoint l = points.get(lastPoint);

        for (int i = firstPoint + 1; i < lastPoint; i++) {
            double d = orthogonalDistance(points.get(i), f, l);
            if (d > max) {
                index = i;
                max = d;
            }
        }
        if (max > tolerance) {
            v[index] = true;
            // Both halves share the split point as an endpoint, which is already marked, so no
            // point is visited as interior twice.
            douglasPeuckerReduction(points, v, tolerance, firstPoint, index);
            douglasPeuckerReduction(points, v, tolerance, index, lastPoint);
        }
    }

    private static double orthogonalDistance(GeoPoint point, GeoPoint l1, GeoPoint l2){
        if (l1.longitudeE6() == l2.longitudeE6() && l1.latitudeE6() == l2.latitudeE6()) {
            // Degenerate segment: fall back to the distance between the point and the segment's start
            float[] results = new float[10];
            Location.distanceBetween(point.lat, point.lng, l1.lat, l1.lng, results);
            return results[0];
        } else {
            // Treats latitude and longitude as plane coordinates. The shoelace sum halved is the
            // triangle area A, and 2A divided by the base length is the height, which is the
            // perpendicular distance. The 1.0 factors make each product a double before
            // multiplying, so E6 values near 10^8 do not overflow as integers.
            return Math.abs(
                    (l1.latitudeE6() * 1.0 * l2.longitudeE6() + l2.latitudeE6() * 1.0 * point.longitudeE6() + point.latitudeE6() * 1.0 * l1.longitudeE6()
                            - l2.latitudeE6() * 1.0 * l1.longitudeE6() - point.latitudeE6() * 1.0 * l2.longitudeE6() - l1.latitudeE6() * 1.0 * point.longitudeE6()) / 2)
                    / Math.hypot(l1.latitudeE6() - l2.latitudeE6(), l1.longitudeE6() - l2.longitudeE6()) * 2;
        }
    }


    public static List<GeoPoint> reduceWithTolerance(List<GeoPoint> points, double tolerance){

        int n = points.size();
        // In this case the same list instance is returned, not a copy; otherwise a new list is
        // built.
        if (tolerance <= 0 || n < 3) {
            return points;
        }

        int firstPoint = 0;
        int lastPoint = n - 1;
        boolean[] pointIndexsToKeep =  new boolean[n];

        // The first and the last point cannot be removed
        pointIndexsToKeep[firstPoint] = true;
        pointIndexsToKeep[lastPoint] = true;

        // For example, with three points whose middle one lies farther than the tolerance from the
        // chord, all three are kept; otherwise only the two endpoints are kept.
        douglasPeuckerReduction(points, pointIndexsToKeep, tolerance, firstPoint, lastPoint);

        List<GeoPoint> returnPoints = new ArrayList<>(n);
        for (int i = 0; i < n; i++) {
            if(pointIndexsToKeep[i]){
                returnPoints.add(points.get(i));
            }
        }

        return returnPoints;
    }
}
