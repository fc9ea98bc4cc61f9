/*
 * Retrofit interface that asks the Google Maps Elevation JSON endpoint for elevation samples along
 * a path.
 */
package com.cyvono.rever.data.api;

import com.cyvono.rever.data.model.GoogleElevations;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GoogleApiService {

    /**
     * The returned Call does nothing until the caller executes or enqueues it.
     */
    @GET("/maps/api/elevation/json")
    Call<GoogleElevations> getElevation
        (@Query("path") String coords,
         @Query("samples") int samples,
         @Query("sensor") boolean sensor);
}
