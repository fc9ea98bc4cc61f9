/*
 * Retrofit interface that fetches a driving route between two points from the Mapbox Directions
 * API and emits it as a single RxJava result.
 */
package com.cyvono.rever.data.api;

import com.cyvono.rever.data.model.ListMySpinLatLng;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface MapBoxApiService {
    /**
     * Each point goes into the path as longitude before latitude, the start before the end, and
     * GeoJSON geometry is requested.
     */
    @GET("/directions/v5/mapbox/driving/{startLng},{startLat};{endLng},{endLat}?geometries=geojson&access_token=YOUR_MAPBOX_ACCESS_TOKEN")
    Single<ListMySpinLatLng> getMapBox(
            @Path("startLng") double startLng,
            @Path("startLat") double startLat,
            @Path("endLng") double endLng,
            @Path("endLat") double endLat
    );
}
