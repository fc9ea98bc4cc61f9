// Stand-in for mapbox-java 1.x's com.mapbox.geocoder.service.models.GeocoderResponse (old geocoder model, not served
// by the registry): the features of a Mapbox geocoding response, read by Gson.
package com.mapbox.geocoder.service.models;

import java.util.ArrayList;
import java.util.List;

public class GeocoderResponse {
    private List<GeocoderFeature> features = new ArrayList<>();

    public List<GeocoderFeature> getFeatures() {
        return features;
    }
}
