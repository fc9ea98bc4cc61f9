/*
 * Uses the listener overload of Geocoder.getFromLocation, so up to maxResults addresses reach
 * geocodeListener instead of coming back as a return value.
 */
package app.compat;

import android.location.Geocoder;

public abstract class GeocoderLookup {
    public static void getFromLocationCompat(Geocoder geocoder, double latitude, double longitude, int maxResults, Geocoder.GeocodeListener geocodeListener) {
        geocoder.getFromLocation(latitude, longitude, maxResults, geocodeListener);
    }
}
