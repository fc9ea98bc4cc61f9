/*
 * Computes the corners of a square bounding box around a location and returns each corner as a
 * "lat,lng" string. The box extends 400 km from the center by default, or a caller-supplied
 * distance in meters. A null location yields an empty string. SphericalUtil measures headings
 * clockwise from north, so applying a negative distance along a heading moves the point the
 * opposite way: along heading 90 it moves west, and along heading 270 it moves east.
 */
package com.cyvono.rever.utils;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;

public class PartWorldUtils {

    /**
     * Headings in degrees passed to SphericalUtil.computeOffset.
     */
    private static final double NORTH = 0;
    private static final double EAST = 270;
    private static final double SOUTH = 180;
    private static final double WEST = 90;
    private static final double RADIUS = 400000; // 400 kilometers

    /**
     * Moves north by RADIUS, then west by RADIUS through the negative distance on heading 90,
     * producing the northwest corner.
     */
    public static String getNorthWestString(final Location center) {
        if (center == null) {
            return "";
        }
        LatLng location = new LatLng(center.getLatitude(), center.getLongitude());
        LatLng northLocation = SphericalUtil.computeOffset(location, RADIUS, NORTH);
        LatLng westlocation = SphericalUtil.computeOffset(northLocation, -RADIUS, WEST);
        return westlocation.latitude + "," + westlocation.longitude;
    }

    public static String getNorthWestString(final Location center, final double radius) {
        if (center == null) {
            return "";
        }
        LatLng location = new LatLng(center.getLatitude(), center.getLongitude());
        LatLng northLocation = SphericalUtil.computeOffset(location, radius, NORTH);
        LatLng westlocation = SphericalUtil.computeOffset(northLocation, -radius, WEST);
        return westlocation.latitude + "," + westlocation.longitude;
    }

    /**
     * Moves south by RADIUS, then east by RADIUS through the negative distance on heading 270,
     * producing the southeast corner.
     */
    public static String getSouthEastString(final Location center) {
        if (center == null) {
            return "";
        }
        LatLng location = new LatLng(center.getLatitude(), center.getLongitude());
        LatLng southLocation = SphericalUtil.computeOffset(location, RADIUS, SOUTH);
        LatLng eastLocation = SphericalUtil.computeOffset(southLocation, -RADIUS, EAST);
        return eastLocation.latitude + "," + eastLocation.longitude;
    }

    /**
     * Same construction as the one-argument version, with the caller's distance in meters in place
     * of RADIUS.
     */
    public static String getSouthEastString(final Location center, final double radius) {
        if (center == null) {
            return "";
        }
        LatLng location = new LatLng(center.getLatitude(), center.getLongitude());
        LatLng southLocation = SphericalUtil.computeOffset(location, radius, SOUTH);
        LatLng eastLocation = SphericalUtil.computeOffset(southLocation, -radius, EAST);
        return eastLocation.latitude + "," + eastLocation.longitude;
    }
}
