/*
 * Works with geographic bounds: extendBounds enlarges Google Maps bounds by a fraction of their
 * span on each side, and the other helpers clamp or wrap single coordinates. The last two helpers
 * convert bounds between the Google Maps and Mapbox types by rebuilding them from their two
 * corners with the target library's builder.
 */
package com.cyvono.rever.utils;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public class GpsUtils {

    /**
     * Example: SW (10, 20), NE (20, 40), factor 0.5 gives latDelta 5 and lonDelta 10, so the
     * result spans 5 to 25 in latitude and 10 to 50 in longitude.
     */
    public static LatLngBounds extendBounds(LatLngBounds latLngBounds, double factor) {
        double lonDelta = (latLngBounds.northeast.longitude - latLngBounds.southwest.longitude) * factor;
        double latDelta = (latLngBounds.northeast.latitude - latLngBounds.southwest.latitude) * factor;
        // latLng1 is the north-west corner and latLng2 the south-east corner of the input bounds.
        LatLng latLng1 = new LatLng(latLngBounds.northeast.latitude, latLngBounds.southwest.longitude);
        LatLng latLng2 = new LatLng(latLngBounds.southwest.latitude, latLngBounds.northeast.longitude);
        double pLatNorth = latLng1.latitude + latDelta;
        double pLonWest = latLng1.longitude - lonDelta;
        double pLatSouth = latLng2.latitude - latDelta;
        double pLonEast = latLng2.longitude + lonDelta;
        // Only the latitudes are clamped; the longitudes are not passed through fixLongitude.
        double pLatNorth2 = fixLatitude(pLatNorth);
        double pLatSouth2 = fixLatitude(pLatSouth);

        LatLng latLng3 = new LatLng(pLatNorth2, pLonEast);
        LatLng latLng4 = new LatLng(pLatSouth2, pLonWest);

        return LatLngBounds.builder().include(latLng3).include(latLng4).build();
    }

    public static double fixLatitude(double lat) {
        // Clamps to the valid range, e.g. 95 becomes 90 and -100 becomes -90.
        if (lat < -90.) {lat = -90.;} else if (lat > 90.) {lat = 90.;} return lat;
    }

    public static double fixLongitude(double lon) {
        // Wraps one turn past the antimeridian, e.g. 190 becomes -170 and -190 becomes 170.
        if (lon < -180.) {lon = 180. - (-lon - 180.);} else if(lon > 180.) {lon = -(180. - (lon - 180.));} return lon;
    }

    public static com.mapbox.mapboxsdk.geometry.LatLngBounds googleBoundsToMapbox(LatLngBounds latLngBounds) {
        com.mapbox.mapboxsdk.geometry.LatLng altLatLngNortheast = new com.mapbox.mapboxsdk.geometry.LatLng(latLngBounds.northeast.latitude, latLngBounds.northeast.longitude);
        com.mapbox.mapboxsdk.geometry.LatLng altLatLngSouthwest = new com.mapbox.mapboxsdk.geometry.LatLng(latLngBounds.southwest.latitude, latLngBounds.southwest.longitude);

        return new com.mapbox.mapboxsdk.geometry.LatLngBounds.Builder().include(altLatLngNortheast).include(altLatLngSouthwest).build();
    }

    public static LatLngBounds mapboxBoundsToGoogle(com.mapbox.mapboxsdk.geometry.LatLngBounds latLngBounds) {
        com.mapbox.mapboxsdk.geometry.LatLng neaest = latLngBounds.getNorthEast();
        com.mapbox.mapboxsdk.geometry.LatLng swaest = latLngBounds.getSouthWest();

        LatLng n = new LatLng(neaest.getLatitude(), neaest.getLongitude());
        LatLng sw = new LatLng(swaest.getLatitude(), swaest.getLongitude());

        return LatLngBounds.builder().include(n).include(sw).build();
    }

}
