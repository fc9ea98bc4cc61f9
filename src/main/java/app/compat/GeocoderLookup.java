package app.compat;

import android.location.Geocoder;

public abstract class GeocoderLookup {
    /**
     * Returns at once; results arrive later through geocodeListener, not a return value.
     */
    public static void getFromLocationCompat(Geocoder geocoder, double d, double d2, int i, Geocoder.GeocodeListener geocodeListener) {
        geocoder.getFromLocation(d, d2, i, geocodeListener);
    }
}
