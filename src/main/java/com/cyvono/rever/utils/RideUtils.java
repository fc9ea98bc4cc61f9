/*
 * Computes ride statistics and per-point cumulative distances from an ordered list of GeoPoints.
 * Both public routines add a step only once it lies more than DISTANCE_THRESHOLD_M from the last
 * kept point. calculateStats also fills zero altitudes in place through interpolateAltitude. When
 * timestamps exist, it splits the track into moving stretches to sum moving time and the climb
 * made while moving.
 */
package com.cyvono.rever.utils;

import android.location.Location;

import com.cyvono.rever.data.model.GeoPoint;
import com.cyvono.rever.ui.ride_details.ride_3d.WebMercator;

import java.util.Arrays;
import java.util.List;

public class RideUtils {

    /**
     * The anchor point waits until the straight distance from it passes this value. For example,
     * points 4 m apart in a line add nothing at 4 and 8 m, then add 12 m at once.
     */
    private static final int DISTANCE_THRESHOLD_M = 10; // 10m

    public static Stats calculateStats(List<GeoPoint> geoPoints) {
        if (geoPoints == null || geoPoints.size() < 2) return null;

        Stats stats = new Stats();

        // Decided from the first point alone: a zero or NaN altitude there turns off
        // interpolation, maxAlt and ascent for the whole list.
        boolean hasAltitude = geoPoints.get(0).alt != 0 && !Double.isNaN(geoPoints.get(0).alt);
        // Without usable timestamps, moving duration stays 0 and ascent sums every rise between
        // consecutive points.
        boolean hasTimestamps =  !geoPoints.isEmpty() && geoPoints.get(0).timestamp != 0 && geoPoints.get(0).timestamp != geoPoints.get(geoPoints.size() - 1).timestamp;

        GeoPoint lastGeoPoint = null;
        GeoPoint previousGeoPoint = null;
        GeoPoint currentGeoPoint;
        Location lastLocation = null;
        Location currentLocation;

        double altDiff;
        double distance;
        float speed;

        GeoPoint lastGeoPointAboveAsscentThreshold = null;


        int i = -1;
        for (GeoPoint geoPoint : geoPoints) {
            i++;
            currentGeoPoint = geoPoint;

            if (lastGeoPoint != null) {

                distance = 0;
                try {
                    // A failing call leaves 0, which is under the threshold, so the step is
                    // skipped and the anchor is kept.
                    distance = WebMercator.distance(lastGeoPoint.lat, lastGeoPoint.lng, currentGeoPoint.lat, currentGeoPoint.lng);
                } catch (Exception ignored) {}
                boolean aboveThreshold = distance > DISTANCE_THRESHOLD_M;

                if (aboveThreshold) {
                    stats.distance += distance;
                    lastGeoPoint = currentGeoPoint;
                }
            } else {
                lastGeoPoint = currentGeoPoint;
            }

            currentLocation = new Location("app");
            currentLocation.setLongitude(currentGeoPoint.lng);
            currentLocation.setLatitude(currentGeoPoint.lat);

            if (hasAltitude) {
                // The fill-in is written back into the caller's GeoPoint. Because points are
                // visited in order, earlier zeros are already replaced when interpolateAltitude
                // looks backwards.
                if (geoPoint.alt == 0) {
                    geoPoint.alt = interpolateAltitude(geoPoints, i, geoPoint.timestamp);
                }
                currentLocation.setAltitude(currentGeoPoint.alt);

                altDiff = currentGeoPoint.alt;
                if (altDiff > stats.maxAlt) {
                    stats.maxAlt = altDiff;
                }
            }

            if (hasTimestamps) {
                if (lastGeoPointAboveAsscentThreshold != null) {
                    // Metres over seconds since the previous point, e.g. 3 m in 5000 ms gives 0.6
                    // m/s. Equal timestamps give an infinite or NaN speed, which is not below 1
                    // and so counts as moving.
                    speed = lastLocation.distanceTo(currentLocation) / ((currentGeoPoint.timestamp - previousGeoPoint.timestamp) / 1000f);
                    if (speed < 1) { // do not count paused
                        // A slow step closes the stretch at the previous point and starts a new
                        // one here, so the time between those two points is left out.
                        stats.movingDuration += previousGeoPoint.timestamp - lastGeoPointAboveAsscentThreshold.timestamp;
                        lastGeoPointAboveAsscentThreshold = geoPoint;
                    } else {
                        altDiff = currentGeoPoint.alt - previousGeoPoint.alt;
                        if (altDiff > 0)
                            stats.totalAscent += altDiff;
                    }
                } else {
                    // first point in set of points with movement in order to calculate moving duration
                    lastGeoPointAboveAsscentThreshold = geoPoint;
                }
            } else if (hasAltitude && previousGeoPoint != null) {
                altDiff = currentGeoPoint.alt - previousGeoPoint.alt;
                if (altDiff > 0)
                    stats.totalAscent += altDiff;
            }

            lastLocation = currentLocation;
            previousGeoPoint = currentGeoPoint;
        }

        if (hasTimestamps) {
            if (lastGeoPointAboveAsscentThreshold != previousGeoPoint) {
                stats.movingDuration += previousGeoPoint.timestamp - lastGeoPointAboveAsscentThreshold.timestamp;
            }
            // Integer division turns the millisecond sum into whole seconds, dropping any
            // remainder.
            stats.movingDuration /= 1000;
        }

        return stats;
    }

