// Stand-in for mapbox-java 1.x's com.mapbox.geocoder.service.models.GeocoderFeature (old geocoder model, not served by
// the registry): one feature of a Mapbox geocoding response, read by Gson.
package com.mapbox.geocoder.service.models;

import com.google.gson.annotations.SerializedName;

public class GeocoderFeature {
    private String text;
    @SerializedName("place_name")
    private String placeName;
    /** [longitude, latitude] */
    private double[] center;

    public String getText() {
        return text;
    }

    public String getPlaceName() {
        return placeName;
    }

    public double getLongitude() {
        return center[0];
    }

    public double getLatitude() {
        return center[1];
    }
}
