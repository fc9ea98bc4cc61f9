package com.cyvono.rever.ui.ride_details.ride_3d;

/**
 * Spherical Web Mercator (EPSG:3857) projection in metres, and great-circle distances on the same sphere.
 */
public final class WebMercator {
    public static final double EARTH_RADIUS_METERS = 6378137.0;
    private static final double MAX_LATITUDE = 85.05112878;

    private WebMercator() {
    }

    public static double longitudeToX(double longitude) {
        return EARTH_RADIUS_METERS * Math.toRadians(longitude);
    }

    /**
     * Latitudes past the projection's limit are clamped, so the poles give finite values.
     */
    public static double latitudeToY(double latitude) {
        double lat = Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude));
        return EARTH_RADIUS_METERS * Math.log(Math.tan(Math.PI / 4 + Math.toRadians(lat) / 2));
    }

    public static double xToLongitude(double x) {
        return Math.toDegrees(x / EARTH_RADIUS_METERS);
    }

    public static double yToLatitude(double y) {
        return Math.toDegrees(2 * Math.atan(Math.exp(y / EARTH_RADIUS_METERS)) - Math.PI / 2);
    }

    /**
     * Haversine distance in metres between two points given in degrees.
     */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_METERS * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