    /**
     * Takes an inclusive range that needs at least three points, hence endPosition + 1 for
     * subList; e.g. 2..5 passes indices 2 to 5. Filled altitudes land in the shared GeoPoint
     * objects.
     */
    public static Stats calculateStats(List<GeoPoint> geoPoints, int startPosition, int endPosition) {
        if (geoPoints == null || startPosition < 0 ||
                startPosition > geoPoints.size() - 2 ||
                startPosition > endPosition ||
                endPosition > geoPoints.size() - 1 ||
                endPosition - startPosition < 2) return null;
        return calculateStats(geoPoints.subList(startPosition, endPosition + 1));
    }

    public static class Stats {
        public double totalAscent = 0;
        /**
         * Stays at Float.MIN_VALUE, the smallest positive float, when altitude handling is off.
         */
        public double maxAlt = Float.MIN_VALUE;
        public long movingDuration = 0l;
        public double distance = 0;
    }

    /**
     * Needs at least one slot per point. The whole array is set to NaN first, so slots beyond the
     * list's size stay NaN.
     */
    public static void calculateDistanceValues(List<GeoPoint> geoPoints, float[] distanceValues) {
        if (geoPoints == null || geoPoints.isEmpty()) return;
        if (distanceValues == null || distanceValues.length < geoPoints.size()) return;

        Arrays.fill(distanceValues, Float.NaN);

        GeoPoint lastGeoPoint = null;
        GeoPoint currentGeoPoint;
        double distanceSum = 0;
        double distance;

        for (int i = 0; i < geoPoints.size(); i++) {
            currentGeoPoint = geoPoints.get(i);
            if (lastGeoPoint != null) {
                distance = 0;
                try {
                    distance = WebMercator.distance(lastGeoPoint.lat, lastGeoPoint.lng, currentGeoPoint.lat, currentGeoPoint.lng);
                } catch (Exception ignored) {}
                boolean aboveThreshold = distance > DISTANCE_THRESHOLD_M;

                if (aboveThreshold) {
                    distanceSum += distance;
                    distanceValues[i] = (float)distanceSum;
                    lastGeoPoint = currentGeoPoint;
                }
            } else {
                lastGeoPoint = currentGeoPoint;
            }
        }

        // fill under threshold values from the next known value
        float lastDistanceValue = Float.NaN;
        int j = 0;
        // For example, [NaN, NaN, 12, NaN, 25, NaN] becomes [0, 12, 12, 25, 25, 25]: index 0 takes
        // 0, inner gaps take the next known sum, and trailing gaps repeat the last one.
        for (int i = 0; i < geoPoints.size(); i++) {
            if (!Float.isNaN(distanceValues[i])) {
                lastDistanceValue = distanceValues[i];
                continue;
            }
            if (Float.isNaN(lastDistanceValue)) {
                lastDistanceValue = 0;
                distanceValues[i] = 0;
                continue;
            }

            j = i + 1;
            float nextDistanceValue = Float.NaN;
            while (j < geoPoints.size()) {
                nextDistanceValue = distanceValues[j];
                if (!Float.isNaN(nextDistanceValue)) {
                    break;
                } else {
                    j++;
                }
            }

            if (Float.isNaN(nextDistanceValue)) {
                while (i < geoPoints.size()) {
                    distanceValues[i++] = lastDistanceValue;
                }
                break;
            }

            // Adding the gap makes this equal to the next known sum, which the point then takes.
            lastDistanceValue += (nextDistanceValue - lastDistanceValue);
            distanceValues[i] = lastDistanceValue;

        }
    }

    /**
     * Uses the nearest nonzero altitudes before and after index. With no timestamp it returns the
     * earlier one, else the later one, else 0. With a timestamp it returns whichever neighbour
     * exists if only one does, and interpolates linearly when both have nonzero increasing
     * timestamps that bracket it; otherwise it returns the earlier one. For example, 100 at 1000
     * ms and 130 at 4000 ms give 110 at 2000 ms.
     */
    private static double interpolateAltitude(List<GeoPoint> list, int index, long timestamp) {
        boolean hasTimestamps = timestamp != 0;

        double alt0 = Double.NaN;
        long ts0 = 0;
        for (int i = index - 1; i >= 0 ; i--) {
            GeoPoint geoPoint = list.get(i);
            if (geoPoint.alt != 0) {
                alt0 = geoPoint.alt;
                ts0 = geoPoint.timestamp;
                break;
            }
        }
        if (!hasTimestamps && !Double.isNaN(alt0)) return alt0;

        double alt1 = Double.NaN;
        long ts1 = 0;
        for (int i = index + 1; i < list.size() ; i++) {
            GeoPoint geoPoint = list.get(i);
            if (geoPoint.alt != 0) {
                alt1 = geoPoint.alt;
                ts1 = geoPoint.timestamp;
                break;
            }
        }
        if (!hasTimestamps) {
            return Double.isNaN(alt1) ? 0 : alt1;
        }

        if (Double.isNaN(alt0)) {
            return Double.isNaN(alt1) ? 0 : alt1;
        }
        if (Double.isNaN(alt1)) {
            return alt0;
        }

        if (hasTimestamps && ts0 != 0 && ts1 != 0 && ts0 < ts1 && timestamp != 0 && timestamp >= ts0 && timestamp <= ts1) {
            return alt0 + (alt1 - alt0) * (timestamp - ts0) / (ts1 - ts0);
        } else {
            return alt0;
        }
    }
}
